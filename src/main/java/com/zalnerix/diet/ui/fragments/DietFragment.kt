/*
 * Shows a diet week: a week selector, two tabs, macro percentages, kcal progress and a list of the
 * day's intakes. onViewCreated wires the selector, the tabs and six LiveData observers, then loads
 * either the menu carried by the dietDay argument or today's date. The view model answers through
 * those observers: dataState fills the stats and rebuilds the adapter, and the others show errors
 * or navigate. binding is lateinit and set in onCreateView, so every use of it must come after
 * that call.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import diet.DietViewModel
import app.fragment.args2.DietFragmentArgs
import schedule.WeekStart
import app.result2.DialogConfirmationDataSingleButton
import app.result2.SingleButtonDialogFragment
import app.text.formatNumber
import app.ui.listeners.DietAdapter
import app.ui.listeners.DietCallbacks
import actions.DismissAction
import app.util.monthNames
import app.util.weekDayLetters
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.diet.R
import app.databinding2.CalendarWeekBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietFragment: Fragment(), DietCallbacks {
    val viewModel: DietViewModel by viewModel()
    private val sharedViewModel: DietFragmentArgs by navArgs()
    private var dietAdapter: DietAdapter? = null
    /**
     * The same list instance is handed to every DietAdapter built here, and it is cleared before
     * each new adapter is made.
     */
    private val dietItems: ArrayList<Int> = ArrayList()
    //ui parameters
    lateinit var binding: CalendarWeekBinding
    private var progressBar: ProgressBar? = null
    private var toolbarHelper: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both analytics events are logged on every fragment creation, including recreation after
        // a configuration change.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Diet_HomeScreen", null)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Evnt_Btn_Nutricion_VerDiaEntrenamiento", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CalendarWeekBinding.inflate(layoutInflater)
        // Header and progress colours come from the primary and secondary colours in the app
        // settings.
        binding.color = viewModel.settings.colors.primary()
        binding.progressColor = viewModel.settings.colors.secondary()
        binding.progressStats.color = viewModel.settings.colors.primary()
        return binding.root
    }

    override fun onDestroyView() {
        // These must be the same observer instances passed to observe in onViewCreated, so the two
        // lists have to stay paired.
        viewModel.loadingState.removeObserver(onBackClick)
        viewModel.menuState.removeObserver(onDayClick)
        viewModel.dataState.removeObserver(onMealClick)
        viewModel.errorState.removeObserver(onMenuClick)
        viewModel.refreshState.removeObserver(onTrainingClick)
        viewModel.saveState.removeObserver(onErrorClick)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbarHelper = Navigation.findNavController(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)

        val currentDate = Calendar.getInstance().time
        context?.let {
            // a first week day of 7 means the week starts on Sunday
            val weekStartType = if (viewModel.settings.getRegionalConfiguration().firstWeekDay == 7) {
                WeekStart.SUNDAY
            } else {
                WeekStart.MONDAY
            }
            val letterDays = arrayListOf<String>()
            letterDays.addAll(it.weekDayLetters())
            val monthNames = arrayListOf<String>()
            monthNames.addAll(it.monthNames())
            binding.weekSelector.setCalendarWeekSelectorListener(onWeekSelected)
            binding.weekSelector.setArrayLetterDays(letterDays)
            binding.weekSelector.setArrayMonthsName(monthNames)
            binding.weekSelector.setSelectedDate(currentDate, weekStartType)
        }

        binding.toolbar.toolbarBinding.backButton.setOnClickListener { findNavController().navigateUp() }

        // The tabs are built from string resources, with diet first and menu second.
        val dietTab = binding.tabLayout.newTab().setText(getString(R.string.diet_tab_diet))
        val menu = binding.tabLayout.newTab().setText(getString(R.string.diet_tab_menu))
        binding.tabLayout.addTab(dietTab)
        binding.tabLayout.addTab(menu)

        // The mapping is loadingState to onBackClick, menuState to onDayClick, dataState to
        // onMealClick, errorState to onMenuClick, refreshState to onTrainingClick and saveState to
        // onErrorClick.
        viewModel.loadingState.observe(viewLifecycleOwner, onBackClick)
        viewModel.menuState.observe(viewLifecycleOwner, onDayClick)
        viewModel.dataState.observe(viewLifecycleOwner, onMealClick)
        viewModel.errorState.observe(viewLifecycleOwner, onMenuClick)
        viewModel.refreshState.observe(viewLifecycleOwner, onTrainingClick)
        viewModel.saveState.observe(viewLifecycleOwner, onErrorClick)

        val diet = sharedViewModel.dietDay
        // An argument that already carries a menu is passed to the view model whole. Otherwise
        // today is sent as yyyy-MM-dd, the same format that onWeekSelected forwards.
        if (diet?.menuDiet != null) {
            viewModel.getDietData(diet)
        } else {
            // localeSpanish is simply the device's default locale.
            val localeSpanish = Locale.getDefault()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", localeSpanish)
            val currentDateFormatted: String = dateFormat.format(Calendar.getInstance().time)
            viewModel.loadDiet(currentDateFormatted)
        }
    }

    /**
     * Called with the day picked in the week selector, already in the yyyy-MM-dd format used on
     * first load (CalendarWeekSelector hands the day's string); it reloads the diet for that day.
     */
    private val onWeekSelected: (String) -> Unit = {
        viewModel.loadDiet(it)
    }

    /**
     * Fires on dataState with the loaded Diet.
     */
    private val onMealClick = Observer<Diet> { diet ->
        updateDietData(diet)
    }

    /**
     * Fires on menuState and ignores the Int. It navigates to add_diet_food only when the dietDay
     * argument is non-null.
     */
    private val onDayClick = Observer<Int> {
        sharedViewModel.dietDay?.let {
            findNavController().navigate(R.id.add_diet_food)
        }
    }

    /**
     * Fires on saveState for any value, true or false, and shows the generic error snackbar. It
     * does nothing if the view is already gone.
     */
    private val onErrorClick = Observer<Boolean> {
        val message = getString(R.string.error_generic)
        progressBar?.visibility = View.GONE
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Fires on refreshState for any value and goes to the weekly calendar.
     */
    private val onTrainingClick = Observer<Boolean> {
        findNavController().navigate(R.id.global_action_weekly_calendar)
    }

    /**
     * Fires on errorState and ignores the string, always showing the generic message instead.
     */
    private val onMenuClick = Observer<String> { _ ->
        val message = getString(R.string.error_generic)
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Fires on loadingState for any value and opens the general error dialog.
     */
    private val onBackClick = Observer<Boolean> {
        val title = getString(R.string.General_Error)
        val message = getString(R.string.error_generic)
        showPermissionDialog(title, message)
    }

    @Suppress("SameParameterValue")
    fun showPermissionDialog(title: String, message: String) {
        val positive = getString(R.string.general_ok)
        val dialogData = DialogConfirmationDataSingleButton(
            title,
            message,
            positive,
            DismissAction(),
            viewModel.settings.colors.primary()
        )
        val dialog = SingleButtonDialogFragment()
        dialog.data = dialogData
        dialog.show(parentFragmentManager, "INFO_PERMISSION_DIALOG")
    }

    private fun updateDietData(diet: Diet) {
        // Protein goes to unitView, hydrates to titleView and fat to subtitleView, each formatted
        // through the progress_stat_unit string.
        binding.progressStats.unitView.text = getString(R.string.progress_stat_unit, diet.proteinPercentage.formatNumber().toString())
        binding.progressStats.titleView.text = getString(R.string.progress_stat_unit, diet.hydratesPercentage.formatNumber().toString())
        binding.progressStats.subtitleView.text = getString(R.string.progress_stat_unit, diet.fatPercentage.formatNumber().toString())
        binding.progressStats.valueView.text = getString(R.string.metric_diet_value, diet.kcalsCompleted.formatNumber())
        binding.progressStats.labelView.text = getString(R.string.metric_diet_objective, diet.kcalsObjetive.formatNumber())
        // Both kcal values are Doubles, since Math.ceil needs one. For example, 1234.5 out of 2000
        // gives 61.725, which rounds up to 62. An objective of 0 makes the quotient Infinity or
        // NaN, which toInt turns into Int.MAX_VALUE or 0.
        binding.progressStats.progressBar.progress = Math.ceil((diet.kcalsCompleted / diet.kcalsObjetive) * 100).toInt()
        // The day's intakes, with their validation only on today's menu (none expanded yet).
        dietItems.clear()
        // The flag is true only when the repository menu's date string matches today's string in
        // this exact format.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // this is passed as the adapter's DietCallbacks.
        dietAdapter = DietAdapter(diet.intakes, viewModel.dietRepository.menuDiet?.date == today, this, dietItems, viewModel.settings.colors.primary(), viewModel.settings.colors.secondary())
        binding.recyclerView.adapter = dietAdapter
    }

    companion object {
        /** Read (and discarded) by the merged listeners' diet cases before they touch the fragment. */
        const val DEFAULT_VALUE = 0
    }
}
