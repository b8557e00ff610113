/*
 * Shows a form prefilled from the stored personal data settings: gender, birthdate, height,
 * weight, activity level, fitness goal and workout schedule. Every text edit and dropdown pick
 * reruns validateInputs, which marks bad fields and enables the action button only when every
 * check passes. validateInputs also writes heightCm and weight, which submitDietRequest later
 * packs into a GenerateDiet with the selected indices. contentFrame is shown while the view model
 * loads or submits, and is hidden again when weightState or summaryState emits. onCreateView must
 * create the binding before onViewCreated, the listeners or the observers use it.
 */
package com.zalnerix.diet.ui.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.diet.R
import app.databinding2.EditFormBinding
import app.fragment.args2.GenerateDietObserver
import extensions.roundDecimals
import extensions.twoDigitsFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.Constants
import utils.getHeightFromFeetAndInches
import utils.getHeightValue
import utils.getWeightValue
import diet.DietSummaryViewModel
import diet.loadDietSummary
import diet.submitDietRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class GenerateDietFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and all listeners and observers below go through it.
     */
    lateinit var binding: EditFormBinding

    lateinit var navController: NavController

    val viewModel: DietSummaryViewModel by viewModel()
    /**
     * -1 means nothing selected, and validateInputs treats it as out of range. Gender is stored
     * and sent 0-based. The other three are stored 1-based, so they are shifted down on load and
     * back up on submit.
     */
    var genderIndex = -1
    var activityLevelIndex = -1
    var fitnessGoalIndex = -1
    var workoutScheduleIndex = -1

    /**
     * Written only by validateInputs once the earlier checks pass; submitDietRequest sends
     * whatever values they last held.
     */
    var heightCm = 0
    var weight = 0.0

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater argument, and does not
        // attach to the container.
        binding = EditFormBinding.inflate(layoutInflater)

        // Theme colours from the stored preferences are handed to the binding's layout variables.
        binding.primaryColor = viewModel.settingsRepository.cSharedPrefs.primaryColor
        binding.secondaryColor = viewModel.settingsRepository.cSharedPrefs.secondaryColor

        return binding.root
    }

    override fun onDestroyView() {
        // Both observers are added again in onViewCreated each time the view is recreated.
        viewModel.weightState.removeObserver(stateObserver)
        viewModel.summaryState.removeObserver(errorObserver)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        binding.headerText.headerDoubleTextBinding.title.text =
            getString(R.string.prompt_first_form)
        binding.headerText.headerDoubleTextBinding.subtitle.text =
            getString(R.string.label_data_personal)

        binding.toolbar.toolbarBinding.root.setOnClickListener {
            navController.popBackStack()
            navController.navigate(R.id.fragment_meals_main)
        }

        viewModel.weightState.observe(viewLifecycleOwner, stateObserver)
        viewModel.summaryState.observe(viewLifecycleOwner, errorObserver)

        // Shows the loading frame before the summary request; stateObserver or errorObserver hides
        // it when a value arrives.
        binding.contentFrame.visibility = View.VISIBLE
        viewModel.loadDietSummary()

        val genders = arrayListOf(
            getString(R.string.label_female),
            getString(R.string.label_male)
        )
        // If the stored gender is not 0 or 1, the dropdown stays blank and genderIndex stays out
        // of range, so the button remains disabled until the user picks one.
        genderIndex = viewModel.settingsRepository.getPersonalDataSettings().gender

        if(genderIndex in genders.indices) {
            binding.languageDropdown.setText(genders[genderIndex])
        }

        val genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, genders)
        binding.languageDropdown.setAdapter(genderAdapter)

        // The position maps directly to genderIndex because the adapter list has the same order as
        // the indices.
        binding.languageDropdown.setOnItemClickListener { _, _, position, _ ->
            genderIndex = position
            validateInputs()
        }

        // The stored birthdate uses the pattern yyyy-MM-dd and is rewritten in the user's date
        // pattern; e.g. "1990-05-14" with pattern dd/MM/yyyy becomes "14/05/1990".
        val birthday: String =
            viewModel.settingsRepository.getPersonalDataSettings().birthdate

        val startDate = viewModel.settingsRepository.getFormatSettings().date

        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newFormat = SimpleDateFormat(startDate, Locale.getDefault())

        // SimpleDateFormat.parse throws ParseException when the stored string doesn't start with a
        // yyyy-MM-dd date, so a missing or malformed birthdate stops this method.
        val oldDate = oldFormat.parse(birthday)

        val formattedBirthday = newFormat.format(oldDate!!)

        binding.nameInput.setText(formattedBirthday)

        // Today is formatted and parsed back with the same pattern, which drops the time of day
        // when the pattern has none, so the comparison works on whole dates.
        val dateStr = binding.nameInput.text.toString()
        val formatter = SimpleDateFormat(viewModel.settingsRepository.getFormatSettings().date, Locale.getDefault())
        val selectedDate = formatter.parse(dateStr)
        if (selectedDate!!.time >= formatter.parse(formatter.format(Calendar.getInstance().time))!!.time) // birthdate is today or in the future
            binding.nameLayout.error = getString(R.string.error_invalid_birthdate)
        else {
            binding.nameLayout.error = null
            binding.nameLayout.isErrorEnabled = false
        }
        // The watcher is attached after the initial setText, so prefilling the birthdate does not
        // trigger validation.
        binding.nameInput.addTextChangedListener(textWatcher)
        // The picker opens at the stored birthdate rather than at the date currently in the field.
        binding.nameInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday)?.let { calendar.time = it }
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Metric mode is chosen only when the unit text equals "cm"; any other value shows the
        // feet and inches fields instead.
        val useCentimeters =
            viewModel.settingsRepository.getFormatSettings().centimetersText == "cm"
        val sharedPrefs = viewModel.settingsRepository.getPersonalDataSettings()

        binding.run {
            if (!useCentimeters) {
                phoneLayout.visibility = View.VISIBLE
                container.visibility = View.GONE

                etDietGenerateHeightFeetInformation.addTextChangedListener(textWatcher)
                etDietGenerateHeightInchesInformation.addTextChangedListener(textWatcher)

                // Stored height converted from centimetres to feet
                val getHeight = roundDecimals(2, sharedPrefs.height * 0.03280839895013123).twoDigitsFormat()
                val separator = if (getHeight.contains(".")) {
                    "."
                } else if (getHeight.contains(",")) {
                    ","
                } else {
                    ""
                }
                // With no separator neither field is filled. If the part after the separator is
                // not an integer, the exception is swallowed and the inches field is left empty.
                if (separator.isNotEmpty()) {
                    val split = getHeight.split(separator)
                    etDietGenerateHeightFeetInformation.setText("${split[0].toInt()}")
                    try {
                        etDietGenerateHeightInchesInformation.setText("${split[1].toInt()}")
                    } catch (_: Exception) {
                    }
                }
            } else {
                // The hint reads as the height label followed by the unit text.
                container.hint = String.format(
                    "%s %s",
                    getString(R.string.label_height),
                    viewModel.settingsRepository.getFormatSettings().centimetersText,
                )
                container.visibility = View.VISIBLE

                phoneLayout.visibility = View.GONE
                etDietGenerateHeightInternacionalInformation.addTextChangedListener(textWatcher)


                // A stored height of 0 leaves the field empty, so validation reports it missing
                // instead of showing 0.
                if(sharedPrefs.height > 0) {
                    etDietGenerateHeightInternacionalInformation.setText(roundDecimals(2, sharedPrefs.height).twoDigitsFormat())
                }
            }
        }

        val activityLevels = arrayListOf(
            getString(R.string.label_low),
            getString(R.string.label_mid),
            getString(R.string.label_high),
            getString(R.string.label_very_high)
        )
        // A stored level 1..4 maps to index 0..3; a stored 0 gives -1, which leaves the dropdown
        // blank.
        activityLevelIndex = viewModel.settingsRepository.getPersonalDataSettings().activityLevel - 1

        if(activityLevelIndex in activityLevels.indices) {
            binding.genderDropdown.setText(activityLevels[activityLevelIndex])
        }

        val activityLevelAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, activityLevels)
        binding.genderDropdown.setAdapter(activityLevelAdapter)

        binding.genderDropdown.setOnItemClickListener { _, _, position, _ ->
            activityLevelIndex = position
            validateInputs()
        }

        val fitnessGoals = arrayListOf(
            getString(R.string.fitness_goal_1_label),
            getString(R.string.fitness_goal_2_label)
        )
        // Same 1-based to 0-based shift as the activity level; a stored 1 or 2 preselects an
        // entry.
        fitnessGoalIndex = viewModel.settingsRepository.getPersonalDataSettings().fitnessGoal - 1

        if(fitnessGoalIndex in fitnessGoals.indices) {
            binding.countryDropdown.setText(fitnessGoals[fitnessGoalIndex])
        }

        val fitnessGoalAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, fitnessGoals)
        binding.countryDropdown.setAdapter(fitnessGoalAdapter)

        binding.countryDropdown.setOnItemClickListener { _, _, position, _ ->
            fitnessGoalIndex = position
            validateInputs()
        }

        val workoutSchedules = arrayListOf(
            getString(R.string.workout_schedule_1_label),
            getString(R.string.workout_schedule_2_label)
        )
        // Same shift again; any stored value other than 1 or 2 leaves the dropdown blank.
        workoutScheduleIndex = viewModel.settingsRepository.getPersonalDataSettings().workoutSchedule - 1

        if(workoutScheduleIndex in workoutSchedules.indices) {
            binding.provinceDropdown.setText(workoutSchedules[workoutScheduleIndex])
        }

        val workoutScheduleAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, workoutSchedules)
        binding.provinceDropdown.setAdapter(workoutScheduleAdapter)

        binding.provinceDropdown.setOnItemClickListener { _, _, position, _ ->
            workoutScheduleIndex = position
            validateInputs()
        }

        // All text fields share one watcher, so any edit reruns the full validation.
        binding.etDietGenerateWeight.addTextChangedListener(textWatcher)

        // Validation runs first so the enabled state matches the current inputs, not a stale
        // result. Only then is the request sent; titleView below behaves the same way.
        binding.actionButton.setOnClickListener {
            validateInputs()
            if (binding.actionButton.isEnabled)
                submitDietRequest()
        }

        binding.titleView.setOnClickListener {
            validateInputs()
            if (binding.actionButton.isEnabled)
                submitDietRequest()
        }

        binding.toolbar.toolbarBinding.root.setOnClickListener {
            navController.navigate(R.id.fragment_meals_main)
        }
    }

    /**
     * Kept as a property so the same instance is passed to observe and removeObserver. It hides
     * the loading frame, then passes the value to a GenerateDietObserver built with this fragment
     * and 0.
     */
    val stateObserver = Observer<Any?> {
        binding.contentFrame.visibility = View.GONE
        GenerateDietObserver(this, 0).onChanged(it)
    }

    /**
     * Only afterTextChanged acts, once per edit, after the text has changed.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            validateInputs()
        }
    }

    /**
     * when(false) runs the first branch whose condition is false, so the first out-of-range index
     * disables the button. For example, genderIndex -1 hits the first branch. The else branch
     * checks birthdate, weight and height in that order, returning at the first failure.
     */
    fun validateInputs() {
        when (false) {
            (genderIndex in 0..1) -> disableSubmitButton()
            (activityLevelIndex in 0..3) -> disableSubmitButton()
            (fitnessGoalIndex in 0..1) -> disableSubmitButton()
            (workoutScheduleIndex in 0..1) -> disableSubmitButton()
            else -> {
                if (binding.nameInput.text.isNullOrEmpty()) {
                    disableSubmitButton()
                    return
                }

                val dateFormatter = SimpleDateFormat(viewModel.settingsRepository.getFormatSettings().date, Locale.getDefault())
                // runCatching turns unparseable text into null, which is then reported with the
                // same error as a date that is today or later.
                val birthDate = runCatching { dateFormatter.parse(binding.nameInput.text.toString()) }.getOrNull()
                if (birthDate == null || birthDate.time >= dateFormatter.parse(dateFormatter.format(Calendar.getInstance().time))!!.time) {
                    binding.nameLayout.error = getString(R.string.error_invalid_birthdate)
                    disableSubmitButton()
                    return
                } else {
                    binding.nameLayout.error = null
                    binding.nameLayout.isErrorEnabled = false
                }

                if (binding.etDietGenerateWeight.text.isNullOrEmpty()) {
                    disableSubmitButton()
                    return
                }

                // The second argument is true when not in metric mode. The resulting value must
                // fall in Constants.WEIGHT_RANGE, and its error is shown on cityLayout.
                weight = getWeightValue(
                    binding.etDietGenerateWeight,
                    viewModel.settingsRepository.getFormatSettings().centimetersText != "cm"
                )

                if(weight !in Constants.WEIGHT_RANGE) {
                    binding.cityLayout.error = getString(R.string.error_invalid_kg)
                    disableSubmitButton()
                    return
                } else {
                    binding.cityLayout.error = null
                    binding.cityLayout.isErrorEnabled = false
                }

                if (viewModel.settingsRepository.getFormatSettings().centimetersText == "cm") {
                    if (binding.etDietGenerateHeightInternacionalInformation.text.isNullOrEmpty()) {
                        disableSubmitButton()
                        return
                    }
                } else {
                    // Imperial mode needs only one of feet or inches to be filled; an empty one is
                    // left to getHeightFromFeetAndInches.
                    if (binding.etDietGenerateHeightFeetInformation.text.isNullOrEmpty() && binding.etDietGenerateHeightInchesInformation.text.isNullOrEmpty()) {
                        disableSubmitButton()
                        return
                    }
                }

                // The height helpers return centimetres, which are checked against
                // Constants.HEIGHT_RANGE. The error is set and cleared on container in metric mode
                // and on emailLayout otherwise.
                heightCm = if(viewModel.settingsRepository.getFormatSettings().centimetersText == "cm") {
                    getHeightValue(binding.etDietGenerateHeightInternacionalInformation)
                } else {
                    getHeightFromFeetAndInches(binding.etDietGenerateHeightFeetInformation, binding.etDietGenerateHeightInchesInformation)
                }

                if(heightCm !in Constants.HEIGHT_RANGE) {
                    (if(viewModel.settingsRepository.getFormatSettings().centimetersText == "cm") {
                        binding.container
                    } else {
                        binding.emailLayout
                    }).error = getString(R.string.error_invalid_cm)
                    disableSubmitButton()
                    return
                } else {
                    (if(viewModel.settingsRepository.getFormatSettings().centimetersText == "cm") {
                        binding.container
                    } else {
                        binding.emailLayout
                    }).error = null
                    (if(viewModel.settingsRepository.getFormatSettings().centimetersText == "cm") {
                        binding.container
                    } else {
                        binding.emailLayout
                    }).isErrorEnabled = false
                }

                // Reached only when every check above has passed; every failure path leaves the
                // button disabled.
                binding.actionButton.isEnabled = true
            }
        }
    }

    fun disableSubmitButton() {
        binding.actionButton.isEnabled = false
    }

    /**
     * DatePicker months are 0-based like Calendar's, so they are passed straight through. Setting
     * the text fires the watcher, which revalidates.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        binding.nameInput.setText(
            SimpleDateFormat(viewModel.settingsRepository.getFormatSettings().date, Locale.getDefault())
                .format(calendar.time)
        )
    }

    /**
     * Gender is sent as-is and the other three indices are shifted back to 1-based. The birthdate
     * is sent as the displayed text in the user's pattern, not as yyyy-MM-dd.
     */
    fun submitDietRequest() {
        binding.contentFrame.visibility = View.VISIBLE
        viewModel.submitDietRequest(
            GenerateDiet(
                genderIndex,
                binding.nameInput.text.toString(),
                heightCm,
                weight,
                activityLevelIndex + 1,
                fitnessGoalIndex + 1,
                workoutScheduleIndex + 1
            )
        )
    }

    /**
     * Any summaryState value only hides the loading frame.
     */
    val errorObserver = Observer<Any?> {
        binding.contentFrame.visibility = View.GONE
    }

    companion object {
        /** Read (and discarded) by the merged listeners' generation cases before they touch the fragment. */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
