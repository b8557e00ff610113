/*
 * Lists the user's accounts in a RecyclerView and tracks which one is picked. The adapter reports
 * taps back through selectAccount. Three observers are created once per fragment instance. They
 * are attached to the loading, accounts and device-blocked events in onViewCreated and detached in
 * onDestroyView. selectedAccount holds a value only after the first tap, and reading it earlier
 * throws.
 */
package com.zalnerix.login.fragment

import accounts.AccountAdapter
import accounts.ModelDataObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.zalnerix.common.entities.api.login.Account
import app.binding3.RecyclerButtonBinding
import actions.DismissAction
import app.result2.DialogConfirmationDataSingleButton
import app.result2.SingleButtonDialogFragment
import listeners.IndexedClickListener
import app.login.access.AccountSelectorChildManagerLambda
import app.login.access.AccountSelectorObserver
import app.session2.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user pick one of their accounts. Selecting an account whose device is blocked shows a dialog
 * instead of enabling the confirm button.
 */
class AccountSelectorFragment : Fragment(), ModelDataObserver {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    val viewModel: LoginViewModel by viewModel()

    /**
     * The lambda is cast to a NavController provider and resolved on first access, not at
     * construction.
     */
    val navController by lazy(AccountSelectorChildManagerLambda(this, 1) as () -> NavController)
    /**
     * This field holds the Lazy itself, not a delegate, so callers must read it through .value.
     */
    @JvmField val accountListAdapter = lazy(AccountSelectorChildManagerLambda(this, 0))
    /**
     * The observers are stored in fields so onDestroyView can pass the same instances to
     * removeObserver. A new instance there would not match the registered one and would not be
     * removed.
     */
    private val deviceBlockedObserver = AccountSelectorObserver(this, 0)
    private val accountsObserver = AccountSelectorObserver(this, 1)
    private val loadingObserver = AccountSelectorObserver(this, 2)
    lateinit var selectedAccount: Account
    private lateinit var binding: RecyclerButtonBinding

    /**
     * Builds the dialog data from three string resources, a DismissAction and the result of
     * resolvePrimaryColor. It shows the dialog on the child fragment manager under an empty tag.
     */
    fun showDeviceBlockedDialog() {
        SingleButtonDialogFragment().also {
            val title = this.getString(2131952403)
            val message = this.getString(2131953666)
            val buttonMessage = this.getString(2131952632)
            val image = DismissAction()
            val isDarkTheme = this.viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
            it.data = DialogConfirmationDataSingleButton(title, message, buttonMessage, image, isDarkTheme)
        }.show(this.childFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is returned, because onViewCreated and selectAccount
        // read it later.
        binding = RecyclerButtonBinding.inflate(layoutInflater, container, false).also {
            it.isDarkThemeEnable = viewModel.settings.appHelper.isDarkThemeEnable()
            it.accountsSelectedItem = viewModel.settings.appHelper.appName()
        }
        return this.binding.root
    }

    /**
     * Observers are detached before the superclass tears the view down.
     */
    override fun onDestroyView() {
        with(this.viewModel) {
            loadingEvent.removeObserver(loadingObserver)
            accountsEvent.removeObserver(accountsObserver)
            deviceBlockedEvent.removeObserver(deviceBlockedObserver)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is set only when the accounts value is non-null and non-empty. Otherwise the
        // list keeps no adapter. toMutableList gives the adapter its own list.
        this.viewModel.accounts.value?.let {
            if (it.isNotEmpty()) {
                this.binding.rcvDevices.adapter = AccountAdapter(
                    it.toMutableList(),
                    this,
                    viewModel.settings.appHelper.isDarkThemeEnable()
                )
            }
        }

        this.binding.btConfirmAccountSelected.setOnClickListener(IndexedClickListener(23, this))

        // The observers are registered after the adapter and click listener are in place.
        with(this.viewModel) {
            loadingEvent.observe(viewLifecycleOwner, loadingObserver)
            accountsEvent.observe(viewLifecycleOwner, accountsObserver)
            deviceBlockedEvent.observe(viewLifecycleOwner, deviceBlockedObserver)
        }
    }

    /**
     * Both branches record the account, so a blocked account still becomes selectedAccount. Only
     * the unblocked path enables the confirm button; a blocked pick disables it.
     */
    override fun selectAccount(account: Account) {
        if (account.isDeviceBlocked) {
            selectedAccount = account
            this@AccountSelectorFragment.binding.btConfirmAccountSelected.isEnabled = false
            showDeviceBlockedDialog()
        } else {
            selectedAccount = account
            this@AccountSelectorFragment.binding.btConfirmAccountSelected.isEnabled = true
        }
    }

}
