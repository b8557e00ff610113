/*
 * Shows one exercise, sport or activity from the navigation arguments and lets the user enter or
 * edit a single series for it. onViewCreated fills the shared serie from the arguments, picks the
 * label and field set by args.state.subFilterId, and bindExerciseHeader binds one
 * SerieEditorHelper per field to that serie. Field confirmations return through SerieEditListener:
 * in edition mode they save at once, otherwise they only toggle the add button. Three view-model
 * streams are observed in onViewCreated and removed in onDestroyView, and back presses pass
 * through canShowDialog, which must be cleared before any re-dispatch.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import common.FragmentCallback
import app.ui.binding.PlayerExerciseLayoutBinding
import dialog.InfoDialog
import dialog.InfoDialogContent
import listener.SerieEditListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.ui.RegisterActivityClickListener
import registerlogs.RegisterActivityLogsInCalendarDetailsFragmentArgs
import app.calendar.ui.RegisterActivityLogsObserver
import series.edit.SerieEditorHelper
import series.edit.SerieField
import textinput.SwitchingTextWatcher
import utils.formatIsoUtc
import utils.showConfirmExitContinuationDialog
import app.calendar3.ActivityEditViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class RegisterActivityLogsInCalendarDetailsFragment : Fragment(), SerieEditListener {

    companion object {
        /** The change flags the compiled listeners read (no stability bits). */
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and onDestroyView does not clear it.
     */
    lateinit var binding: PlayerExerciseLayoutBinding
    val args: RegisterActivityLogsInCalendarDetailsFragmentArgs by navArgs()
    val viewModel: ActivityEditViewModel by viewModel()
    private var timer: Timer? = null

    /** The navigation arguments, under the name the fragment's Java listeners and observers read them by. */
    val sharedViewModel: RegisterActivityLogsInCalendarDetailsFragmentArgs
        get() = args

    /** The notes field's watcher: each edit restarts [refreshTimer], which saves 1.5 s after the last one. */
    @JvmField val activityLauncher = SwitchingTextWatcher(13, this)

    @JvmField var refreshTimer: Timer? = null

    /**
     * Each list's order is the order SerieEditorHelper binds its rows into serieEditItem.root.
     * Cardio is used for subFilterId 13, strength for 5 and 7, mixed for 6, and the time list for
     * every other id.
     */
    private val cardioFields = listOf(SerieField.DATE, SerieField.HOUR, SerieField.DURATION, SerieField.DISTANCE)
    private val timeFields = listOf(SerieField.DATE, SerieField.HOUR, SerieField.DURATION)
    private val strengthFields = listOf(SerieField.REPETITIONS, SerieField.WEIGHT, SerieField.LOAD, SerieField.EXECUTION_TIME, SerieField.REST_TIME)
    private val mixedFields = listOf(SerieField.REPETITIONS, SerieField.DISTANCE, SerieField.EXECUTION_TIME, SerieField.REST_TIME)

    /**
     * The one series that every field helper writes into and that saveSerie receives.
     * datePerformed starts as the current instant in ISO UTC form and is replaced in onViewCreated
     * when the arguments carry a time or a completed date.
     */
    @JvmField val serie = EditSerie(
        id = 0,
        idDetail = 0,
        datePerformed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
    )

    /**
     * Stays true while back presses should go through handleBack; set to false just before
     * re-dispatching, so the callback lets that press through.
     */
    @JvmField val canShowDialog = AtomicBoolean(true)
    @JvmField val isLoading = AtomicBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the two
        // color values come from the view model's settings.
        binding = PlayerExerciseLayoutBinding.inflate(layoutInflater).apply {
            progressValue = viewModel.settings.colors.getPrimaryColor()
            counterValue = viewModel.settings.colors.getSecondaryColor()
        }
        return binding.root
    }


    /**
     * Kept as fields so the same instances passed to observe can be removed in onDestroyView. This
     * one, with selector 1, watches serieEvents; selector 0 watches activityEvents and selector 2
     * watches sportEvents.
     */
    private val seriesObserver = RegisterActivityLogsObserver(this, 1)


    /**
     * Routes the save by subFilterId: 5 to 7 go to saveExerciseSerie, 13 to saveSportExercise, any
     * other id to saveSportSerie. For example, id 6 saves through saveExerciseSerie. Every branch
     * needs a non-null exercise, so with none nothing is saved.
     */
    fun saveSerie(editSerie: EditSerie, notes: String?) {
        val id = args.state.subFilterId
        if (id in 5..7 && args.state.exercise != null) {
            viewModel.saveExerciseSerie(args.state.exercise!!, editSerie, notes)
        } else if (id == 13 && args.state.exercise != null) {
            viewModel.saveSportExercise(args.state.exercise!!, editSerie, notes)
        } else if (args.state.exercise != null) {
            viewModel.saveSportSerie(args.state.exercise!!, editSerie, notes)
        }
    }




    private val loadingObserver = RegisterActivityLogsObserver(this, 0)

    /**
     * Builds one helper per field, all sharing serie and this fragment as callback, so every edit
     * lands in the same object and confirmations reach onSerieConfirmed. weightUnit receives the
     * primary color value.
     */
    private fun showSerieFields(
        fields: List<SerieField>,
        configuration: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData,
        isEditable: Boolean,
    ) {
        fields.forEach { serieField ->
            SerieEditorHelper(
                editSerie = serie,
                isEditable = isEditable,
                configurationData = configuration,
                timeZoneData = timeZoneData,
                serieField = serieField,
                callback = this,
                fragmentManager = childFragmentManager,
                weightUnit = viewModel.settings.colors.getPrimaryColor(),
            ).bindView(requireContext(), binding.serieEditItem.root)
        }
    }

    /**
     * Enabled from creation, so it intercepts the first back press.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {


        override fun handleOnBackPressed() {
            // With the flag still set, the decision belongs to handleBack; once cleared, the
            // callback disables itself and re-dispatches so the press reaches the next handler.
            if (canShowDialog.get()) {
                handleBack()
            } else {
                // Leaving the screen: let the dispatcher handle the back press normally
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }


    private val backPressedCallback = BackPressedCallback()

    /**
     * Leaves at once in edition mode or when nothing was entered (empty date, zero distance and
     * duration, empty notes); otherwise asks for confirmation. The flag is cleared before each
     * re-dispatch, because the dispatch re-enters handleOnBackPressed and would otherwise call
     * handleBack again.
     */
    override fun handleBack() {
        when {
            args.state.isEdition ||
                    (
                            serie.datePerformed.isEmpty() &&
                                    serie.distance == 0 &&
                                    serie.duration == 0 &&
                                    (binding.inputField.text.toString().isEmpty())
                            ) -> {
                canShowDialog.set(false)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                // requireContext throws IllegalStateException when the fragment is detached; the
                // catch then leaves the screen without a dialog.
                try {


                    requireContext().showConfirmExitContinuationDialog(childFragmentManager) { _, _ ->
                        canShowDialog.set(false)
                        requireActivity().onBackPressedDispatcher?.onBackPressed()
                    }

                } catch (e: IllegalStateException) {
                    canShowDialog.set(false)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private val messageObserver = RegisterActivityLogsObserver(this, 2)

    private val fragmentCallback = FragmentCallback(13, this)

    /**
     * In edition mode every confirmed field is saved immediately together with the current notes
     * text; in add mode nothing is saved here, only the add button's visibility is recomputed from
     * serie.
     */
    override fun onSerieConfirmed(editSerie: EditSerie) {
        if (args.state.isEdition) {
            saveSerie(editSerie, binding.inputField.text.toString())
        } else {
            updateAddButtonVisibility()
        }
    }

    /**
     * The dialog appears only when editing an existing entry and the center permission forbids
     * member edits; in add mode or with permission the call does nothing.
     */
    override fun showNotEditableDialog() {
        if (args.state.isEdition && !viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout) {
            val context = requireContext()
            val fragmentManager = childFragmentManager
            val weightUnit = viewModel.settings.colors.getPrimaryColor()
            val title = context.getString(2131953166)
            val message = context.getString(2131953212)
            val dialog = InfoDialog()
            dialog.content = InfoDialogContent(title, message)
            dialog.weightUnit = weightUnit
            dialog.show(fragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
        }
    }


    /**
     * The observers are removed before super.onDestroyView.
     */
    override fun onDestroyView() {
        viewModel.serieEvents.removeObserver(seriesObserver)
        viewModel.sportEvents.removeObserver(messageObserver)
        viewModel.activityEvents.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with the view's lifecycle owner, so it is removed automatically when the view
        // goes away.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Only a positive timeInMillis replaces the creation-time date; zero or a negative value
        // keeps the current instant.
        when {
            args.state.timeInMillis > 0 -> serie.datePerformed =
                args.state.timeInMillis.formatIsoUtc()
        }


        // The label and, for ids 5 to 7, the machine header depend on subFilterId; 13 and every
        // other id only set the label.
        when (args.state.subFilterId) {
            13 -> {

                binding.serieEditItem.label.text =
                    getString(2131953557)
            }

            in 5..7 -> {


                binding.serieEditItem.label.text = getString(2131953032)

                // Platforms performed on a machine show the machine name and icon
                val isSpecialExercise = when (args.state.exercise?.platform) {
                    11, 17, 28, 14,
                    16, 15,
                    18,
                    -> true

                    else -> false
                }

                if (isSpecialExercise) {
                    binding.constraintLayout.visibility = View.VISIBLE
                    // first() throws NoSuchElementException on an empty machine list, which is
                    // caught to show an empty subtitle; a null list yields null through the safe
                    // calls.
                    binding.subtitleText.text = try {
                        args.state.exercise?.roomMachineInfo?.first()?.machineName
                    } catch (e: NoSuchElementException) {
                        ""
                    }

                    val context = requireContext()
                    when (args.state.exercise?.platform) {
                        11 -> 2131230833
                        17 -> 2131230832
                        28 -> 2131230978
                        14 -> 2131231271
                        16 -> 2131231292
                        15 -> 2131231316
                        18 -> 2131231339
                        else -> 2131230846
                    }.let {
                        binding.shapeImage.setImageDrawable(ContextCompat.getDrawable(context, it))
                    }
                } else {
                    binding.constraintLayout.visibility = View.GONE
                }
            }
            else -> {

                binding.serieEditItem.label.text =
                    getString(2131952410)
            }
        }

        // Edition mode copies the stored exercise values into serie so the field helpers show
        // them; a null dateCompleted leaves the earlier date in place.
        if (args.state.isEdition) {
            args
                .state.exercise?.let {
                    if (it.dateCompleted != null) {
                        serie.datePerformed = it.dateCompleted!!
                    }
                    serie.distance = it.distance
                    serie.duration = it.timeDuration
                    serie.load = it.weight
                    serie.rest = it.timeRestSeconds
                    serie.weight = it.weightKg
                    serie.numberRepetition = it.numberRepetition
                    serie.numberSeries = it.numberSerie

                    bindExerciseHeader(
                        exerciseName = it.exercise ?: "",
                        url = it.urlExerciseImageAlternative ?: it.urlExercise,
                    )
                }
        } else {
            when {
                args.state.subFilterId == 13 -> {
                    args
                        .state.sport?.let {
                            bindExerciseHeader(
                                exerciseName = it.name,
                                url = it.image.url,
                            )
                        }

                    binding.button.text = getString(2131951756)
                }
                else -> {
                    // Add mode seeds the duration from the activity, falling back to 0 when there
                    // is no activity.
                    serie.duration = args.state.activity?.durationSeconds ?: 0
                    args.state.activity?.let {
                        bindExerciseHeader(
                            exerciseName = it.name,
                            url = it.photo,
                        )
                    }


                    binding.button.text =
                        getString(2131953015)
                }
            }
        }

        binding.toolbar.setTitle(
            if (args.state.isEdition) {
                getString(
                    2131952730,
                )
            } else {
                getString(2131953015)
            },
        )

        // Selector 0 is used for the main button; bindExerciseHeader gives the back button
        // selector 1.
        binding.button.setOnClickListener(RegisterActivityClickListener(this, 0))

        // Registered after serie is filled, with viewLifecycleOwner as owner.
        viewModel.serieEvents.observe(viewLifecycleOwner, seriesObserver)
        viewModel.sportEvents.observe(viewLifecycleOwner, messageObserver)
        viewModel.activityEvents.observe(viewLifecycleOwner, loadingObserver)

        // Edition mode asks the view model for the exercise detail; add mode sets the button's
        // initial state. bindExerciseHeader has already hidden the button, so if serie holds a
        // date it animates in here.
        if (args.state.isEdition) {

            args.state.exercise?.let {
                viewModel.getExerciseDetail(it)
            }
        } else {
            updateAddButtonVisibility()
        }
    }

    /**
     * On load failure Glide falls back to a request with a null model. The hint, the second tab
     * and the add/replace layout are hidden here, before the field rows are bound.
     */
    private fun bindExerciseHeader(exerciseName: String, url: String?) {
        val ivExerciseDetail = binding.ivExerciseDetail
        Glide.with(ivExerciseDetail)
            .load(url)
            .error(Glide.with(ivExerciseDetail).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivExerciseDetail)

        binding.toolbar.toolbarBinding.backButton.setOnClickListener(RegisterActivityClickListener(this, 1))

        binding.titleText.text = exerciseName

        binding.serieEditItem.hint.visibility = View.GONE
        binding.tabLayout.getTabAt(1)?.view?.visibility = View.INVISIBLE
        binding.layoutButtonAddOrReplace.visibility = View.GONE

        val configuration = viewModel.settings.getRegionalConfiguration()
        val timeZoneData = viewModel.settings.getTimeZone()

        // Strength and mixed rows are never editable. Cardio and time rows are editable in add
        // mode, and in edition mode only if the center permission allows member edits.
        when (args.state.subFilterId) {
            5,
            7,
            -> {
                showSerieFields(strengthFields, configuration, timeZoneData, false)
            }

            6 -> {
                showSerieFields(mixedFields, configuration, timeZoneData, false)
            }

            13 -> {
                showSerieFields(
                    cardioFields,
                    configuration,
                    timeZoneData,
                    if (args.state.isEdition) {
                        viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
                    } else {
                        true
                    },
                )
            }

            else -> {


                showSerieFields(
                    timeFields,
                    configuration,
                    timeZoneData,
                    if (args.state.isEdition) {
                        viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
                    } else {
                        true
                    },
                )
            }
        }
    }

    /**
     * The layout is shown when the date is non-empty or distance or duration is non-zero, and
     * hidden otherwise. Each animation starts only when the visibility actually changes, so
     * repeated calls with the same state do nothing.
     */
    private fun updateAddButtonVisibility() {
        when {
            (
                    serie.datePerformed.isNotEmpty() ||
                            serie.distance != 0 ||
                            serie.duration != 0
                    ) -> {
                if (binding.layoutButtonAddOrReplace.visibility == View.GONE) {
                    binding.layoutButtonAddOrReplace.run {
                        startAnimation(AnimationUtils.loadAnimation(context, com.Zaltalin.TgApp.R.anim.custom_layout_show_animation))
                        visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                if (binding.layoutButtonAddOrReplace.visibility == View.VISIBLE) {
                    binding.layoutButtonAddOrReplace.run {
                        startAnimation(AnimationUtils.loadAnimation(context, com.Zaltalin.TgApp.R.anim.slide_out_down))
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
