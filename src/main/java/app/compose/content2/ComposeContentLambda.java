/*
 * Supplies two shared Function2 instances whose behavior is picked by $id at each call; invoke
 * takes a Composer and an int flag value and always returns the Unit held in C_2.a.
 */
package app.compose.content2;

import T9.C_2;

import U9.F_2;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppColors;

import kotlin.jvm.functions.Function2;

/**
 * $id 0 emits nothing, and any other id draws a "%" text in AppColors.INSTANCE.getHintText(). Only ids 0 and 1 are
 * created here.
 */
public final class ComposeContentLambda implements Function2 {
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
                Composer composer = (Composer) arg;
                // When the flags masked with 0xb (binary 1011) equal 2 and the composer reports
                // skipping, the group is skipped; for example, flags 6 give 0110 & 1011 = 0010 =
                // 2.
                if ((((Number) num).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            default: {
                Composer composer = (Composer) arg;
                // This is the case 0 test negated, so the text is drawn whenever either condition
                // fails.
                if ((((Number) num).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    F_2.c(null, "%", false, 0, 0, AppColors.INSTANCE.getHintText(), null, 0L, null, null, null, null, composer, 196656, 0, 4061);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return C_2.a;
    }
}
