/*
 * Turns the two checkbox results of the terms screen into the next step of sign-up. When terms are
 * accepted, a home-navigation broadcast goes out and the navigation controller moves on with a
 * copy of the registration data, the copy chosen by the promotions flag. When they are not, an
 * error dialog offers to view the terms again. The composable below wires this handler and the
 * fragment's arguments into the screen.
 */
package app.login.access

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.login.R
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment
import app.result2.ResultDialogFragment
import terms.SignUpTermsConditionsScreen

/**
 * @param composeView the [ComposeView] used by the hosting fragment, its context
 * is used to send the navigation broadcast.
 * @param fragment the [SignUpTermsConditionsFragment] holding the navigation controller and the arguments
 */
class SignUpTermsConditionsContent(
    private val composeView: ComposeView,
    private val fragment: SignUpTermsConditionsFragment
) : (Boolean, Boolean) -> Unit {

    /**
     * The three checks exclude each other and cover every case: (true, true) takes the first,
     * (true, false) the second, and (false, either) the dialog, so accepting promotions alone
     * counts as refusal.
     */
    override fun invoke(isAcceptedTerms: Boolean, isAcceptedTermsPromotions: Boolean) {
        if (isAcceptedTerms && isAcceptedTermsPromotions) {
            // The broadcast is sent before navigating and is skipped if the view has no context;
            // navigation still happens.
            composeView.context?.let { context ->
                val sendNavToHomeIntent = Intent("com.Zaltalin.TgApp.NAV_TO_HOME")
                context.sendBroadcast(sendNavToHomeIntent)
            }
            fragment.navController.navigate(
                ActionToAgreeTerms(fragment.args.registerData.getCopyForConfirmationWithTerms())
            )
        }

        if (isAcceptedTerms && !isAcceptedTermsPromotions) {
            composeView.context?.let { context ->
                val sendNavToHomeIntent = Intent("com.Zaltalin.TgApp.NAV_TO_HOME")
                context.sendBroadcast(sendNavToHomeIntent)
            }
            fragment.navController.navigate(
                ActionToAgreeTerms(fragment.args.registerData.getCopyForConfirmation())
            )
        }

        if (!isAcceptedTerms) {
            // A new dialog is shown in the child fragment manager each time terms are refused,
            // under the tag ERROR_SIGN_UP_DIALOG.
            ResultDialogFragment().apply {
                resultData = ResultData(
                    title = fragment.getString(R.string.accept_terms_and_promotions_title),
                    description = fragment.getString(R.string.accept_terms_and_promotions_text),
                    description2 = fragment.getString(R.string.accept_terms_and_promotions_text_2),
                    buttonText2 = fragment.getString(R.string.accept_terms_and_promotions_view_again_button),
                    negativeButtonText = fragment.getString(R.string.sign_up_label),
                    typeResultScreen = TypeResultScreen.DOUBLE_TEXT,
                    levelResultScreen = LevelResultScreen.ERROR
                )
            }.show(fragment.childFragmentManager, "ERROR_SIGN_UP_DIALOG")
        }
    }
}

/**
 * Terms and conditions screen fed with the fragment's navigation arguments.
 */
@Composable
fun SignUpTermsConditionsScreenContent(fragment: SignUpTermsConditionsFragment, composeView: ComposeView) {
    SignUpTermsConditionsScreen(
        fragment.args.registerData,
        fragment.args.centerToken,
        SignUpTermsConditionsContent(composeView, fragment)
    )
}
