package providers

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import questionnaire.InductionAssistantViewModel

/**
 * Lazy initializer of a fragment's view model; kind picks what it resolves from Koin for owner.
 * Kind 13: the InductionAssistantViewModel of the induction form (InductionFormFragment).
 */
class FragmentViewModelProvider(private val owner: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> owner.getViewModel<InductionAssistantViewModel>()
    }
}
