/*
 * Runs one of eight branches against a shared AccountViewModel, chosen by variant and fed one
 * untyped value. Branch 0 forwards an ActivityResult's data Intent as OnSignInResult. Branches 1,
 * 4 and 6 may send an AccountState event, and every branch except 0 hides loading.
 */
package app.account

import androidx.activity.result.ActivityResult
import co.garrebex.base.data.local.dto.auth.UserInfoDto

// Handles sign-in results and account callbacks; `variant` selects the callback.
class SignInResultHandler(
    private val viewModel: AccountViewModel,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val activityResult = value as ActivityResult
                // A result with no data Intent is ignored: no state is applied and loading is not
                // hidden here.
                activityResult.data?.let {
                    viewModel.applyState(OnSignInResult(it))
                }
            }

            // No user, or a null or blank email, sends no event, but loading is hidden in every case.
            1 -> {
                val email = (value as UserInfoDto?)?.email
                if (!email.isNullOrBlank()) {
                    viewModel.sendEvent(AccountState(email))
                }
                viewModel.hideLoading()
            }

            2 -> {
                viewModel.hideLoading()
            }

            3 -> {
                viewModel.hideLoading()
            }

            4 -> {
                val userInfo = value as UserInfoDto
                viewModel.hideLoading()
                val email = userInfo.email
                // Unlike branch 1, a null email still sends an event, using an empty string, and
                // the value itself must be a non-null UserInfoDto.
                viewModel.sendEvent(AccountState(email ?: ""))
            }

            5 -> {
                viewModel.hideLoading()
            }

            6 -> {
                viewModel.hideLoading()
                // Loading is hidden first, then the event is sent with a null email.
                viewModel.sendEvent(AccountState(null))
            }

            else -> {
                viewModel.hideLoading()
            }
        }
    }
}
