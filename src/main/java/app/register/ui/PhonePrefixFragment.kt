/*
 * Shows a dialog for picking a country phone prefix, whose entries come from the prefix.json asset
 * through CountryCodeViewModel. onCreateView inflates ButtonFormBinding and applies the theme
 * colors. onViewCreated adds listeners for the back arrow and the button, a text watcher on the
 * text field and the countryCodeLiveData observer, then asks the view model to read the asset.
 * selectedCountry and onCountrySelected are public so other code can set and read them.
 */
package app.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding3.ButtonFormBinding
import app.chat2.FragmentDataObserver
import app.register.adapter.PrefixHost
import app.session2.CountryCodeViewModel
import watchers.FieldWatcher
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhonePrefixFragment : DialogFragment(), PrefixHost {

    val viewModel: CountryCodeViewModel by viewModel()

    lateinit var binding: ButtonFormBinding

    @JvmField
    var selectedCountry: CountryPhoneCode? = null

    /**
     * Defaults to NoOpStringCallback, so invoking it before any assignment does nothing.
     */
    @JvmField
    var onCountrySelected: (String) -> Unit = NoOpStringCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonFormBinding.inflate(inflater, container, false)
        binding.item = viewModel.settingsRepository.theme.tintColor()
        binding.theme = viewModel.settingsRepository.theme.textColor()
        return binding.root
    }

    override fun onDestroyView() {
        // prefixObserver is a single fragment-level instance, so it is removed here and registered
        // again if the view is recreated.
        viewModel.countryCodeLiveData.removeObserver(prefixObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views use DialogClickListener and are told apart only by the id passed with this
        // fragment.
        binding.toolbar.toolbarBinding.headerArrowBack.setOnClickListener(DialogClickListener(this, 0))
        binding.button.setOnClickListener(DialogClickListener(this, 1))
        binding.text.addTextChangedListener(textWatcher)
        viewModel.countryCodeLiveData.observe(viewLifecycleOwner, prefixObserver)
        // AssetManager.open throws IOException when prefix.json is missing, which would fail
        // onViewCreated.
        viewModel.getCountryPrefix(resources.assets.open("prefix.json"))
    }

    private val textWatcher = FieldWatcher(6, this)

    private val prefixObserver = FragmentDataObserver(24, this)

    /** Closes the dialog (DialogFragment's dismissInternal): with state loss allowed or not. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
