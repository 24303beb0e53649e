package A3

/** The account screens' title bars (app/account/ScreenContent.java) under their obfuscated name. */
typealias l_2 = app.account.ScreenContent
