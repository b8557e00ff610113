/*
 * Shows a poll-result dialog styled as a wide bottom sheet, filling its texts and wiring click
 * listeners once the view exists. onCreateView creates the binding that onViewCreated then fills,
 * and the subtitle depends on the rewards setting read through the Koin-injected PollsViewModel.
 * The caller sets the public fields: resultPollData feeds the listeners and pollLabel feeds the
 * finish text. Without resultPollData the dialog closes itself, and updateState lets other code
 * close it with or without state loss.
 */
package app.poll2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.binding.SliderPanelBinding
import app.home.domain.PollsViewModel
import com.zalnerix.common.entities.api.polls.ResultPollData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PollResultFragment : DialogFragment() {
    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: SliderPanelBinding
    @JvmField var resultPollData: ResultPollData? = null
    @JvmField var pollLabel: String? = null
    @JvmField var selectedIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.WideBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here, so nothing may touch binding before onCreateView has
        // run; onViewCreated relies on this.
        binding = SliderPanelBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    private val viewModel: PollsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.statsBlock.title.text = getString(R.string.poll_result_title)
        // When the member program is active, the subtitle embeds the NPS points value from the
        // rewards setting; otherwise a fixed description is shown.
        binding.statsBlock.subtitle.text =
            if (viewModel.settingsRepository.getRewardsSetting().isActivePollMemberProgram) {
                getString(
                    R.string.poll_result_description_with_member_program,
                    viewModel.settingsRepository.getRewardsSetting().pointsPollMemberNPS
                )
            } else {
                getString(R.string.poll_result_description)
            }
        binding.valueText.text = getString(R.string.finish_poll, pollLabel)
        binding.slider.addOnChangeListener(SliderValueListener(this))
        // All three click listeners get the same result data and this fragment, and differ only in
        // the integer passed last.
        resultPollData?.let {
            view.findViewById<ImageView>(2131362723).setOnClickListener(
                PollDialogClickListener(
                    it, this,
                    0
                )
            )
            binding.button.setOnClickListener(
                PollDialogClickListener(
                    it, this,
                    1
                )
            )
            binding.titleText.setOnClickListener(
                PollDialogClickListener(
                    it, this,
                    2
                )
            )
        } ?: run {
            // With no result data there is nothing for the listeners to use, so the dialog closes
            // right after its view is created.
            this.dismiss()
        }
    }

    /**
     * Closes the dialog (DialogFragment's dismiss); with allowStateLoss it may also close after the
     * state was saved.
     */
    fun updateState(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
