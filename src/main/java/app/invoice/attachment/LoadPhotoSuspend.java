/*
 * A coroutine body with arity 2 that sends an attachment's existing photo to its view model.
 * invoke builds a fresh instance bound to the given continuation through create, then runs
 * invokeSuspend with T9.C_2.a. invokeSuspend completes in one pass without suspending. It sends a
 * PhotoLoadEvent to photoCallback.onEvent only when the attachment is non-null and its photo is
 * not blank; otherwise nothing is sent.
 */
package app.invoice.attachment;

import co.garrebex.base.data.local.dto.invoice.AttachmentDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPhotoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AttachmentDto attachment;

    public final AttachmentViewModel photoCallback;

    public LoadPhotoSuspend(AttachmentDto attachmentDto, AttachmentViewModel attachmentViewModel, Continuation continuation) {
        super(2, continuation);

        this.attachment = attachmentDto;
        this.photoCallback = attachmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance that shares the same attachment and callback references.
        return new LoadPhotoSuspend(this.attachment, this.photoCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(T9.C_2.a);
    }

    // Sends the attachment's existing photo, if it has a non-blank one
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);

        AttachmentDto attachmentDto = this.attachment;
        String photo = attachmentDto != null ? attachmentDto.getPhoto() : null;
        if (photo != null && !kotlin.text.StringsKt.isBlank(photo)) {
            AttachmentDto attachmentDto2 = this.attachment;
            PhotoLoadEvent event = new PhotoLoadEvent(attachmentDto2 != null ? attachmentDto2.getPhoto() : null);
            this.photoCallback.onEvent(event);
        }
        return T9.C_2.a;
    }
}
