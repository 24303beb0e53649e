/*
 * A Function0 that returns V.p_2.O over the attachment's photo when kind is 0, and over its
 * description for any other kind. A null attachment or a null field gives "" instead.
 */
package app.invoice.attachment;

import V.M_2;

import co.garrebex.base.data.local.dto.invoice.AttachmentDto;

public final class AttachmentTextGetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AttachmentDto attachment;

    /**
     * kind is the second argument and picks the field read by invoke.
     */
    public AttachmentTextGetter(AttachmentDto attachmentDto, int i) {
        kind = i;
        this.attachment = attachmentDto;
    }

    // Initial state holding the attachment's photo (kind 0) or description
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                AttachmentDto attachmentDto = this.attachment;
                String photo = attachmentDto != null ? attachmentDto.getPhoto() : null;
                if (photo == null) {
                    photo = "";
                }
                return V.p_2.O(photo, M_2.e);
            default:
                AttachmentDto attachmentDto2 = this.attachment;
                String description = attachmentDto2 != null ? attachmentDto2.getDescription() : null;
                if (description == null) {
                    description = "";
                }
                return V.p_2.O(description, M_2.e);
        }

    }
}
