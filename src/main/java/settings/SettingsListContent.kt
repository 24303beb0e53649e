package settings

import home.HomeListContent

/** The rows of this list still loading (ScreenConfigLambda 10). */
object SettingsListContent {
    val listItems = HomeListContent.pairedItems
}
