package A3

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.account.AccountContent
import app.login.AccountFlowState

/**
 * The account screens' contents (app/account/AccountContent.kt, in source form) as the composable lambda object their
 * decompiled callers hand the screen frame (d0.g_2.b): a (scope, composer, changed) function that draws the content.
 */
@Suppress("UNCHECKED_CAST")
class p_2 private constructor(private val content: AccountContent) : (Any?, Composer, Int) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, branch: Int) :
        this(AccountContent(first, second, third, fourth, fifth, branch))

    /** The e-mail sign-in form (branch 3), in the argument order ActionScreenContent gives. */
    constructor(formState: Any?, onEvent: Any?, visualTransformation: Any?, passwordVisible: Any?, navController: Any?) :
        this(AccountContent(formState as AccountFlowState, onEvent as (Any?) -> Unit, visualTransformation as R0.G_2,
            passwordVisible as MutableState<Boolean>, navController as app.nav.graph.y_2))

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content { content(scope!!) }
}
