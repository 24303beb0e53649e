/*
 * Builds the paywall screen as a composable that takes padding. A scrolling column shows the
 * banners, the features, the package picker, the selected package's tag, a continue button and a
 * row of three actions. A close action is drawn over that column in the same box. The chosen
 * package lives in the caller's selectedPackage state: the picker writes it, and the tag and
 * button label read it when they recompose.
 */
package app.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavHostController
import app.premium.AnimatorInfo
import app.premium.SubscriptionViewModel
import app.premium.closeSubscriptionAction
import app.premium.onContinueClick
import app.premium.subscription
import app.remoteconfig.SubscriptionPackage
import app.ui.text.AppText
import app.ui.utils.sdp
import app.ui.utils.scaledSp
import app.ui.theme.AppColors.primary as AppPrimary
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The paywall's content (moved here from BusinessFormContent.kt, which is the business form's).

private val Number.ssp: TextUnit @Composable get() = scaledSp(this)

/**
 * Opens the terms section of the policies page through a view intent; the privacy link below uses
 * the same page without the anchor.
 */
private fun openTermsOfUse(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/policies/#tos")))

private fun openPrivacyPolicy(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/policies/")))

/**
 * Returns the content instead of drawing it, so the caller can place it as a slot; the lambda
 * captures every argument and reads selectedPackage.value again on each recomposition.
 */
internal fun premiumContent(
    banners: List<Int>,
    pagerState: PagerState,
    features: List<String>,
    packages: List<SubscriptionPackage>,
    onClose: (Boolean) -> Unit,
    selectedPackage: MutableState<SubscriptionPackage?>,
    context: Context,
    viewModel: SubscriptionViewModel,
    activity: Activity,
    navController: NavHostController
): @Composable (PaddingValues) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // Only this column scrolls, so the close action added after it in the Box stays fixed
        // above the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(12.sdp)
        ) {
            com.bumptech.glide.s(banners, pagerState)
            com.bumptech.glide.d(features)
            // The picker gets the current selection and a setter that writes selectedPackage; with
            // no packages an empty Spacer takes its place.
            if (packages.isNotEmpty()) {
                com.bumptech.glide.k(packages, selectedPackage.value, { selectedPackage.value = it })
            } else {
                Spacer(Modifier)
            }
            // With nothing selected, or no tag, this shows an empty line that still keeps its
            // padding.
            AppText(
                modifier = Modifier.padding(top = 12.sdp, bottom = 12.sdp),
                text = selectedPackage.value?.subscription?.tag ?: "",
                fontSize = 11.ssp
            )
            com.bumptech.glide.o(
                Modifier.fillMaxWidth(),
                // Without subscription packages the button offers to contact support instead.
                if (packages.isNotEmpty()) {
                    // This is empty until a package is selected.
                    selectedPackage.value?.subscription?.buttonText ?: ""
                } else {
                    stringResource(R.string.contact_us)
                },
                true,
                AppPrimary,
                {},
                {
                    // The click passes the whole list and the current selection, which may be null
                    // or empty.
                    viewModel.onContinueClick(activity, context, packages, selectedPackage.value)
                }
            )
            // Restore asks the store for what the user already bought.
            com.bumptech.glide.e(
                { viewModel.onAction(AnimatorInfo) },
                { openTermsOfUse(context) },
                { openPrivacyPolicy(context) }
            )
        }
        // This is built from the view model's config and the navController, and is drawn last so
        // it sits on top.
        com.bumptech.glide.c(closeSubscriptionAction(viewModel.config, navController))
    }
}
