/*
 * A single Function2 class whose index selects one of four composable bodies; PreviewLambdas wraps
 * its four shared instances. Index 0 passes a value built from 58599, a modifier from
 * Modifier.Companion with an 8-unit scaled value, a 16-unit scaled size, and AppFont.color to
 * h_2.a. Index 1 emits nothing. Index 2 and any other index pass one of two values, a 20-unit
 * scaled size, and AppFont.iconColor to the same call.
 */
package app.report;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import l9.d_2;
import l9.e_2;
import l9.h_2;
import app.ui.theme.AppColors;
import theme.AppFont;
import app.ui.utils.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
   public static final PreviewLambda PREVIEW_ZERO = new PreviewLambda(0);
   public static final PreviewLambda PREVIEW_ONE = new PreviewLambda(1);
   public static final PreviewLambda PREVIEW_TWO = new PreviewLambda(2);
   public static final PreviewLambda PREVIEW_THREE = new PreviewLambda(3);
   public final int index;

   public PreviewLambda(int index) {
      this.index = index;
   }

   // each branch skips its content when nothing changed and the composer allows skipping
   public final Object invoke(Object composer, Object frag) {
      switch(this.index) {
         case 0:
            Composer symbolComposer = (Composer)composer;
            int symbolFlags = ((Number)frag).intValue();
            // Example: flags 2 give 2 & 11 = 2 and may skip; flags 6 also give 2; flags 3 give 3,
            // so the body always runs.
            if ((symbolFlags & 11) == 2 && symbolComposer.getSkipping()) {
               symbolComposer.skipToGroupEnd();
            } else {
               Modifier modifier = androidx.compose.foundation.layout.a_2.m(Modifier.Companion, DimenUtils.scaled(8, symbolComposer), (float)0, (float)0, (float)0, 14);
               d_2 symbolIcon = new d_2(58599);
               long color = AppFont.color;
               h_2.a(symbolIcon, modifier, DimenUtils.scaled(16, symbolComposer), null, color, symbolComposer, 24576, 8);
            }

            return Unit.INSTANCE;
         case 1:
            Composer emptyComposer = (Composer)composer;
            int emptyFlags = ((Number)frag).intValue();
            if ((emptyFlags & 11) == 2 && emptyComposer.getSkipping()) {
               // Index 1 has no body, so it can only skip or return.
               emptyComposer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 2:
            Composer fontComposer = (Composer)composer;
            int fontFlags = ((Number)frag).intValue();
            if ((fontFlags & 11) == 2 && fontComposer.getSkipping()) {
               fontComposer.skipToGroupEnd();
            } else {
               // Cases 2 and 3 differ only in the icon; both use size 20 and AppFont.iconColor.
               e_2 fontIcon = new e_2(61459);
               float fontSize = DimenUtils.scaled(20, fontComposer);
               AppColors colors = AppColors.INSTANCE;
               // The getClass() call only null-checks AppColors.INSTANCE; the color itself comes
               // from AppFont.
               colors.getClass();
               h_2.a(fontIcon, null, fontSize, null, AppFont.iconColor, fontComposer, 0, 10);
            }

            return Unit.INSTANCE;
         // Index 3 and any index outside 0 to 2 land here.
         default:
            Composer altComposer = (Composer)composer;
            int altFlags = ((Number)frag).intValue();
            if ((altFlags & 11) == 2 && altComposer.getSkipping()) {
               altComposer.skipToGroupEnd();
            } else {
               e_2 altIcon = new e_2(61473);
               float altSize = DimenUtils.scaled(20, altComposer);
               AppColors altColors = AppColors.INSTANCE;
               altColors.getClass();
               h_2.a(altIcon, null, altSize, null, AppFont.iconColor, altComposer, 0, 10);
            }

            return Unit.INSTANCE;
      }
   }
}
