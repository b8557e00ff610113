/*
 * Shows one activity's detail in the add-or-replace flow: photo, name, description and a series
 * editor. onCreateView inflates the binding, which every other member needs; onViewCreated then
 * wires the observers, the back and action buttons, the tab behaviour picked by the type argument
 * and the series editor, whose lazily built EditSerie calls back into showAddOrReplaceButton.
 */
package com.zalnerix.training.trainingsession.fragment

import addreplace.AddOrReplaceActivityClickListener
import addreplace.AddOrReplaceActivityDetailFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.notices.settings.ResultObserver
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import app.ui.binding.PlayerExerciseLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import series.edit.SerieEditorHelper
import series.edit.SerieField
import app.training.addreplace.AddOrReplaceViewModel

class AddOrReplaceActivityDetailFragment : Fragment() {
    /**
     * Replaced in each onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerExerciseLayoutBinding
    private val activityViewModel: AddOrReplaceActivityDetailFragmentArgs by navArgs()
    val viewModel: AddOrReplaceViewModel by viewModel()

    /** The arguments (action, basic data, chosen activity) under the name the confirm click reads them by. */
    val itemData: AddOrReplaceActivityDetailFragmentArgs get() = activityViewModel

    /** The activity whose back dispatcher the back click goes through, while attached. */
    val hostActivity: FragmentActivity? get() = activity

    /**
     * Built on first read, here in onViewCreated, and kept for the fragment's whole life; its
     * block calls showAddOrReplaceButton, which reads the current binding, so it acts on whatever
     * view exists when it runs.
     */
    val editSerie: EditSerie by lazy {
        buildEditSerie {
            showAddOrReplaceButton()
        }
    }
    /**
     * Only a loading result acts, by showing the series loading layout; values, errors and null
     * change nothing.
     */
    private val observer = Observer<Result<Boolean, Exception>?> { result ->
        when (result) {
            is Result.LoadingState -> {
                binding.layoutLoadingSeries.visibility = View.VISIBLE
            }
            is Result.Value -> {}
            is Result.Error -> {}
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlayerExerciseLayoutBinding.inflate(layoutInflater, null, false)
        binding.progressValue = viewModel.getSettings().progress.value
        binding.counterValue = viewModel.getSettings().progress.counter
        return binding.root
    }

    override fun onDestroyView() {
        // The same observer instance is registered again with the next view's lifecycle owner, so
        // it is detached here first.
        viewModel.getExerciseTrigger().removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getExerciseTrigger().observe(viewLifecycleOwner, observer)
        // The save's answer (AddActivityExerciseJob, UpdateExerciseAction): saved closes the screen, refused brings the button back.
        viewModel.eventTrigger.observe(viewLifecycleOwner, ResultObserver(3, this))

        binding.toolbar.toolbarBinding.button.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Type 0 labels the button cancel; any other type, such as 1, labels it add/delete.
        val titleButton = if (activityViewModel.type == 0)
            getString(R.string.exercise_detail_cancel)
        else
            getString(R.string.button_add_delete)
        binding.button.text = titleButton
        binding.button.setOnClickListener(AddOrReplaceActivityClickListener(this, 1))

        val photoUrl = activityViewModel.exercise.photo
        binding.ivExerciseDetail.loadImage(photoUrl)
        binding.titleText.text = activityViewModel.exercise.name

        // Type 1 locks the screen on the series tab: tab 1 is selected, tab 0 is made invisible
        // rather than gone so tab 1 keeps its place, and no tab listener is added.
        if (activityViewModel.type == 1) {
            binding.frameLayout.isVisible = true
            binding.group.isGone = true
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
            binding.contentFrame.visibility = View.VISIBLE
        } else {
            // Other types follow the selection: position 1 shows the series frame and hides the
            // group, while position 0 or a null tab does the reverse; before any selection the
            // layout's own visibility stands.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val showSeries = tab?.position == 1
                    binding.frameLayout.isVisible = showSeries
                    binding.group.isGone = showSeries
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // Duration is the first field shown, and the entry is treated as an exercise only when the
        // type is 0.
        SerieEditorHelper(
            editSerie = editSerie,
            isExercise = activityViewModel.type == 0,
            regional = viewModel.getSettings().regional(),
            timeZone = viewModel.getSettings().timeZone(),
            primaryParam = SerieField.DURATION,
            resources = resources,
            progressValue = viewModel.getSettings().progress.value
        ).bindView(
            requireContext(),
            binding.serieEditItem.root
        )

        // Set after bindView, so these are the last values written to the item's button and
        // heading.
        binding.serieEditItem.button.visibility = View.GONE
        binding.serieEditItem.tintPrimary.text =
            getString(R.string.tittle_exercises)

        val text = activityViewModel.exercise.description
        // A null or empty description shows the placeholder string instead.
        binding.description.text = if (text.isNullOrEmpty()) {
            getString(R.string.exercise_detail_description_empty)
        } else {
            text
        }
    }

    /**
     * Fades the add-or-replace button layout in and hides frame in its place; since it reads
     * binding, it may only run while a view exists.
     */
    fun showAddOrReplaceButton() {
        binding.layoutButtonAddOrReplace.apply {
            val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            startAnimation(animation)
            visibility = View.VISIBLE
        }
        binding.frame.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
