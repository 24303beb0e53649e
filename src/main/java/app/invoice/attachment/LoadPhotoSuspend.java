package app.invoice.attachment;

import co.garrebex.base.data.local.dto.invoice.AttachmentDto;

import zb.D_2;

public final class LoadPhotoSuspend extends Z9.i_2 implements ga.n_2 {

    public final AttachmentDto attachment;

    public final AttachmentViewModel photoCallback;

    /**
     * The arity of 2 given to super matches invoke taking the scope and a continuation.
     */
    public LoadPhotoSuspend(AttachmentDto attachmentDto, AttachmentViewModel attachmentViewModel, X9.e_2 continuation) {
        super(2, continuation);

        this.attachment = attachmentDto;
        this.photoCallback = attachmentViewModel;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new LoadPhotoSuspend(this.attachment, this.photoCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the given continuation and runs it at once. The
        // scope argument is not used.
        return ((LoadPhotoSuspend) create((D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    // Sends the attachment's existing photo, if it has a non-blank one
    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);

        AttachmentDto attachmentDto = this.attachment;
        String photo = attachmentDto != null ? attachmentDto.getPhoto() : null;
        // A null attachment yields a null photo and sends nothing. A blank photo also sends
        // nothing.
        if (photo != null && !xb.j.q0(photo)) {
            AttachmentDto attachmentDto2 = this.attachment;
            // The photo is read again rather than reused. The attachment cannot be null here,
            // since the photo was non-null.
            PhotoLoadEvent event = new PhotoLoadEvent(attachmentDto2 != null ? attachmentDto2.getPhoto() : null);
            this.photoCallback.onEvent(event);
        }
        return T9.C_2.a;
    }
}
