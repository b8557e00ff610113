package lambdas

import androidx.fragment.app.Fragment
import app.coroutines.runs.CustomAppHelper
//region needs app/session2/PasswordViewModel.java
import app.session2.PasswordViewModel
//endregion
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Lazy initializer of the login fragments; kind picks what it resolves from Koin for owner.
 * Kind 6: the PasswordViewModel of CreateNewPasswordFragment; kind 7: the CustomAppHelper whose
 * colours SignUpLoginFragment uses.
 */
class NavContentLambda(private val owner: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        //region needs app/session2/PasswordViewModel.java
        6 -> owner.getViewModel<PasswordViewModel>()
        //endregion
        else -> owner.get<CustomAppHelper>()
    }
}
