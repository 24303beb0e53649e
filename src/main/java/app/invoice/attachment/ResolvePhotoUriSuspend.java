/*
 * A coroutine body with arity 2 that turns the uri held in uriState into a path string. The path
 * is written to photoState and then sent to the view model as a PhotoLoadEvent. invoke creates a
 * fresh instance through create and runs invokeSuspend once. That run completes without suspending
 * and returns T9.C_2.a. A null uri, or a null result from p8.C_2.K, stores and sends "" instead.
 */
package app.invoice.attachment;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResolvePhotoUriSuspend extends SuspendLambda implements Function2<Object, Object, Object> {


    public final Context context;

    public final AttachmentViewModel callback;

    public final MutableState uriState;

    public final MutableState photoState;

    public ResolvePhotoUriSuspend(Context context, AttachmentViewModel attachmentViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = attachmentViewModel;
        this.uriState = mutableState;
        this.photoState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same context, callback and both state references.
        return new ResolvePhotoUriSuspend(this.context, this.callback, this.uriState, this.photoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolvePhotoUriSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(T9.C_2.a);
    }

    // Resolves the picked uri to a path, stores it and sends it on
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;

            ia.a_2.m0(obj);
            Uri uri = (Uri) this.uriState.getValue();
            String path = uri != null ? p8.C_2.K(this.context, uri) : null;
            if (path == null) {
                path = "";
            }
            MutableState mutableState = this.photoState;

            mutableState.setValue(path);
            // The event is built from photoState after the write, so it carries the same string
            // that was stored.
            PhotoLoadEvent event = new PhotoLoadEvent((String) this.photoState.getValue());

            this.callback.onEvent(event);
            return T9.C_2.a;

    }
}
