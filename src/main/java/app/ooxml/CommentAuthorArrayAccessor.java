/*
 * Adapts one comment-author list to a Function taking an Integer index: kind 0 returns the
 * existing author at that index, and every other kind inserts a new author there and returns it.
 */
package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorArrayAccessor implements Function {
    public final int kind;
    public final CTCommentAuthorListImpl list;

    public CommentAuthorArrayAccessor(CTCommentAuthorListImpl cTCommentAuthorListImpl, int i) {
        this.kind = i;
        this.list = cTCommentAuthorListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTCommentAuthorListImpl cTCommentAuthorListImpl = this.list;
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        // Any kind other than 0, such as 1 or 5, takes the insert branch.
        switch (i) {
            case 0:
                return cTCommentAuthorListImpl.getCmAuthorArray(intValue);
            default:
                return cTCommentAuthorListImpl.insertNewCmAuthor(intValue);
        }
    }
}
