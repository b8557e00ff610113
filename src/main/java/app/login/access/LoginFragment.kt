/*
 * Hosts the login form: it inflates a binding coloured from app settings and feeds the email and
 * password fields to one shared FieldWatcher. It also observes four AuthViewModel LiveData streams
 * through AccountCallbackLambda instances whose ids pick the handling. Those callbacks reach back
 * into navController, loadingDialog and viewModel, so navController is assigned before any of them
 * is registered.
 */
package app.login.access

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics

import app.binding3.TextFieldsBinding
import app.notification2.DialogScheduler
import app.chat2.ObserverWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.AuthViewModel
import watchers.FieldWatcher

class LoginFragment : Fragment() {

    /**
     * One instance is added to both fields, so it sees edits in either.
     */
    val textWatcher: FieldWatcher = FieldWatcher(8, this)
    lateinit var binding: TextFieldsBinding
    val viewModel: AuthViewModel by viewModel()
    lateinit var navController: NavController
    @JvmField
    var loadingDialog: DialogScheduler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextFieldsBinding.inflate(
            layoutInflater,
            container,
            false,
        )
        val primaryColor = viewModel.appSettings.resolvePrimaryColor()
        binding.setPrimaryColor(primaryColor)
        val secondaryColor = viewModel.appSettings.resolveButtonTextColor()
        binding.setSecondaryColor(secondaryColor)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each onViewCreated. Id 3 is not used here; only the
        // validate-access dialog's callback uses it.
        viewModel.navigationTarget.observe(viewLifecycleOwner, ObserverWrapper(4, AccountCallbackLambda(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(4, AccountCallbackLambda(this, 1)))
        viewModel.accountLocked.observe(viewLifecycleOwner, ObserverWrapper(4, AccountCallbackLambda(this, 2)))
        viewModel.twoFactorAccount.observe(viewLifecycleOwner, ObserverWrapper(4, AccountCallbackLambda(this, 4)))
        binding.confirmButton.setOnClickListener(LoginClickListener(this, 0))
        binding.emailField.addTextChangedListener(textWatcher)
        binding.passwordField.addTextChangedListener(textWatcher)
        binding.messageView.setOnClickListener(LoginClickListener(this, 1))
        binding.passwordField.transformationMethod = PasswordTransformationMethod()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("login", null)
        // Assigned last; callbacks use ?. on it, so a call before this line skips the dismiss
        // instead of failing.
        loadingDialog = DialogScheduler(childFragmentManager, viewModel.appSettings.resolvePrimaryColor())
    }
}
