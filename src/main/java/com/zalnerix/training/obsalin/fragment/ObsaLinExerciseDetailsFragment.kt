/*
 * Shows one exercise's details and its series in a recycler list, using the exercise passed in the
 * navigation arguments. Both settings values come from the activity-scoped view model and go into
 * the layout binding. onViewCreated sets up the list, registers the loading and error observers
 * and the back button, then schedules getAllSessions to install the adapter. The fragment also
 * serves as the adapter's callbacks, for closing the host and showing the not-editable dialog.
 * onDestroyView removes the same observer instances that onViewCreated registered.
 */
package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import animation.animateLayoutIn
import app.obsalin.actions.ExerciseDetailsActions as ExerciseDetailsCallbacks
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding
import dialog.DialogTexts
import dialog.NotEditableDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import obsalin.ObsaLinExerciseDetailsFragmentArgs
import obsalin.ObsaLinExerciseDetailsObserver
import app.obsalin.ui.ExerciseDetailsAdapter
import com.zalnerix.common.entities.api.training.series.EditSerieData
import obsalin.EditSerieDataBuilder
import viewmodel.SelfTrainingExerciseViewModel

class ObsaLinExerciseDetailsFragment : Fragment(), ExerciseDetailsCallbacks {

    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments of the same activity
     * get the same instance and its homeValues.
     */
    val viewModel: SelfTrainingExerciseViewModel by sharedViewModel()
    /**
     * Despite its name, this holds the navigation arguments: exerciseInfo and workoutId are read
     * from it.
     */
    val sharedViewModel: ObsaLinExerciseDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonDualFrameRecyclerBaseBinding
    lateinit var navController: NavController

    /**
     * Each observer is built with this fragment and a different int, and kept in a field so
     * removeObserver can later find that exact instance.
     */
    private val loadingObserver = ObsaLinExerciseDetailsObserver(this, 0)
    private val errorObserver = ObsaLinExerciseDetailsObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container passed
        // in is ignored.
        binding = ButtonDualFrameRecyclerBaseBinding.inflate(layoutInflater)
        // firstValue also becomes the color argument of getAllSessions, so the layout and the
        // adapter share the same value.
        binding.firstValue = viewModel.homeValues.settings.firstValue
        binding.secondValue = viewModel.homeValues.settings.secondValue
        return binding.root
    }

    override fun onDestroyView() {
        // Both observers are removed before super.onDestroyView. onViewCreated registers them
        // again if the view is recreated.
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.error.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so the observers get updates only while the view is at
        // least started.
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        binding.button.setOnClickListener { navController.popBackStack() }
        binding.firstFrame.isVisible = false
        // Dispatchers.Main posts the block, so it runs after onViewCreated returns.
        // animateLayoutIn therefore runs before the adapter is set.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getAllSessions(viewModel.homeValues.settings.firstValue, sharedViewModel.workoutId)
        }
        binding.recyclerView.animateLayoutIn()
    }

    override fun closeHost() {
        // Does nothing if the fragment is no longer attached, because activity is then null.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun showNotEditableDialog() {
        val title = getString(R.string.not_editable_category)
        val content = getString(R.string.not_editable_category_content)
        NotEditableDialog().apply {
            this.texts = DialogTexts(title,content)
            // The dialog gets the same firstValue that the layout binding received.
            this.index = viewModel.homeValues.settings.firstValue
        }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onSerieEdited(editSerie: EditSerie) {
    }

    /**
     * Lists the exercise of the navigation arguments ([workoutId] is its id): its card, a row of
     * fields for each of its series (the exercise's values once per serie, EditSerieDataBuilder)
     * and the add-serie row, drawn in the center's colours ([color] the first).
     */
    private fun SelfTrainingExerciseViewModel.getAllSessions(color: Int, workoutId: Int) {
        val info = sharedViewModel.exerciseInfo
        // The builder is invoked with two nulls and its result is cast. A result of any other type
        // throws ClassCastException.
        val editSerieData = EditSerieDataBuilder(this@ObsaLinExerciseDetailsFragment, null).invoke(null, null) as EditSerieData
        // Installing a new adapter replaces any earlier one. The callbacks passed to it are this
        // fragment, and the time zone data is read from settingsRepository on each call.
        binding.recyclerView.adapter = ExerciseDetailsAdapter(
            info.title,
            editSerieData,
            info.exercise,
            this@ObsaLinExerciseDetailsFragment,
            homeValues.regionalConfiguration,
            settingsRepository.getTimeZoneData(),
            color,
            homeValues.settings.secondValue
        )
    }

}
