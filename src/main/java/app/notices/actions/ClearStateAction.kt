/*
 * A no-argument callback that puts a new TermsAndConditionEvent into a terms-and-conditions view
 * model's eventFlow.
 */
package app.notices.actions

import app.session2.BaseSettingsViewModel
import app.session2.TermsAndConditionEvent
import app.session2.TermsAndConditionsViewModel

class ClearStateAction(
    val viewModel: BaseSettingsViewModel,
    val kind: Int
) : () -> Unit {

    /**
     * The cast throws ClassCastException if viewModel is any other BaseSettingsViewModel subtype.
     */
    override fun invoke() {
        (viewModel as TermsAndConditionsViewModel).eventFlow.value = TermsAndConditionEvent(false, false, 3)
    }
}
