package com.zalnerix.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FragmentStepsDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.login.access.DateBirthdayClickListener
import app.login.access.StepsDateBirthdayArgs
import org.koin.android.ext.android.inject
import app.api2.SettingsRepository
import app.notification2.BindingAdapters
import app.notification2.DateLocaleUtils

class StepsDateBirthdayFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    @JvmField var selectedDate: String? = null
    @JvmField val userSession: Lazy<SettingsRepository> = inject()
    val viewModel: StepsDateBirthdayArgs by navArgs()

    lateinit var navController: NavController
    private lateinit var binding: FragmentStepsDateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentStepsDateBinding.inflate(layoutInflater, container, false).also {
            it.isDarkTheme = this@StepsDateBirthdayFragment.userSession.value.appHelper.isDarkThemeEnable()
            it.appName = this@StepsDateBirthdayFragment.userSession.value.appHelper.appName()
        }.also { this.binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.navController = view.findNavController()
        // Three steps when the boolean string resource reads "true" (case-insensitive), otherwise
        // two. parseBoolean gives false for any other text.
        val numberOfSteps = if (java.lang.Boolean.parseBoolean(this.getString(2131951832))) 3 else 2
        // This is step 2: with 3 steps, 2/3*100 = 66.67, truncated to 66; with 2 steps it is 100.
        binding.stepProgressBar.progress = (2.toFloat() / numberOfSteps.toFloat() * 100).toInt()
        binding.tvHeaderTitle.headerDoubleTextBinding.stepText.text =
            this.getString(2131953572, Integer.valueOf(2), Integer.valueOf(numberOfSteps))
        binding.tvHeaderTitle.headerDoubleTextBinding.titleText.text =
            this.getString(2131952699)

        binding.fieldDate.setOnClickListener(DateBirthdayClickListener(this, 0))
        binding.btSubmitData.setOnClickListener(DateBirthdayClickListener(this, 1))

        view.findViewById<View>(2131362727).setOnClickListener(
            DateBirthdayClickListener(
                this,
                2
            )
        )

        this@StepsDateBirthdayFragment.binding.secondaryButton.setOnClickListener(DateBirthdayClickListener(this, 3))

        // On first display selectedDate is null, so the submit button starts disabled.
        this@StepsDateBirthdayFragment.updateContinueButton()
    }

    /**
     * @param picker The picker associated with the dialog -> [DatePicker].
     * @param year The year that was set.
     * @param month The month that was set (0-11) for compatibility
     *  with [java.util.Calendar].
     * @param day The day of the month that was set.
     *
     * This method is an override of [DatePickerDialog.OnDateSetListener].
     * It shows the chosen date in the date field and keeps it only when the age check passes.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The time of day keeps the current
        // clock time.
        val calendar = Calendar.getInstance()
        calendar.set(1, year)
        calendar.set(2, month)
        calendar.set(5, day)
        val date: Date = calendar.time
        val from =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateStr: String? = from.format(date)
        if (dateStr != null) {
            // Age in whole years of the picked date, parsed back with the same pattern it was
            // formatted with.
            val diff: Int = BindingAdapters.yearsSince(dateStr, "yyyy-MM-dd'T'HH:mm:ss")
            // The field shows month-first when the center uses imperial units, day-first
            // otherwise.
            val currentSystem =
                if (this.viewModel.centerToken.isImperialMetric) "MM/dd/yyyy" else "dd/MM/yyyy"
            // The date is shown in the field even when it fails the age check.
            binding.fieldDate.setText(DateLocaleUtils.convertDateFormat(dateStr, "yyyy-MM-dd'T'HH:mm:ss", currentSystem))
            // Under 5 years shows an error and clears selectedDate, so the button is disabled
            // even after an earlier valid pick.
            if (diff < 5) {
                binding.dateInputLayout.error = this.getString(2131952700)
                this.selectedDate = null
                this.updateContinueButton()
            } else {
                binding.dateInputLayout.error = null
                this.selectedDate = dateStr
                this.updateContinueButton()
            }
        }
    }

    /**
     * Enables the submit button only when a date has been selected.
     */
    private fun updateContinueButton() {
        // A null or empty date disables the button.
        this.binding.btSubmitData.isEnabled = !selectedDate.isNullOrEmpty()
    }
}
