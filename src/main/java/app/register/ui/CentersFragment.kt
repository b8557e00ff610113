/*
 * Presents a searchable list of registration centers in a dialog and keeps track of the one the
 * user picks. onCreateView inflates SearchFieldBinding and applies the theme colors from the view
 * model's settings repository. onViewCreated then connects the RecyclerView to a CentersAdapter
 * over the centers list, adds click listeners, a text watcher on the search input and an observer
 * on centersEvent. Selection changes come back through the CentersHost callback
 * showSelectedCenter, which updates the save button. If binding is still null when the view is
 * created, the dialog dismisses itself instead of building the adapter.
 */
package app.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.SearchFieldBinding
import app.chat2.FragmentDataObserver
import app.login.access.SignUpFragmentHolder
import app.register.adapter.CentersAdapter
import app.register.adapter.CentersHost
import app.session2.CentersViewModel
import watchers.FieldWatcher
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class CentersFragment : DialogFragment(), CentersHost {

    /**
     * Other code sets this before the dialog appears; here it is only checked for null in
     * onViewCreated.
     */
    @JvmField
    var binding: SignUpFragmentHolder? = null

    /**
     * Assigned in onCreateView, so calling showSelectedCenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: SearchFieldBinding

    var adapter: CentersAdapter? = null

    val viewModel: CentersViewModel by viewModel()

    @JvmField
    var selectedCenter: CentersToRegisterItem? = null

    @JvmField val centers = arrayListOf<CentersToRegisterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901)
    }

    override fun onDestroyView() {
        // The observer is one instance created with the fragment, so removing it here lets a
        // recreated view register the same object again in onViewCreated.
        viewModel.centersEvent.removeObserver(centersObserver)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding2 = SearchFieldBinding.inflate(layoutInflater, container, false)

        binding2.item = viewModel.settingsRepository.theme.tintColor()
        binding2.theme = viewModel.settingsRepository.theme.textColor()

        return binding2.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding2.resultList.setHasFixedSize(true)

        binding2.resultList.layoutManager = LinearLayoutManager(requireContext())

        // Without a binding no adapter is attached, and the dialog closes while the listeners
        // below are still wired to the view.
        if (binding != null) {
            adapter = CentersAdapter(
                centers,
                this@CentersFragment,
                viewModel.settingsRepository.theme.tintColor(),
                viewModel.settingsRepository.theme.textColor()
            )
            binding2.resultList.adapter = adapter
        } else {
            dismiss()
        }

        binding2.saveButton.setOnClickListener(CenterSelectClickListener(this, 0))
        view.findViewById<View>(R.id.toolbar_header_back).setOnClickListener(CenterSelectClickListener(this, 1))

        binding2.searchInput.addTextChangedListener(textWatcher)
        viewModel.centersEvent.observe(viewLifecycleOwner, centersObserver)
    }

    /**
     * Property initializers run when the fragment is constructed, so this watcher and
     * centersObserver already exist by the time onViewCreated and onDestroyView use them.
     */
    private val textWatcher = FieldWatcher(7, this)

    private val centersObserver = FragmentDataObserver(25, this)

    override fun showSelectedCenter(item: CentersToRegisterItem?) {
        selectedCenter = item

        // The button is enabled only when something is selected, and its label switches between
        // two string resources; for example, a null item disables it and shows the second text.
        val enableButton = selectedCenter != null
        binding2.saveButton.isEnabled = enableButton

        binding2.saveButton.setText(getString(if (selectedCenter != null) {
            2131952424
        } else {
            2131953444
        }))
    }

    /** The adapter's selection changed (null: the selected center left the list). */
    fun onCenterSelected(item: CentersToRegisterItem?) {
        showSelectedCenter(item)
    }

    /** Closes the dialog (DialogFragment's dismissInternal): with state loss allowed or not. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
