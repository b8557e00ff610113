/*
 * Shows a form for recording a weight entry with its date and with optional height, body fat,
 * muscle mass and a decimal index value. The view model's imperial flag switches height input
 * between one centimeter field and a pair of feet and inch fields. onViewCreated fills the hints
 * from the region's unit texts, pre-fills today's date and any stored height, and wires up the
 * date picker, the weight watcher and the submit button. validateAndSave checks every field
 * against HealthRanges and, only when all pass, converts the date to yyyy-MM-dd and passes the
 * parsed values to updateHealthData. The view model replies through eventChannel, whose observer
 * hides the loading overlay and leaves the screen on success.
 */
package com.zalnerix.health.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.health.R
import databinding.forms.FormBinding
import formatting.formatFixed
import formatting.roundTo
import formatting.text
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.HealthRanges
import validation.parseDecimal
import validation.parseFeetInches
import validation.parseHeight
import validation.parseWeight
import app.weight.ManualRegisterWeightViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ManualRegisterWeightFragment : Fragment() {

    private lateinit var binding: FormBinding
    private lateinit var viewHolder: NavController
    private val viewModel: ManualRegisterWeightViewModel by viewModel()
    /**
     * Receives the save result from eventChannel. The loading overlay is hidden on either outcome,
     * so false leaves the user on the form to try again, while true pops this screen off the
     * navigation stack.
     */
    private val weightObserver = Observer<Boolean> { saved ->
        binding.loadingContainer.isVisible = false
        if (saved) {
            viewHolder.popBackStack()
        }
    }
    /**
     * Writes the picked day back into the date field using the region's pattern. DatePickerDialog
     * months are zero-based, as Calendar.set expects, so month passes through unchanged.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val dateFormat = SimpleDateFormat(viewModel.state.getRegion().date, Locale.getDefault())
        binding.nameInput.setText(dateFormat.format(calendar.time))
    }

    /**
     * Enables submit only when both required fields, date and weight, hold text. It is called only
     * from the weight watcher, so editing the date alone does not refresh the button.
     */
    private fun updateSaveButton() {
        var isEnabled = true
        if (binding.nameInput.text.toString().isEmpty()) isEnabled = false
        if (binding.etHealthWeightInformation.text.toString().isEmpty()) isEnabled = false
        binding.submitButton.isEnabled = isEnabled;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater without attaching to container, then
        // gives the binding the settings' visibility states before onViewCreated runs.
        FormBinding.inflate(layoutInflater).also { binding = it }.also { binding ->
            binding.visibilityState = viewModel.state.settings.visibilityState
            binding.secondaryState = viewModel.state.settings.secondaryState
        }
        return binding.root
    }

    override fun onDestroyView() {
        // weightObserver is one field-held instance reused across view recreations, so it is
        // detached as the view goes away.
        viewModel.eventChannel.removeObserver(weightObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = view.findNavController()
        binding.toolbar.toolbarBinding.backIcon.setOnClickListener { viewHolder.popBackStack() }
        // A trailing asterisk marks required fields: the date and weight hints get one, while the
        // height and second weight hints do not.
        binding.nameLayout.hint = String.format("%s %s", getString(R.string.birthday_field), "*")
        // Imperial mode shows the feet and inch container and hides the centimeter field. Metric
        // does the reverse and puts the region's centimeter text into the hint.
        if (viewModel.isImperial()) {
            binding.repeatPasswordLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.repeatPasswordLayout.visibility = View.VISIBLE
            binding.repeatPasswordLayout.hint = getString(
                R.string.height_field_format, viewModel.state.getRegion().centimetersText
            )
            binding.contentLayout.visibility = View.GONE
        }
        binding.postalLayout.hint = String.format(
            "%s %s", getString(
                R.string.weight_field_format, viewModel.state.getRegion().kilogramsText
            ), "*"
        )
        binding.addressLayout.hint = getString(
            R.string.new_weight_field_format, viewModel.state.getRegion().kilogramsText
        )
        binding.titleView.text = String.format("%s %s", "*", getString(R.string.gender_field))
        // Today's date is pre-filled in the user's IANA time zone, while the picker opens on a
        // default-zone Calendar. Both use the region's pattern, so validateAndSave can parse
        // either value.
        val birthday = viewModel.state.getRegion().date
        val timezone = viewModel.state.getUser().timeZoneByIana
        val simpleDateFormat = SimpleDateFormat(birthday, Locale.getDefault())
        simpleDateFormat.timeZone = timezone
        binding.nameInput.setText(simpleDateFormat.format(Calendar.getInstance().time))
        binding.nameInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.etHealthWeightInformation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        // A stored height of zero or less counts as absent and leaves the height fields empty.
        if (viewModel.state.getDate().height > 0.0) {
            if (viewModel.isImperial()) {
                // Centimeters to feet; the whole and fractional parts fill the two fields
                val edad: String =
                    roundTo(2, viewModel.state.getDate().height * 0.03280839895013123).text
                // Either a dot or a comma is accepted as the separator, and with neither nothing
                // is filled. For 180 cm the product is about 5.9055, which rounds to "5.91", so
                // the feet field gets 5 and the second field gets 91.
                var splitter = "."
                if (edad.contains(".")) splitter = "."
                else if (edad.contains(",")) splitter = ","
                else splitter = ""
                if (splitter.length > 0) {
                    binding.etHealthHeightFeetInformation.setText(edad.split(splitter)[0].toInt().toString())
                    binding.etHealthHeightInchesInformation.setText(edad.split(splitter)[1].toInt().toString())
                }
            } else {
                val edad: String =
                    roundTo(2, viewModel.state.getDate().height).text
                binding.etHeightInternacionalInformation.setText(edad)
            }
        }

        binding.submitButton.setOnClickListener {
            validateAndSave()
        }
        viewModel.eventChannel.observe(viewLifecycleOwner, weightObserver)
    }

    /**
     * Runs every check before returning, so all invalid fields show their errors at once. A field
     * that passes on a later attempt has its error cleared by assigning null.
     */
    fun validateAndSave() {
        val birthdayText = binding.nameInput.text.toString()
        val birthdayFormat = viewModel.state.getRegion().date
        val sdf = SimpleDateFormat(birthdayFormat, Locale.getDefault())
        // A date that cannot be parsed is treated as invalid, like a future date
        val isFutureDate = try {
            // Today is formatted and parsed again with the same pattern, which cuts it to that
            // pattern's precision. With a day-only pattern, picking today compares equal to
            // today's midnight and is not treated as future.
            sdf.parse(birthdayText)!!.time > sdf.parse(sdf.format(Calendar.getInstance().time))!!.time
        } catch (e: Exception) {
            true
        }
        val isBirthdayValid = !isFutureDate
        binding.nameLayout.error =
            if (isBirthdayValid) null else getString(R.string.invalid_birthday)

        val postalCodeSpec = HealthRanges.WEIGHT
        // Weight is required, so an empty field is not exempted here the way the optional fields
        // are.
        val weightText = binding.etHealthWeightInformation.parseWeight(viewModel.isImperial())
        val isPostalCodeValid = weightText in postalCodeSpec
        binding.postalLayout.error = if (isPostalCodeValid) null else {
            getString(
                R.string.invalid_height_format,
                if (viewModel.isImperial()) {
                    // In imperial mode the kilogram bounds are shown in pounds using the factor
                    // 2.20462. The lower bound gets 0.01 added before rounding to two places; for
                    // example, a 20 kg bound gives 44.0924 + 0.01 = 44.1024. The upper bound is
                    // rounded to one place.
                    roundTo(2, postalCodeSpec.start * 2.20462 + 0.01).text
                } else {
                    formatFixed(1, postalCodeSpec.start).text
                },
                if (viewModel.isImperial()) {
                    roundTo(1, postalCodeSpec.endInclusive * 2.20462).text
                } else {
                    formatFixed(1, postalCodeSpec.endInclusive).text
                }
            )
        }

        val heightSpec = HealthRanges.HEIGHT
        // Height is optional and is validated only when at least one of its fields has text. In
        // imperial mode, feet or inches alone is enough.
        val hasHeight = if (viewModel.isImperial()) {
            binding.etHealthHeightInchesInformation.text.toString().isNotEmpty() ||
                binding.etHealthHeightFeetInformation.text.toString().isNotEmpty()
        } else {
            binding.etHeightInternacionalInformation.text.toString().isNotEmpty()
        }
        val isHeightValid = if (hasHeight) {
            val heightText = if (viewModel.isImperial()) {
                binding.etHealthHeightFeetInformation.parseFeetInches(binding.etHealthHeightInchesInformation)
            } else {
                binding.etHeightInternacionalInformation.parseHeight()
            }
            heightText in heightSpec
        } else {
            true
        }
        // Success clears all three height layouts, but a failure marks only the layout for the
        // current unit mode.
        if (isHeightValid) {
            binding.confirmEmailLayout.error = null
            binding.passwordLayout.error = null
            binding.repeatPasswordLayout.error = null
        } else {
            if (viewModel.isImperial()) {
                binding.passwordLayout.error = getString(R.string.invalid_height_compose_description)
            } else {
                // The height range is read through first and last, so its bounds are printed with
                // toString rather than formatFixed.
                binding.repeatPasswordLayout.error = getString(
                    R.string.invalid_height_format,
                    heightSpec.first.toString(),
                    heightSpec.last.toString()
                )
            }
        }

        val birthdaySpec = HealthRanges.IMC
        val birthdayText1Text = binding.etHealthImcInformation.text.toString()
        // The index and fat fields are optional: empty text passes, and any other text is parsed
        // and must fall inside its range.
        val isBirthday1Valid = birthdayText1Text.isEmpty() ||
            binding.etHealthImcInformation.parseDecimal() in birthdaySpec
        binding.birthdayLayout.error = if (isBirthday1Valid) null else getString(
            R.string.invalid_height_format,
            formatFixed(1, birthdaySpec.start).text,
            formatFixed(1, birthdaySpec.endInclusive).text
        )

        val genderSpec = HealthRanges.FAT
        val genderText = binding.etHealthPercentageGreaseInformation.text.toString()
        val isGenderValid = genderText.isEmpty() ||
            binding.etHealthPercentageGreaseInformation.parseDecimal() in genderSpec
        binding.cityLayout.error = if (isGenderValid) null else getString(
            R.string.invalid_height_format,
            formatFixed(1, genderSpec.start).text,
            formatFixed(1, genderSpec.endInclusive).text
        )

        val maxSpec = HealthRanges.MUSCLE_MASS
        val maxText = binding.etHealthMuscleMassInformation.text.toString()
        // Muscle mass follows the weight rule, including the pound conversion of the error bounds,
        // but it accepts an empty field.
        val isMaxValid = maxText.isEmpty() ||
            binding.etHealthMuscleMassInformation.parseWeight(viewModel.isImperial()) in maxSpec
        binding.addressLayout.error = if (isMaxValid) null else {
            getString(
                R.string.invalid_height_format,
                if (viewModel.isImperial()) {
                    roundTo(2, maxSpec.start * 2.20462 + 0.01).text
                } else {
                    formatFixed(1, maxSpec.start).text
                },
                if (viewModel.isImperial()) {
                    roundTo(1, maxSpec.endInclusive * 2.20462).text
                } else {
                    formatFixed(1, maxSpec.endInclusive).text
                }
            )
        }

        if (!isBirthdayValid || !isPostalCodeValid || !isHeightValid || !isBirthday1Valid || !isGenderValid || !isMaxValid) {
            return
        }
        binding.loadingContainer.isVisible = true
        val dateText = binding.nameInput.text.toString()
        val inputDateFormat = SimpleDateFormat(viewModel.state.getRegion().date, Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The date is converted from the region's display pattern to yyyy-MM-dd before sending;
        // the check above excludes an unparseable date, so parse succeeds here.
        val date = outputDateFormat.format(inputDateFormat.parse(dateText)!!)
        // Values are parsed with the same helpers used during validation, so what is sent matches
        // what was checked.
        val height = if (viewModel.isImperial()) {
            binding.etHealthHeightFeetInformation.parseFeetInches(binding.etHealthHeightInchesInformation)
        } else {
            binding.etHeightInternacionalInformation.parseHeight()
        }
        val weight = binding.etHealthWeightInformation.parseWeight(viewModel.isImperial())
        val imc = binding.etHealthImcInformation.parseDecimal()
        val fat = binding.etHealthPercentageGreaseInformation.parseDecimal()
        val muscleMass = binding.etHealthMuscleMassInformation.parseWeight(viewModel.isImperial())
        // The result does not come back as a return value; it arrives later through eventChannel,
        // and weightObserver then hides the loading overlay.
        viewModel.updateHealthData(date, height, weight, imc, fat, muscleMass)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
