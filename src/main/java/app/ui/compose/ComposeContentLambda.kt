package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.AccountFragment
//region needs app/login/Login2FAViewModel.java app/booking/ui4/ContentList.kt app/dialog/DialogScreenConfig.java app/dialog/ResultDialog.kt app/ui/components/showLoadingIndicator.kt
import app.booking.ui4.AccountValidationScreen
//endregion
import app.account.selector.AccountSelectorAction
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.common.entities.api.login.Account
import screens.HomeScreenHost

/**
 * Compose content of a view host; kind picks the screen and fixes what payload (the ComposeView or
 * the value shown) and owner are cast to. Kind 15: the access validation (two-factor code) of
 * AccountFragment for the account in payload; kind 16: the account selector of AccountSelectorFragment.
 */
class ComposeContentLambda(private val payload: Any?, private val kind: Int, private val owner: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            //region needs app/login/Login2FAViewModel.java app/booking/ui4/ContentList.kt app/dialog/DialogScreenConfig.java app/dialog/ResultDialog.kt app/ui/components/showLoadingIndicator.kt
            15 -> {
                val fragment = owner as AccountFragment
                val content: @Composable () -> Unit = {
                    AccountValidationScreen(
                        account = payload as Account,
                        onBack = { fragment.dismiss() },
                        onSuccessAccess = { account ->
                            // The validated account goes back to the screen that opened the dialog.
                            @Suppress("UNCHECKED_CAST")
                            (fragment.callback as ((Account?) -> Unit)?)?.invoke(account)
                            fragment.dismiss()
                        },
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, 1)
            }
            //endregion
            16 -> {
                val fragment = owner as AccountSelectorFragment
                // The sign-off action (DispatchFunction0 kind 4) is handed on where the account
                // selector content of ComposeLambda3 (kind 19) is composed.
                HomeScreenHost.accountSelectorScreen(fragment.viewModel, null,
                    AccountSelectorAction(fragment, 1), AccountSelectorAction(fragment, 2), composer, 8)
            }
        }
    }
}
