/*
 * Shows one exercise's detail with a video player, title, description and, for most objective
 * types, its muscle group. onCreateView inflates the binding with the progress settings, and
 * onViewCreated fills the player and texts and wires the buttons. onPause pauses playback and
 * onDestroyView releases the player, so the player's lifetime follows the view's.
 */
package com.zalnerix.training.trainingsession.fragment

import addreplace.AddOrReplaceExerciseDetailFragmentArgs
import addreplace.MuscleDetailFragment
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import app.ui.binding.ToolbarExerciseBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.addreplace.AddOrReplaceExerciseViewModel

class AddOrReplaceExerciseDetailFragment : Fragment() {
    lateinit var binding: ToolbarExerciseBindingBase
    private val viewModel: AddOrReplaceExerciseViewModel by viewModel()
    private val itemViewModel: AddOrReplaceExerciseDetailFragmentArgs by navArgs()

    private val observer = Observer<Result<Boolean, Exception>?> { result ->
        when (result) {
            is Result.LoadingState -> {
            }
            is Result.Value -> {}
            is Result.Error -> {}
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToolbarExerciseBindingBase.inflate(layoutInflater, null, false)
        binding.counterValue = viewModel.getSettings().progress.value
        binding.progressValue = viewModel.getSettings().progress.counter
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.getExerciseTrigger().removeObserver(observer)
        // Released before super.onDestroyView, while binding still refers to this view's player.
        binding.playerComponent.release()
        super.onDestroyView()
    }

    override fun onPause() {
        // Playback stops whenever the fragment leaves the foreground; the player itself is only
        // released with the view.
        binding.playerComponent.getPlayer().pause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.playerComponent.loadThumbnail(itemViewModel.exercise.image.url, null)
        // The custom video URL is passed first and the standard URL second; which one plays is up
        // to the player component.
        binding.playerComponent.setMedia(
            itemViewModel.exercise.urlVideoCustom,
            itemViewModel.exercise.urlVideo
        )

        binding.titleText.text = itemViewModel.exercise.title
        val description = itemViewModel.exercise.description
        // Only a null description falls back to the placeholder; an empty one is shown as an empty
        // subtitle.
        binding.subtitleText.text = description
            ?: getString(R.string.no_description)

        val idTypeObjetive = itemViewModel.exercise.idTypeObjetive
        // Objective type 6 hides the muscle frame; every other value fills the muscle texts and
        // image and shows the frame.
        if (idTypeObjetive == 6) {
            binding.frame.visibility = View.GONE
        } else {
            binding.valueText.text = itemViewModel.exercise.groupMuscleSet
            binding.groupMuscleText.text = itemViewModel.exercise.groupMuscle

            // Muscle icon drawn over the common item background
            val layerDrawable = LayerDrawable(
                arrayOf(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_btn_item_muscle),
                    ContextCompat.getDrawable(
                        requireContext(),
                        MuscleDetailFragment.MUSCLE_IMAGE_MAP[itemViewModel.exercise.idGroupMuscle]
                            ?: R.drawable.ic_btn_item_muscle
                    )
                )
            )
            // The later layer draws on top; a muscle group with no entry in MUSCLE_IMAGE_MAP falls
            // back to ic_btn_item_muscle, so the plain icon is drawn twice.
            binding.image.setImageDrawable(layerDrawable)
            binding.frame.visibility = View.VISIBLE
        }

        viewModel.getExerciseTrigger().observe(viewLifecycleOwner, observer)

        binding.toolbar.toolbarBinding.button.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val buttonTitle = if (itemViewModel.type == 0) {
            getString(R.string.exercise_detail_cancel)
        } else {
            getString(R.string.button_add_delete)
        }
        binding.button.text = buttonTitle
        // Type 0 reads cancel and any other type add/delete, but either way the click only
        // triggers the activity's back handling.
        binding.button.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
