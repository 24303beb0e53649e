package app.compose.content2;

import T9.C_2;

import U9.F_2;

import V.o_2;

import app.palette.AppFont;

import ga.n_2;

/**
 * $id 0 emits nothing, and any other id draws a "%" text in AppFont.hintText. Only ids 0 and 1 are
 * created here.
 */
public final class ComposeContentLambda implements n_2 {
    public static final ComposeContentLambda contentInstance = new ComposeContentLambda(0);
    public static final ComposeContentLambda previewInstance = new ComposeContentLambda(1);
    public final int $id;

    public ComposeContentLambda(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object arg, Object num) {
        switch (this.$id) {
            case 0: {
                o_2 composer = (o_2) arg;
                // When the bits masked by 0xb equal 2 and B() is true, only P() is called, and
                // both branches then return unit.
                if ((((Number) num).intValue() & 0xb) == 2 && composer.B()) {
                    composer.P();
                    break;
                }
                break;
            }
            default: {
                o_2 composer = (o_2) arg;
                // This is the same skip test as case 0, inverted, so the text is drawn whenever
                // the skip condition fails.
                if ((((Number) num).intValue() & 0xb) != 2 || !composer.B()) {
                    F_2.c(null, "%", false, 0, 0, AppFont.hintText, null, 0L, null, null, null, null, composer, 196656, 0, 4061);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
        }
        return C_2.a;
    }
}
