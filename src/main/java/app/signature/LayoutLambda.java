/*
 * Captures every argument of EmailValidator.LayoutField, together with its two changed masks and
 * its flags, so the same call can be replayed with whatever Composer invoke receives. The second
 * invoke argument is only cast to Integer and then dropped.
 */
package app.signature;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeRuntime;
import app.compose.text.ClickHandler;
import app.compose.text.KeyboardOptionsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.font.FontOptions;
import ui.font.FontWeightSpec;
import validation.EmailValidator;

public final class LayoutLambda implements Function2
{
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final long textSize;
    public final KeyboardOptionsHolder layoutInfo;
    public final long lineHeight;
    public final FontWeightSpec textStyle;

    public final FontOptions textOptions;

    public final ClickHandler onClick;

    public final Function0 content;
    /**
     * Both masks come from the original call; flags is forwarded to LayoutField untouched.
     */
    public final int changed;
    public final int changedTwo;
    public final int flags;

    public LayoutLambda (Modifier modifier, String text, boolean enabled, int minLines, int maxLines, long textSize,
                         KeyboardOptionsHolder layoutInfo, long lineHeight, FontWeightSpec textStyle, FontOptions textOptions,
                         ClickHandler onClick, Function0 content, int changed, int changedTwo, int flags)
    {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.layoutInfo = layoutInfo;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.textOptions = textOptions;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.flags = flags;
    }

    public Object invoke (Object composerArg, Object changedArg)
    {
        int updatedChanged;
        Composer composer;
        composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the first mask gets bit 0 forced on before markChanged. For example, changed = 0 is
        // passed as 1, while changedTwo = 0 goes to markChanged as 0.
        updatedChanged = ComposeRuntime.markChanged(changed | 1);
        int updatedChangedTwo = ComposeRuntime.markChanged(changedTwo);
        // The arguments must follow LayoutField's parameter order exactly, because the two longs,
        // the two ints and the two masks could be swapped without a type error.
        EmailValidator.LayoutField(modifier, text, enabled, minLines, maxLines, textSize, layoutInfo, lineHeight, textStyle, textOptions, onClick, content, composer, updatedChanged, updatedChangedTwo, flags);
        return Unit.INSTANCE;
    }
}
