/*
 * Builds the settings page's sections and the shared preview and share sheets from a few small
 * pieces. Most sections are a SectionTitle over a clipped column of SettingsItem rows spaced 1dp
 * apart. Each row is a white strip with an icon box, a title, an optional subtitle and trailing
 * content. The caller supplies the navigation callbacks, while the rate, share, contact and legal
 * links build their own actions from the local context. PremiumBanner, BusinessHeader, PdfPreview,
 * ModalSheet and ShareOptionsContent stand alone and take their slots from PdfPreviewSlots,
 * ShareSheetSlots and the component helpers.
 */
package invoice.ui.helpers

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.WeightSpacer
import app.ui.text.AppText
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import components.BoundAction
import components.DefaultClickAction
import components.FilledActionButton
import components.NetworkImage
import components.OutlinedActionButton
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.util.Locale
import settings.AccountStatus
import settings.ContactUsAction
import settings.SettingsIcons
import settings.SettingsLinkAction
import settings.SettingsState
import settings.logo
import share.PdfPreviewSlots
import share.ShareSheetSlots
import app.ui.theme.AppColors
import app.ui.theme.AppColors as ThemeColors
import app.ui.theme.appTypography

// The settings page's sections, the rows they are made of, the premium banner, and the share sheet and PDF preview
// the other screens use: the app part of the R8-merged statics once in UiHelpers (UiHelpersStatics.kt), moved here
// as they stood there (top-level composables instead of @JvmStatic members of the companion). The composer forms the
// decompiled settings page (app/auth/ui/SettingsContent.kt) calls are in SettingsSections.kt.

@Composable
fun AboutSection(modifier: Modifier = Modifier, showRate: Boolean) {
    // Read once here, so every link and contact action below is bound to this composition's
    // context.
    val context = LocalContext.current
    Column(modifier) {
        // Locale.ROOT makes the upper-casing independent of the device language, for
        // example the dotted i in Turkish.
        SectionTitle(stringResource(R.string.about).uppercase(Locale.ROOT))
        // 8dp between the section title and its group of rows.
        VerticalSpacer(8.dp)
        // spacedBy(1.dp) between the white rows leaves 1dp gaps where the background shows
        // through as dividers. The clip rounds the outer corners of the whole group.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10)),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // Rate, share and the two legal links in PrivacyPolicySection all use
            // SettingsLinkAction with the same context, and differ only in kind number (0, 1, 2,
            // 3).
            SettingsItem(
                title = stringResource(R.string.rate_us),
                onClick = SettingsLinkAction(context, 0),
                icon = SettingsIcons.rateUs
            )
            SettingsItem(
                title = stringResource(R.string.share_app),
                onClick = SettingsLinkAction(context, 1),
                icon = SettingsIcons.shareApp
            )
            // showRate is the caller's flag (SettingsSections passes isPremium) and goes straight
            // to ContactUsAction. The section shows the same three rows whatever its value.
            SettingsItem(
                title = stringResource(R.string.contact_us),
                onClick = ContactUsAction(context, showRate, 0),
                icon = SettingsIcons.contactUs
            )
        }
    }
}

/**
 * The three rows call onLogout, onAccount and onRestore from top to bottom. SettingsSections
 * passes its region, account and restore handlers into those slots in that order.
 */
@Composable
fun AccountSection(
    modifier: Modifier = Modifier,
    viewState: SettingsState,
    onLogout: () -> Unit,
    onAccount: () -> Unit,
    onRestore: () -> Unit,
    onDelete: () -> Unit
) {
    Column(modifier) {
        SectionTitle(stringResource(R.string.account).uppercase(Locale.ROOT))
        VerticalSpacer(8.dp)
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10)),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The first click is the region page's (SettingsContent hands NavigateActions 4 first): its row was missing,
            // so nothing led to the region page.
            SettingsItem(
                title = stringResource(R.string.region),
                onClick = onLogout,
                icon = SettingsIcons.region
            )
            // The trailing slot shows AccountStatus for the current view state instead of the
            // default arrow.
            SettingsItem(
                title = stringResource(R.string.account),
                onClick = { onAccount() },
                icon = SettingsIcons.account,
                trailing = { AccountStatus(viewState) }
            )
            SettingsItem(
                title = stringResource(R.string.restore),
                onClick = onRestore,
                icon = SettingsIcons.restore
            )
        }
    }
}

/**
 * A white rounded card with the subscription image on the left and a text column on the right.
 * Only the upgrade label is clickable, and it calls onUpgrade.
 */
@Composable
fun PremiumBanner(modifier: Modifier = Modifier, onUpgrade: () -> Unit) {
    // The background is drawn before the padding, so the white fills the 16dp margin around the
    // content too.
    Row(
        modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is 120dp square with 20% rounded corners, and the column beside it is fixed to
        // the same height.
        Image(
            painter = painterResource(R.drawable.img_logo_subscription),
            contentDescription = null,
            modifier = Modifier.size(120.dp).clip(RoundedCornerShape(20))
        )
        // The height matches the 120dp image, so WeightSpacer pushes the upgrade button
        // down to the image's bottom edge.
        Column(Modifier.weight(1f).height(120.dp)) {
            // The 8dp spacers at the top and bottom keep the title and the button off the column's
            // edges.
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.get_premium),
                style = appTypography.displaySmall
            )
            VerticalSpacer(4.dp)
            // Uses the body style with only its colour changed to the secondary text colour.
            Text(
                text = stringResource(R.string.unlock_all_features_no_ads),
                style = appTypography.bodyLarge.copy(color = AppColors.textSecondary)
            )
            WeightSpacer()
            // clip comes before background, which gives the button its pill shape;
            // RoundedCornerShape(99) is a percentage.
            AppText(
                modifier = Modifier
                    .clip(RoundedCornerShape(99))
                    .noRippleClickable { onUpgrade() }
                    .background(AppColors.primary, RectangleShape)
                    .padding(horizontal = 30.dp, vertical = 12.dp),
                text = stringResource(R.string.upgrade_now),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
            VerticalSpacer(8.dp)
        }
    }
}

/**
 * Emits the logo and then the name with no container of its own, so the caller's layout arranges
 * the two.
 */
@Composable
fun BusinessHeader(state: SettingsState) {
    // With no logo the app icon resource is shown; a missing business name shows an empty
    // label.
    val logo = state.logo ?: R.mipmap.app_icon
    // A 60 scaled dp square image with 20% rounded corners.
    NetworkImage(
        model = logo,
        modifier = Modifier.size(scaledDp(60)).clip(RoundedCornerShape(20))
    )
    // The name is centred, bold-ish (W600) at 16 scaled sp, with 30 and 12 scaled dp padding.
    AppText(
        modifier = Modifier.padding(horizontal = scaledDp(30), vertical = scaledDp(12)),
        text = state.businessInfo?.businessName ?: "",
        textAlign = TextAlign.Center,
        fontSize = scaledSp(16),
        fontWeight = FontWeight.W600
    )
}

/**
 * The business information row calls onInvoice and the payment information row calls onPayment.
 * SettingsSections passes its business and payment handlers into these slots.
 */
@Composable
fun InvoiceSettingsSection(
    modifier: Modifier = Modifier,
    onInvoice: () -> Unit,
    onPayment: () -> Unit,
    onDefaults: () -> Unit
) {
    Column(modifier) {
        SectionTitle(stringResource(R.string.invoice).uppercase(Locale.ROOT))
        // Here the gap under the title is scaled top padding on the group, not an 8dp spacer as in
        // AboutSection and AccountSection.
        Column(
            Modifier
                .padding(top = scaledDp(8))
                .fillMaxWidth()
                .clip(RoundedCornerShape(10)),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            SettingsItem(
                title = stringResource(R.string.business_information),
                onClick = onInvoice,
                icon = SettingsIcons.businessInformation
            )
            SettingsItem(
                title = stringResource(R.string.payment_information),
                onClick = onPayment,
                icon = SettingsIcons.paymentInformation
            )
        }
    }
}

/**
 * One white card promoting another app: its logo, name and tagline, and a GET pill whose click is
 * BoundAction built from the context, a fixed package name and kind 10.
 */
@Composable
fun MoreAppsSection(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember keeps one string instance across recompositions for the click action below.
    val packageName = remember { "smart.air.printer" }
    Column(modifier) {
        SectionTitle(stringResource(R.string.more_apps).uppercase(Locale.ROOT))
        Row(
            Modifier
                .padding(top = scaledDp(8))
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10))
                .padding(scaledDp(12)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The promoted app's logo at a fixed 47dp, not scaled.
            Image(
                painter = painterResource(R.drawable.logo_air_print),
                contentDescription = null,
                modifier = Modifier.size(47.dp)
            )
            HorizontalSpacer(12.dp)
            // weight(1f) gives the name and tagline the width left between the logo and the pill.
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.smart_printer),
                    style = appTypography.titleLarge.copy(
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    text = stringResource(R.string.mobile_print_no_drivers_needed),
                    style = appTypography.bodySmall
                )
            }
            HorizontalSpacer(8.dp)
            // The background and the click come before the padding, so the pill's colour and its
            // clickable area both cover the padded size.
            Text(
                text = stringResource(R.string.get).uppercase(Locale.ROOT),
                modifier = Modifier
                    .background(AppColors.primaryLight, RoundedCornerShape(99))
                    .noRippleClickable(BoundAction(context, packageName, 10))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = appTypography.bodyMedium.copy(color = AppColors.primary)
            )
        }
    }
}

/**
 * The clients row calls onClients and the items row calls onItems, in the same rounded, 1dp-spaced
 * group as the other sections.
 */
@Composable
fun ListsSection(
    modifier: Modifier = Modifier,
    onClients: () -> Unit,
    onItems: () -> Unit
) {
    Column(modifier) {
        SectionTitle(stringResource(R.string.my_lists).uppercase(Locale.ROOT))
        Column(
            Modifier
                .padding(top = scaledDp(8))
                .fillMaxWidth()
                .clip(RoundedCornerShape(10)),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            SettingsItem(
                title = stringResource(R.string.clients),
                onClick = onClients,
                icon = SettingsIcons.clients
            )
            SettingsItem(
                title = stringResource(R.string.items),
                onClick = onItems,
                icon = SettingsIcons.items
            )
        }
    }
}

/**
 * A centred line of two underlined links with a plain word between them. The links run
 * SettingsLinkAction kinds 2 and 3 with the local context, and the middle word has no click.
 */
@Composable
fun PrivacyPolicySection(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            modifier = Modifier.noRippleClickable(SettingsLinkAction(context, 2)),
            text = stringResource(R.string.privacy_policy),
            color = AppColors.textSecondary,
            fontSize = scaledSp(11),
            textDecoration = TextDecoration.Underline
        )
        // The connecting word has 4 scaled dp on each side and no underline.
        AppText(
            modifier = Modifier.padding(horizontal = scaledDp(4)),
            text = stringResource(R.string.and),
            color = AppColors.textSecondary,
            fontSize = scaledSp(11)
        )
        AppText(
            modifier = Modifier.noRippleClickable(SettingsLinkAction(context, 3)),
            text = stringResource(R.string.term_of_use),
            color = AppColors.textSecondary,
            fontSize = scaledSp(11),
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Draws a button with content from PdfPreviewSlots, then the page text and a 200dp image of the
 * page bitmap, each only when its state holds a value.
 */
@Composable
fun PdfPreview() {
    // remember keeps these states across recompositions; pageText and pageBitmap decide what
    // appears below the button.
    val pageText = remember { mutableStateOf<String?>(null) }
    val pageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val fileName = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(true) }
    val mode = remember { mutableStateOf("FULL") }
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click is DefaultClickAction(1).
        Button(onClick = DefaultClickAction(1), content = PdfPreviewSlots.buttonContent)
        Spacer(Modifier.height(16.dp))
        // State.value cannot be smart-cast, so it is copied into a local before the null check.
        val text = pageText.value
        if (text != null) {
            Text(text)
        }
        val bitmap = pageBitmap.value
        if (bitmap != null) {
            // asImageBitmap wraps the Android bitmap for Compose on each composition that reaches
            // this line.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "First Page",
                modifier = Modifier.size(200.dp)
            )
        }
    }
}

/**
 * A white modal bottom sheet whose drag handle and body come from ShareSheetSlots. Only dismissal
 * is reported back, through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // Showing and hiding follow sheetState, which the caller owns and must remember.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = ShareSheetSlots.dragHandle,
        content = ShareSheetSlots.content
    )
}

/**
 * One settings row: an icon in a fixed box, a title with an optional subtitle, and trailing
 * content. trailing defaults to SettingsIcons.trailingArrow, so rows that pass nothing get the
 * arrow.
 */
@Composable
fun SettingsItem(
    title: String,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
    icon: @Composable () -> Unit,
    trailing: @Composable () -> Unit = SettingsIcons.trailingArrow
) {
    // Without onClick the row gets no click handling at all.
    val clickModifier = if (onClick != null) {
        // The click is wrapped in a new lambda that calls onClick; noRippleClickable draws no
        // ripple on press.
        Modifier.noRippleClickable { onClick() }
    } else {
        Modifier
    }
    // The click modifier comes before padding, so the padded area is clickable too.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .then(clickModifier)
            .padding(horizontal = scaledDp(12), vertical = scaledDp(8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the leftover width while trailing keeps its natural
        // size.
        Row(
            Modifier.weight(1f).padding(end = scaledDp(8)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 30 scaled dp box centres icons of any size, so the titles line up across
            // rows.
            Box(Modifier.size(scaledDp(30)), contentAlignment = Alignment.Center) {
                icon()
            }
            Column(Modifier.padding(start = scaledDp(8))) {
                // The title uses the theme's title colour at 12 scaled sp; the subtitle below is
                // smaller, at 10.
                AppText(
                    text = title,
                    color = ThemeColors.title,
                    fontSize = scaledSp(12)
                )
                // A null or empty subtitle is hidden; otherwise it is kept to one line
                // with an ellipsis.
                if (!subtitle.isNullOrEmpty()) {
                    AppText(
                        text = subtitle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = AppColors.textSecondary,
                        fontSize = scaledSp(10)
                    )
                }
            }
        }
        // Drawn last, after the weighted inner row, so it sits at the row's end.
        trailing()
    }
}

/**
 * The share sheet's body: a filled email button above an outlined text-message button, both full
 * width, with 42 scaled dp of bottom padding against 8 at the top.
 */
@Composable
fun ShareOptionsContent() {
    Column(
        Modifier
            .background(Color.White, RectangleShape)
            .padding(
                start = scaledDp(12),
                top = scaledDp(8),
                end = scaledDp(12),
                bottom = scaledDp(42)
            )
    ) {
        // Both buttons use DefaultClickAction(1) for their click and take their icons from
        // ShareSheetSlots.
        FilledActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.send_by_email),
            icon = ShareSheetSlots.emailIcon,
            onClick = DefaultClickAction(1)
        )
        // VerticalSpacer at its default height separates the two buttons.
        VerticalSpacer()
        OutlinedActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.send_by_text),
            icon = ShareSheetSlots.textIcon,
            onClick = DefaultClickAction(1)
        )
    }
}

/**
 * The grey, W800, 10 scaled sp caption above each section. Callers upper-case the text themselves
 * with Locale.ROOT before passing it in.
 */
@Composable
fun SectionTitle(text: String) {
    AppText(
        modifier = Modifier.fillMaxWidth(),
        text = text,
        color = AppColors.textSecondary,
        fontSize = scaledSp(10),
        fontWeight = FontWeight.W800
    )
}
