/*
 * Builds a composable lambda whose content is picked by an integer variant. The two untyped
 * arguments are cast to whatever that branch needs. Most branches pair a NavController with a view
 * model or DTO and pass both to a screen composable. Variant 4 lays out a heading, an option list
 * and a cancel button from two callbacks. Variant 5 draws a rounded card holding a message and an
 * action button. A wrong argument type only fails with ClassCastException when the lambda is
 * composed, not when it is created.
 */
package app.expense.screen

import U9.F_2
import U9.L_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.font.AppFont
import app.compose.font.AppShape
import invoice.search.InvoiceSearchViewModel
import app.ui.button.ActionButton
import app.ui.components.EstimateFormScreen
import app.ui.components.MultiCallbackBindings
import app.ui.components.SecondaryButton
import app.ui.components.VerticalSpacer
import app.ui.content.ButtonContents
import app.ui.dimen.scaledDp
import app.ui.dimen.scaledSp
import app.ui.helpers.InvoiceScreenLayout
import app.ui.helpers.StateHolder
import app.ui.lambda.ForwardingAction
import app.ui.list.OptionList
import app.ui.list.OptionListContent
import app.ui.navigation.NavigationAction
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto
import com.bumptech.glide.d_2
import expense.viewmodel.ExpenseViewModel
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.screen.c_2

/**
 * Composable content chosen by [variant]; [captured] and [bound] are the two values the
 * chosen content works with (mostly the navigation controller and the screen's state).
 */
@Suppress("UNCHECKED_CAST")
fun ComposeContentLambda(
    variant: Int,
    captured: Any?,
    bound: Any?,
): @Composable () -> Unit = {
    when (variant) {
        // Variant 0 expects the controller in captured and an ExpenseListViewModel in bound.
        0 -> L_2.k(captured as NavController, bound as ExpenseListViewModel)

        1 -> InvoiceScreenLayout.Screen(captured as NavController, bound as InvoiceSearchViewModel)

        2 -> EstimateFormScreen(captured as NavController, bound as ClientDto)

        // The same controller goes both directly to the bindings composable and inside the
        // NavigationAction, together with the view model and the code 11 as given.
        3 -> {
            val viewModel = bound as ExpenseViewModel
            val navController = captured as NavController
            MultiCallbackBindings(navController, NavigationAction(viewModel, navController, 11))
        }

        4 -> {
            F_2.c(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.please_select_how_you_received_the_money),
                font = AppFont.heading,
                textAlign = TextAlign.Center,
                fontSize = scaledSp(11),
            )
            // Here captured must be a one-argument callback rather than a NavController, and bound
            // a no-argument cancel callback.
            val onSelect = captured as (Any?) -> Unit
            // Because remember is keyed on onSelect, the option content is rebuilt only when a
            // different callback instance arrives. Recompositions with the same lambda reuse it.
            OptionList(
                modifier = Modifier.padding(top = scaledDp(12), bottom = scaledDp(40)),
                verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
                content = remember(onSelect) { OptionListContent(onSelect, 6) },
            )
            val onCancel = bound as () -> Unit
            // The forwarding wrapper is likewise kept across recompositions until onCancel
            // changes.
            SecondaryButton(
                text = stringResource(R.string.cancel),
                onClick = remember(onCancel) { ForwardingAction(onCancel, 12) },
            )
        }

        // Variant 5 takes the message text from captured and the button's click callback from
        // bound.
        5 -> {
            // The background uses the same 16dp rounded shape that clip then applies, so the
            // painted card and its clipped content share the same corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppShape.cardBackground, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = captured as String,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = b_2.O().i,
                    )
                    VerticalSpacer(16.dp)
                    val onClick = bound as () -> Unit
                    ActionButton(
                        onClick = remember(onClick) { ForwardingAction(onClick, 21) },
                        content = ButtonContents.standard,
                    )
                }
            }
        }

        // Variant 6 pairs the controller with an ItemDto, and every other variant treats bound as
        // a StateHolder.
        6 -> d_2.f(captured as NavController, bound as ItemDto)

        else -> c_2.q(captured as NavController, bound as StateHolder)
    }
}
