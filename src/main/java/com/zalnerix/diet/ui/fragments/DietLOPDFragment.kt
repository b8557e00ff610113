/*
 * Shows the diet consent (LOPD) screen: a header, a subtitle with a tappable link to the center's
 * public terms URL, and a button to accept. Both actionButton and titleView launch syncLOPD on
 * lopdViewModel with dietViewModel, inside the view model's scope. Because of that scope, a
 * started sync is not cancelled when the view is destroyed. Results come back through LiveData: a
 * string on dietViewModel.state navigates to the terms destination, and a string on sessionHelper
 * opens an error dialog whose button navigates up.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.diary.DietViewModel
import app.diary.syncLOPD
import diet.DietMenuViewModel
import app.fragment.args2.DietLOPDFragmentArgs
import app.result2.DialogConfirmationDataSingleButton
import app.result2.SingleButtonDialogFragment
import app.notification2.TextClickSpan
import com.zalnerix.diet.R
import app.databinding2.HeaderActionBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietLOPDFragment: Fragment() {
    /**
     * Its state drives navigation, and its settingsRepository supplies the terms URL.
     */
    @Suppress("SpellCheckingInspection")
    private val dietViewModel: DietMenuViewModel by viewModel()
    /**
     * Supplies the colours and sessionHelper, and is the receiver of syncLOPD.
     */
    private val lopdViewModel: DietViewModel by viewModel()
    private val sharedViewModel: DietLOPDFragmentArgs by navArgs()
    //ui parameters
    private lateinit var binding: HeaderActionBinding
    private var toolbarHelper: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = HeaderActionBinding.inflate(layoutInflater)
        binding.primaryColor = lopdViewModel.settingsRepository.colors.primary()
        binding.secondaryColor = lopdViewModel.settingsRepository.colors.secondary()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same instances registered in onViewCreated.
        dietViewModel.state.removeObserver(onDietDataChanged)
        lopdViewModel.sessionHelper.removeObserver(onLopdChanged)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbarHelper = Navigation.findNavController(view)

        dietViewModel.state.observe(viewLifecycleOwner, onDietDataChanged)
        lopdViewModel.sessionHelper.observe(viewLifecycleOwner, onLopdChanged)

        val textView = binding.subtitleView
        val publicLOPDDietUrl = dietViewModel.settingsRepository.getCenterSettingAndPermission().centerSetting.publicLOPDDietUrl
        val color = lopdViewModel.settingsRepository.colors.primary()
        // getText keeps the annotation spans from the string resource. Copying into a
        // SpannableString lets new spans be added without touching that source.
        val text = SpannedString(textView.context.getText(R.string.request_lopd_subtitle))
        val spannableString = SpannableString(text)
        // getSpans returns an empty array when nothing is annotated. firstOrNull then yields null
        // and the subtitle is shown with no link.
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        val clickSpan = TextClickSpan(textView, publicLOPDDietUrl, color, 1)
        // the link and its colour go on the part marked with the "terms_conditions" annotation
        annotations?.firstOrNull { it.value == "terms_conditions" }?.let { annotation ->
            spannableString.setSpan(
                clickSpan,
                text.getSpanStart(annotation),
                text.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // On top of the click span, link_color from resources is laid over the same range.
            textView.context?.let { context ->
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.link_color)),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    0
                )
            }
        }
        textView.text = spannableString
        // This lets the text view pass taps on to the click span in its text.
        textView.movementMethod = LinkMovementMethod.getInstance()

        binding.headerText.headerDoubleTextBinding.titleText.text = getString(R.string.request_lopd_title)
        binding.headerText.headerDoubleTextBinding.subtitleText.text = getString(R.string.diet_required_title)

        binding.actionButton.setOnClickListener {
            // titleView below runs the identical sync.
            lopdViewModel.viewModelScope.launch { lopdViewModel.syncLOPD(dietViewModel) }
        }
        binding.titleView.setOnClickListener {
            lopdViewModel.viewModelScope.launch { lopdViewModel.syncLOPD(dietViewModel) }
        }
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Any emitted string is ignored, and the screen moves on to the terms destination.
     */
    private val onDietDataChanged = Observer<String> {
        findNavController().navigate(R.id.global_action_lopd_diet_terms)
    }

    /**
     * A null message reaches showInfoDialog, where the !! throws.
     */
    private val onLopdChanged = Observer<String?> { message ->
        showInfoDialog(getString(R.string.General_Error), message)
    }

    @Suppress("SameParameterValue")
    private fun showInfoDialog(title: String, message: String?) {
        val positive = getString(R.string.general_ok)
        val dialogData = DialogConfirmationDataSingleButton(
            title,
            message!!,
            positive,
            { findNavController().navigateUp() },
            lopdViewModel.settingsRepository.colors.primary()
        )
        val dialog = SingleButtonDialogFragment()
        dialog.data = dialogData
        dialog.show(parentFragmentManager, "INFO_PERMISSION_DIALOG")
    }
}
