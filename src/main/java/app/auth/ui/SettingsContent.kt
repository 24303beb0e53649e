/*
 * Builds the settings screen body: a padded Column holding the business header, an optional
 * banner, then the invoice, list, account, more-apps, about and privacy sections. Navigation is
 * wired by giving each section fixed-index BusinessPaymentNavAction or NavigateActions instances
 * that share one NavController and the captured SettingState. Because the column node is emitted
 * by hand, the group and node start and end calls must stay balanced.
 */
package app.auth.ui

import C.Z_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.actions.IndexedAction
import app.ui.modifier.ModifierHelpers
import app.util3.DimenUtils
import invoice.ui.helpers.AboutSection
import invoice.ui.helpers.AccountSection
import invoice.ui.helpers.BusinessHeader
import invoice.ui.helpers.ContentBox
import invoice.ui.helpers.InvoiceSettingsSection
import invoice.ui.helpers.ListsSection
import invoice.ui.helpers.MoreAppsSection
import invoice.ui.helpers.PrivacyPolicySection

class SettingsContent(
    private val viewState: SettingState,
    private val hideBanner: Boolean,
    private val navController: NavController,
) : Function3<Z_2, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(it: Z_2, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer allows
        // skipping. For example, 0x10 masks to 16 and may skip, while 0x11 masks to 0x11 and runs
        // the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The column gets its state modifier, then d_2.c, then 12 scaled dp of padding. Sections
        // start from the bare Modifier, so their own padding applies only to themselves.
        val columnModifier = ModifierHelpers.withState(
            modifier,
            ModifierHelpers.rememberState(composer),
        ).then(d_2.c).padding(DimenUtils.scaledDp(12, composer))
        val horizontalAlignment = i0.a_2.q
        // Groups close in reverse order: the banner group, then the content group, the node, the
        // layout group and finally this group.
        composer.startReplaceableGroup(-483455358)
        val columnMeasure =
            C.w_2.a(
                C.j.c,
                horizontalAlignment,
                composer,
            )
        composer.startReplaceableGroup(-1323940314)
        // Column layout node: create or reuse it, then set measure policy, locals and key hash
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = D0.i_2.b
        val materializer = B0.d0_2.i(columnModifier)
        // If the applier is not an Applier, the method ends in an exception before any node is
        // created.
        if (composer.applier !is Applier<*>) {
            V.p_2.H()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        V.p_2.W(composer, D0.i_2.e, columnMeasure)
        V.p_2.W(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        // The key hash is applied on insertion or when it differs from the remembered value, so an
        // unchanged hash is not reapplied on recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(V.n0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        BusinessHeader(viewState, composer, 8)
        // This group keeps the structure the same whether hideBanner hides the banner or not. When
        // shown, the banner opens the subscription screen through index 0.
        composer.startReplaceableGroup(-304768671)
        if (!hideBanner) {
            ContentBox(
                modifier.padding(top = DimenUtils.scaledDp(8, composer)),
                NavigateActions(navController, 0),
                composer,
                0,
                0,
            )
        }
        composer.endReplaceableGroup()
        // The business and payment rows use indices 0 and 1, and the third callback opens preview.
        InvoiceSettingsSection(
            modifier.padding(top = DimenUtils.scaledDp(20, composer)),
            BusinessPaymentNavAction(navController, viewState, 0),
            BusinessPaymentNavAction(navController, viewState, 1),
            NavigateActions(navController, 1),
            composer,
            0,
            0,
        )
        ListsSection(
            modifier.padding(top = DimenUtils.scaledDp(20, composer)),
            NavigateActions(navController, 2),
            NavigateActions(navController, 3),
            composer,
            0,
            0,
        )
        AccountSection(
            modifier.padding(top = DimenUtils.scaledDp(20, composer)),
            viewState,
            NavigateActions(navController, 4),
            NavigateActions(navController, 5),
            NavigateActions(navController, 6),
            IndexedAction(1),
            composer,
            0x30040,
            0,
        )
        MoreAppsSection(
            0,
            0,
            composer,
            modifier.padding(top = DimenUtils.scaledDp(20, composer)),
        )
        AboutSection(
            modifier.padding(top = DimenUtils.scaledDp(20, composer)),
            hideBanner,
            composer,
            0,
            0,
        )
        PrivacyPolicySection(
            0,
            0,
            composer,
            modifier.padding(vertical = DimenUtils.scaledDp(20, composer)),
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
