package app.ui.compose

import androidx.compose.runtime.Composer
import app.account.selector.AccountSelectorAction
import com.zalnerix.center.fragments.AccountSelectorFragment
import screens.HomeScreenHost

/**
 * Compose content of a view host; kind picks the screen and fixes what payload (the ComposeView or
 * the value shown) and owner are cast to. Kind 16: the account selector of AccountSelectorFragment.
 */
class ComposeContentLambda(private val payload: Any?, private val kind: Int, private val owner: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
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
