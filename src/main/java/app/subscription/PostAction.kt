package app.subscription

/** The paywall's click ClickActionFunction 2/3 sends (the restore of purchases, AnimatorInfo: PremiumContent's click). */
typealias PostAction = app.premium.AnimatorInfo
