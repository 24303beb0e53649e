/*
 * Coroutine body that shares an invoice as a PDF by email in one pass, without suspending. It
 * builds an ACTION_SEND intent carrying pdfUri as the stream, the recipient, a subject made from
 * the invoice title string and code, and the message text. It then passes the intent and fileUri
 * to AppHelpers.grantUriPermissionToApps before launching. If the Gmail package has a launch
 * intent, the intent is pinned to that package and started directly. Otherwise a chooser titled
 * with send_invoice is shown. create copies all captured fields into a fresh instance, and invoke
 * runs that copy.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.helpers2.AppHelpers;

import co.garrebex.base.data.local.dto.invoice.InvoiceDto;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareInvoiceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri fileUri;
    public final Uri pdfUri;
    public final String recipientEmail;
    public final InvoiceDto invoice;
    public final String message;

    public ShareInvoiceEffect(Context context, Uri uri, Uri uri2, String str, InvoiceDto invoiceDto, String str2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileUri = uri;
        this.pdfUri = uri2;
        this.recipientEmail = str;
        this.invoice = invoiceDto;
        this.message = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareInvoiceEffect(this.context, this.fileUri, this.pdfUri, this.recipientEmail, this.invoice, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareInvoiceEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.STREAM", this.pdfUri);
        // EXTRA_EMAIL expects a String array, so the single recipient is wrapped in one. A null
        // recipient is wrapped as is.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{this.recipientEmail});
        Context context = this.context;
        String title = context.getString(R.string.invoice);
        InvoiceDto invoiceDto = this.invoice;
        String code = invoiceDto != null ? invoiceDto.getCode() : null;
        // Example: with code INV-7 the subject is the invoice title followed by " #INV-7". With no
        // invoice or a null code it ends in " #".
        intent.putExtra("android.intent.extra.SUBJECT", title + " #" + (code == null ? "" : code));
        intent.putExtra("android.intent.extra.TEXT", this.message);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the attached
        // stream.
        intent.addFlags(1);
        // Note that fileUri is passed here, not the pdfUri set as the stream.
        AppHelpers.grantUriPermissionToApps(context, intent, this.fileUri);
        // getLaunchIntentForPackage returns null when that package is absent or has no launcher
        // entry, which leads to the chooser branch.
        if (context.getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
            intent.setPackage("com.google.android.gm");
            context.startActivity(intent);
        } else {
            // The chooser wraps the same intent, so its extras and flags carry over to whichever
            // app is picked.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_invoice)));
        }
        return Unit.INSTANCE;
    }
}
