/*
 * Callback that calls viewModel.resetState(); every index, 0 through 4 and any other value, runs
 * that same call.
 */
package app.notices.actions

import app.login2.RecoverDataAccessViewModelBase

class ViewModelActionLambda(val viewModel: RecoverDataAccessViewModelBase, val index: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> viewModel.resetState()
            1 -> viewModel.resetState()
            2 -> viewModel.resetState()
            3 -> viewModel.resetState()
            4 -> viewModel.resetState()
            else -> viewModel.resetState()
        }
    }
}
