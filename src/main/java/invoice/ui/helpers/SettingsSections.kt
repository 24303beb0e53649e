package invoice.ui.helpers

import V.content
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.AppActionRunner
import app.auth.ui.NavigationActionRunner
import app.auth.ui.SettingState
import app.ui.theme.AppColors
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.util.Locale

// The settings page's sections as SettingsContent calls them (its composer handed in): a title over white rows.

@Composable
private fun Section(modifier: Modifier, title: Int, rows: @Composable () -> Unit) = Column(modifier) {
    Text(stringResource(title).uppercase(Locale.ROOT), color = AppColors.textSecondary, fontSize = 10.sp)
    Column(Modifier.padding(top = 8.dp).fillMaxWidth().clip(RoundedCornerShape(10)), verticalArrangement = Arrangement.spacedBy(1.dp)) { rows() }
}

@Composable
private fun Item(title: Int, onClick: () -> Unit, trailing: String? = null) = Row(
    Modifier.fillMaxWidth().background(Color.White).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
) {
    Text(stringResource(title), color = AppColors.title, fontSize = 12.sp)
    if (trailing != null) Text(trailing, color = AppColors.textSecondary, fontSize = 10.sp)
}

// The logo (the app icon when none) over the business name.
fun BusinessHeader(state: SettingState, composer: Composer, changed: Int) = composer.content {
    val logo = state.bmLogoBusinessInfo
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val image = Modifier.size(60.dp).clip(RoundedCornerShape(20))
        if (logo != null) Image(logo.asImageBitmap(), null, image) else Image(painterResource(R.mipmap.app_icon), null, image)
        Text(state.businessInfo?.businessName ?: "", Modifier.padding(horizontal = 30.dp, vertical = 12.dp), fontSize = 16.sp)
    }
}

// The premium banner (not shown to premium users).
fun ContentBox(modifier: Modifier, onUpgrade: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.content {
    Row(modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10)).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.get_premium), Modifier.weight(1f), fontSize = 16.sp)
        Text(stringResource(R.string.upgrade_now), Modifier.clip(RoundedCornerShape(99)).clickable(onClick = onUpgrade).background(AppColors.primary).padding(horizontal = 30.dp, vertical = 12.dp), color = Color.White)
    }
}

fun InvoiceSettingsSection(modifier: Modifier, onBusiness: () -> Unit, onPayment: () -> Unit, onTemplate: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.content {
    Section(modifier, R.string.invoice) {
        Item(R.string.business_information, onBusiness)
        Item(R.string.payment_information, onPayment)
    }
}

fun ListsSection(modifier: Modifier, onClients: () -> Unit, onItems: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.content {
    Section(modifier, R.string.my_lists) {
        Item(R.string.clients, onClients)
        Item(R.string.items, onItems)
    }
}

// NavigateActions 4, 5, 6: region, account (its e-mail beside it), restore; then the subscription plan.
fun AccountSection(modifier: Modifier, state: SettingState, onRegion: () -> Unit, onAccount: () -> Unit, onRestore: () -> Unit, other: () -> Unit, composer: Composer, changed: Int, default: Int) = composer.content {
    Section(modifier, R.string.account) {
        Item(R.string.region, onRegion)
        Item(R.string.account, onAccount, state.email)
        Item(R.string.restore, onRestore)
        Item(R.string.subscription_plan, other)
    }
}

fun MoreAppsSection(changed: Int, default: Int, composer: Composer, modifier: Modifier) = composer.content {
    Section(modifier, R.string.more_apps) { Item(R.string.smart_printer, {}, stringResource(R.string.mobile_print_no_drivers_needed)) }
}

// Rate (review flow), share the store link, contact us (support mail; premium users get the premium subject).
fun AboutSection(modifier: Modifier, isPremium: Boolean, composer: Composer, changed: Int, default: Int) = composer.content {
    val context = LocalContext.current
    Section(modifier, R.string.about) {
        Item(R.string.rate_us, AppActionRunner(context, 0))
        Item(R.string.share_app, AppActionRunner(context, 1))
        Item(R.string.contact_us, NavigationActionRunner(context, isPremium, 0))
    }
}

fun PrivacyPolicySection(changed: Int, default: Int, composer: Composer, modifier: Modifier) = composer.content {
    val context = LocalContext.current
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Text(stringResource(R.string.privacy_policy), Modifier.clickable(onClick = AppActionRunner(context, 2)), color = AppColors.textSecondary, fontSize = 11.sp, textDecoration = TextDecoration.Underline)
        Text(stringResource(R.string.and), Modifier.padding(horizontal = 4.dp), color = AppColors.textSecondary, fontSize = 11.sp)
        Text(stringResource(R.string.term_of_use), Modifier.clickable(onClick = AppActionRunner(context, 3)), color = AppColors.textSecondary, fontSize = 11.sp, textDecoration = TextDecoration.Underline)
    }
}
