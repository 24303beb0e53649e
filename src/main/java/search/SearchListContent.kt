package search

import home.HomeListContent

/** The rows of the search list still loading (ScreenConfigLambda 13). */
object SearchListContent {
    val firstItem = HomeListContent.firstItem
    val pairedItems = HomeListContent.pairedItems
    val secondItem = firstItem
    val thirdItem = firstItem
    val listItems = pairedItems
}
