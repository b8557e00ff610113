/*
 * A no-argument callback that puts a new TermsAndConditionEvent into a LopdViewModel's eventFlow.
 */
package app.notices.actions

import app.session2.BaseCustomSettingsViewModel
import app.session2.LopdViewModel
import app.session2.TermsAndConditionEvent

class ReloadStateAction(
    val viewModel: BaseCustomSettingsViewModel,
    val kind: Int
) : () -> Unit {

    /**
     * The cast throws ClassCastException if viewModel is any other BaseCustomSettingsViewModel
     * subtype.
     */
    override fun invoke() {
        (viewModel as LopdViewModel).eventFlow.value = TermsAndConditionEvent(false, false, 3)
    }
}
