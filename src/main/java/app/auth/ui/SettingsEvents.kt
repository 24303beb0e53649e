package app.auth.ui

/** What reaches the settings view model's handleEvent. */
interface UiEvent

/** The loads the settings view model starts (handleAction). */
interface ScreenState

/** Load parameters of the business-info and payment-info lists (the loads take none). */
class NewAppTroubleShoot

class PurchaseQuery
