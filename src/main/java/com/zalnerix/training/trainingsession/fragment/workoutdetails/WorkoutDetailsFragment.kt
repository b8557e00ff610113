package com.zalnerix.training.trainingsession.fragment.workoutdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.training.R
import details.ViewDetailsCallbacks
import app.notification2.DialogScheduler
import app.training.addreplace.EditSeriesViewModel
import notice.NotEditableActivityDialog
import notice.NotEditableActivityViewData
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.ImageSource
import trainingbinding.FragmentWorkoutDetailsBinding
import app.trainingsession.observers.WorkoutDetailsFragmentArgs

/**
 * Shows one exercise's series in a pager; a non-empty args.series switches save targets and hides
 * the action buttons.
 */
class WorkoutDetailsFragment : Fragment(), ViewDetailsCallbacks {

    val args: WorkoutDetailsFragmentArgs by navArgs()
    private val viewModel: EditSeriesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutDetailsBinding.inflate(layoutInflater)
        val primaryColor: Int = viewModel.settingsRepository.colors.getPrimaryColor()
        binding.primaryColor = primaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootBinding = Navigation.findNavController(view)
        with(viewModel) {
            saveEvent.observe(viewLifecycleOwner, saveObserver)
            seriesEvent.observe(viewLifecycleOwner, seriesObserver)
            loadingEvent.observe(viewLifecycleOwner, isLoadingObserver)
            errorEvent.observe(viewLifecycleOwner, toastObserver)
            navigationEvent.observe(viewLifecycleOwner, navigationObserver)
        }

        binding.rootView.saveActions.setOnClickListener(clickListener)
        binding.rootView.cancelActions.setOnClickListener(clickListener)

        pagerAdapter = DialogScheduler(childFragmentManager, viewModel.settingsRepository.colors.getPrimaryColor())

        // Save and cancel are hidden both for a non-empty series list and when args.isEditable is
        // true, so they only appear for a non-editable exercise opened with no series.
        if(args.series.isNotEmpty() || args.isEditable) {
            binding.rootView.buttonsActions.visibility = View.GONE
        }

        with(binding.rootRefreshLayout) {
            setOnRefreshListener { loadSeries() }
            setColorSchemeColors(binding.primaryColor)
        }

        loadSeries()
    }

    fun loadSeries() {
        viewModel.loadSeries(args.data.idWorkoutHeader, args.data.idExerciseDetail, args.series)
    }

    /**
     * Observers are removed by hand even though they were bound to viewLifecycleOwner; the same
     * observer instances are reused if the view is recreated.
     */
    override fun onDestroyView() {
        with(viewModel) {
            saveEvent.removeObserver(saveObserver)
            seriesEvent.removeObserver(seriesObserver)
            loadingEvent.removeObserver(isLoadingObserver)
            errorEvent.removeObserver(toastObserver)
            navigationEvent.removeObserver(navigationObserver)
        }
        // The pager holder exists only after the first series emission, so the timer is released
        // only if one was built.
        contentHolder?.binding?.let {
            it.time.timerView.release()
        }
        super.onDestroyView()
    }

    /**
     * Declared after the observers' users but initialised before any lambda runs, since the
     * lambdas only fire after onViewCreated.
     */
    private var rootBinding: NavController? = null
    private lateinit var binding: FragmentWorkoutDetailsBinding
    private var contentHolder: ImageSource? = null
    private var pagerAdapter: DialogScheduler? = null

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.save_activity -> contentHolder?.let { holder ->
                onEditSerie(holder.getEditSerie())
            }
            R.id.cancel_activity -> requireActivity().finish()
        }
    }

    /**
     * A false value means nothing was saved and the list is left as is.
     */
    private val saveObserver = Observer<Boolean> { saved ->
        if (saved) loadSeries()
    }

    private val navigationObserver = Observer<Boolean> {
        rootBinding?.popBackStack()
    }

    /**
     * The holder is built once, on the first emission; later emissions only rebind page 0, so
     * exercise, series and editability from args stay fixed for the view's life.
     */
    private val seriesObserver = Observer<EditSerieData?> { data ->
        if (contentHolder == null) contentHolder = ImageSource(
            viewPager = binding.pager,
            pagerAdapter = pagerAdapter,
            exercise = args.data,
            series = args.series,
            data = data,
            isFirstSerie = viewModel.isDateFirst,
            isEditable = args.isEditable,
            cancelKpisValue = args.series.isNotEmpty(),
            callback = this
        )
        contentHolder?.bindViewPager(position = 0)
    }

    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        binding.rootRefreshLayout.isRefreshing = isLoading
    }

    private val toastObserver = Observer<String> { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onEditSerie(editSerie: EditSerie) {
        // Without series the ids come from args.data; otherwise only the first series' header and
        // detail ids are used, whatever its size.
        if (args.series.isEmpty()) {
            viewModel.editSerie(args.data.idWorkoutHeader, args.data.idExerciseDetail, editSerie)
        } else {
            viewModel.editSerie(
                args.series[0].idWorkoutHeader,
                args.series[0].idDetail,
                editSerie
            )
        }
    }

    override fun showNotEditableDialog() {
        val title = getString(R.string.not_editable_activity_exercise)
        val description = getString(R.string.not_editable_activity_exercise_description)
        val data = NotEditableActivityViewData(
            title = title,
            description = description
        )
        val primaryColor = viewModel.settingsRepository.colors.getPrimaryColor()
        NotEditableActivityDialog().apply {
            dialogDescriptionData = data
            isDarkPreference = primaryColor
            show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
        }
    }

    /**
     * Stops the timer when the screen leaves the foreground; nothing restarts it here on resume.
     */
    override fun onPause() {
        super.onPause()
        contentHolder?.binding?.let {
            it.time.timerView.controller.setRunning(false)
        }
    }

    override fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
