/*
 * Draws one piece of composable content for the account-area screens, chosen by the kind number
 * fixed at construction and tied to one navigator. A Compose caller invokes it with a Composer and
 * an integer of change flags. Each branch first checks whether the call may be skipped. Otherwise
 * it draws one of three things: a title bar with a string resource, a header composable from
 * another module, or an icon button whose click runs a NavigateActions bound to the same
 * navigator. Every branch returns the same T9.C_2.a value.
 */
package app.account;

import app.auth.ui.NavigateActions;
import app.client.ClientScreensKt;
import app.common.DimenUtils;
import app.invoice.ui.SelectItemScreenKt;
import app.report.PreviewLambdas;
import app.compose.runtime.ComposeResources;
import app.settings.SettingsLambdas;
import app.signin.SignInLambdas;
import app.subscription.SubscriptionLambdas;
import app.ui.picker.FontCompatBase;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;
import invoice.maker.estimate.bill.simple.square.quickbooks.R;

/** Composable content of the account screens, chosen by {@code kind}. */
public final class ScreenContent implements Function2 {

   /**
    * Selects the branch in invoke. Values 0 through 13 each have their own case; 14 or any other
    * value, negatives included, falls to the restore title bar.
    */
   public final int kind;
   /**
    * Passed unchanged to every title bar, header and NavigateActions drawn here, so all content
    * from one instance navigates through the same controller.
    */
   public final NavHostController navigator;

   /**
    * The parameter order is navigator first and kind second, the reverse of the field order, so
    * positional callers must keep this order.
    */
   public ScreenContent(NavHostController navigator, int kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   /**
    * Both arguments arrive as Object. The first must be a Composer and the second a Number, or a
    * cast throws ClassCastException before anything is drawn.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // kind is final, so one instance renders the same branch on every recomposition.
      switch (this.kind) {
         case 0:
            // Every branch shares this skip test, which masks the changed flags with 11 (bits 0, 1
            // and 3). A value of 2 or 6 gives 2, so P() is called and nothing is drawn if
            // composer.getSkipping() is also true. A value of 3 gives 3 and always draws.
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kinds 0, 2, 5, 7, 9, 11, 13 and the default all make this same titleBar call with
               // identical trailing arguments. They differ only in the string resource, for
               // example the account string here and create_an_account for kind 2.
               String title = ComposeResources.getString(R.string.account, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            // The skipped path and the drawn path return the same value, so the result does not
            // show whether anything was drawn.
            return T9.C_2.a;
         case 1:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kinds 1, 3 and 4 delegate to composables from other modules, passing only the
               // navigator, the composer and 8.
               ClientScreensKt.clientsTitle(this.navigator, composer, 8);
            }

            return T9.C_2.a;
         case 2:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.create_an_account, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         case 3:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               SelectItemScreenKt.itemsHeader(this.navigator, composer, 8);
            }

            return T9.C_2.a;
         case 4:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               DimenUtils.mainTitleBar(this.navigator, composer, 8);
            }

            return T9.C_2.a;
         case 5:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.setting, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         case 6:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kinds 6, 8, 10 and 12 draw an icon button. Each drawn call creates a new
               // NavigateActions bound to the navigator, with 9, 14, 18 or 22 respectively.
               FontCompatBase.clickableIconButton(i0.i_2.a, new NavigateActions(this.navigator, 9), SettingsLambdas.navigationIcon, composer, 390, 0);
            }

            return T9.C_2.a;
         case 7:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.sign_in, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         case 8:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FontCompatBase.clickableIconButton(i0.i_2.a, new NavigateActions(this.navigator, 14), SignInLambdas.navigationIcon, composer, 390, 0);
            }

            return T9.C_2.a;
         case 9:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.subscription_plan, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         case 10:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FontCompatBase.clickableIconButton(i0.i_2.a, new NavigateActions(this.navigator, 18), SubscriptionLambdas.navigationIcon, composer, 390, 0);
            }

            return T9.C_2.a;
         case 11:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.region, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         case 12:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Unlike kinds 6, 8 and 10, this branch takes its icon from
               // PreviewLambdas.previewLambda3 instead of a navigationIcon field.
               FontCompatBase.clickableIconButton(i0.i_2.a, new NavigateActions(this.navigator, 22), PreviewLambdas.previewLambda3, composer, 390, 0);
            }

            return T9.C_2.a;
         case 13:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.reset_your_password, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
         // Catches kind 14 and every value outside 0 to 13, so an unexpected kind still draws a
         // restore title bar instead of failing.
         default:
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String title = ComposeResources.getString(R.string.restore, composer);
               DimenUtils.titleBar(this.navigator, title, null, false, false, null, null, null, null, composer, 8, 508);
            }

            return T9.C_2.a;
      }
   }
}
