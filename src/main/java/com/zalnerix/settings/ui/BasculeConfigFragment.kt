/*
 * Edits the bascule configuration as two positions chosen on a form. resultEvent carries three
 * kinds of value: a BasculeConfig fills the form and the positions, true runs the same save path
 * as the button, and false goes to BasculeConfigObserver's kind 1. loadingEvent shows or hides a
 * progress frame. Saving stores both positions, then shows the height dialog for imperial units or
 * navigates to the success screen otherwise.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding4.FormBinding
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import com.zalnerix.settings.R
import constants.heightRange
import dialogs.AlertDialogFactory
import app.result2.DialogObligationData
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.formatDecimals
import app.session3.DistanceUnitViewModel
import app.fragment.args2.DatePickerListener
import app.notices.settings.BasculeConfigClickListener
import app.notices.settings.BasculeConfigObserver

class BasculeConfigFragment : Fragment() {
    val viewModel: DistanceUnitViewModel by viewModel()
    lateinit var binding: FormBinding
    /**
     * Both positions start at -1, which updateSaveButton treats as out of range. The save button
     * stays disabled until a config with a model and a brand arrives.
     */
    @JvmField var firstPosition = -1
    @JvmField var secondPosition = -1

    /** The birthdate picker's answer (DatePickerListener's default kind); the birthdate input opens the picker (DispatchingClickListener 19). */
    @JvmField val heightListener = DatePickerListener(2, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormBinding.inflate(layoutInflater)
        binding.firstPosition = viewModel.settingsRepository.colors.getPrimaryColor()
        binding.secondPosition = viewModel.settingsRepository.colors.getSecondaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.resultEvent.removeObserver(firstObserver)
        viewModel.loadingEvent.removeObserver(secondObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.resultEvent.observe(viewLifecycleOwner, firstObserver)
        viewModel.loadingEvent.observe(viewLifecycleOwner, secondObserver)

        // Only one of the two inputs is shown, picked by the unit system; the hidden one is GONE,
        // so it takes no space.
        if (viewModel.isImperialUnits()) {
            binding.thirdInput.visibility = View.VISIBLE
            binding.secondInput.visibility = View.GONE
        } else {
            binding.secondInput.visibility = View.VISIBLE
            binding.thirdInput.visibility = View.GONE
        }

        binding.button.setOnClickListener(BasculeConfigClickListener(this, 0))
        binding.toolbar.toolbarBinding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Seeds the form. The active config reaches firstObserver, which fills the fields and
        // positions and enables the button if both are in range.
        viewModel.resultEvent.value = viewModel.basculeConfigRepository.getActiveConfigValues()
    }

    private val firstObserver by lazy {
        object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value is BasculeConfig) {
                    // The member's body data fills the form and its two lists first (the Java observer's kind 0).
                    BasculeConfigObserver(this@BasculeConfigFragment, 0).onChanged(value)
                    // A null model or brand leaves the earlier position as it was instead of
                    // resetting it.
                    value.model?.let { firstPosition = it }
                    value.brand?.let { secondPosition = it }
                    updateSaveButton()
                } else if (value == true) {
                    // The save button's body data reached the server (SyncBasculeConfigCoroutine): the choices are kept.
                    onClickListener.onClick(binding.button)
                } else if (value == false) {
                    BasculeConfigObserver(this@BasculeConfigFragment, 1).onChanged(value)
                }
            }
        }
    }

    private val secondObserver by lazy {
        object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    binding.frame.visibility = View.VISIBLE
                } else {
                    binding.frame.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Also run by the true branch of firstObserver, which passes binding.button; the clicked view
     * is ignored. The positions are saved before any navigation, including when the dialog is
     * shown instead of leaving.
     */
    private val onClickListener by lazy {
        View.OnClickListener {
            viewModel.basculeConfigRepository.saveConfig(firstPosition, secondPosition)
            if (viewModel.isImperialUnits()) {
                showHeightDialog()
            } else {
                findNavController().navigate(R.id.successFragment)
            }
        }
    }

    /**
     * Enables saving only when firstPosition is 0 or 1 and secondPosition is 0 to 3. For example,
     * positions 1 and 3 enable it, while 1 and 4, or the starting -1, disable it.
     */
    fun updateSaveButton() {
        binding.button.isEnabled =
            firstPosition >= 0 && firstPosition < 2 && secondPosition >= 0 && secondPosition < 4
    }

    fun showHeightDialog() {
        val title = getString(R.string.height_dialog_title)
        // Imperial units show the range in feet (centimetres * 0.0328...), split into whole and fractional parts
        val message = if (viewModel.isImperialUnits()) {
            // Each end of the range is converted to feet and formatted with two decimals. Any
            // comma decimal separator is turned into a dot so the split below finds the fractional
            // part.
            val minRange = heightRange
                .let {
                    formatDecimals(
                        2,
                        (it.first * 0.03280839895013123)
                    ).replace(",", ".")
                }
            val maxRange = heightRange
                .let {
                    formatDecimals(
                        2,
                        (it.last * 0.03280839895013123)
                    ).replace(",", ".")
                }
            // Kotlin's split(".") splits on the literal dot, not on a regex. For example, "4,92"
            // becomes "4.92" and is passed as 4 and 92, while "4.05" gives 4 and 5 because
            // parseInt drops the leading zero. A string with no separator would make index [1]
            // throw.
            getString(
                R.string.height_dialog_message_2,
                Integer.parseInt(minRange.split(".")[0]),
                Integer.parseInt(minRange.split(".")[1]),
                Integer.parseInt(maxRange.split(".")[0]),
                Integer.parseInt(maxRange.split(".")[1])
            )
        } else {
            val range = heightRange
            getString(
                R.string.height_dialog_message_1,
                range.first,
                range.last
            )
        }
        val footer = getString(R.string.height_dialog_footer)
        // Shown on the child fragment manager under a fixed tag, styled with the primary color.
        AlertDialogFactory.newInstance(
            DialogObligationData(title, message, footer),
            viewModel.settingsRepository.colors.getPrimaryColor()
        ).show(childFragmentManager, "HEIGHT_DIALOG_OBLIGATION")
    }

    companion object {
        /** The positions' value before any choice (as firstPosition and secondPosition start). */
        const val DEFAULT_VALUE = -1
    }
}
