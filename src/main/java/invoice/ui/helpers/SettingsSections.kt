package invoice.ui.helpers

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.SettingState

// The settings sections in the composer form the decompiled settings page (app/auth/ui/SettingsContent.kt) calls
// them by: each runs the section of SettingsUi.kt on the composer given.

fun BusinessHeader(state: SettingState, composer: Composer, changed: Int) = composer.content { BusinessHeader(state) }

// The premium banner (SettingsContent shows it to free users only).
fun ContentBox(modifier: Modifier, onUpgrade: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.content { PremiumBanner(modifier, onUpgrade) }

fun InvoiceSettingsSection(modifier: Modifier, onBusiness: () -> Unit, onPayment: () -> Unit, onTemplate: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.content { InvoiceSettingsSection(modifier, onBusiness, onPayment, onTemplate) }

fun ListsSection(modifier: Modifier, onClients: () -> Unit, onItems: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.content { ListsSection(modifier, onClients, onItems) }

// SettingsContent's clicks in order: region, account, restore, and a fourth the section draws no row for.
fun AccountSection(modifier: Modifier, state: SettingState, onRegion: () -> Unit, onAccount: () -> Unit, onRestore: () -> Unit, other: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.content { AccountSection(modifier, state, onRegion, onAccount, onRestore, other) }

fun MoreAppsSection(changed: Int, default: Int, composer: Composer, modifier: Modifier) = composer.content { MoreAppsSection(modifier) }

fun AboutSection(modifier: Modifier, isPremium: Boolean, composer: Composer, changed: Int, default: Int) =
    composer.content { AboutSection(modifier, isPremium) }

fun PrivacyPolicySection(changed: Int, default: Int, composer: Composer, modifier: Modifier) = composer.content { PrivacyPolicySection(modifier) }
