package payments

import home.HomeListContent

/** The rows of this list still loading (ScreenConfigLambda 11). */
object PaymentsListContent {
    val listItems = HomeListContent.pairedItems
}
