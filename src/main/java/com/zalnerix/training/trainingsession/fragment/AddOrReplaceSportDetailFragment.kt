/*
 * Shows one chosen sport, with its image and name, so it can be added to or replace an entry in a
 * session. The sport's values are entered through two SerieEditorHelper instances, one for
 * duration and one for distance, which share a single EditSerie. Clicking the button sends
 * basicData, the sport, that EditSerie and the input field text to onSportDetailSaved. The button
 * layout appears through showButtonLayout, which runs when toolbarEvent emits true or, in add
 * mode, when the second tab is selected.
 */
package com.zalnerix.training.trainingsession.fragment

import addreplace.AddOrReplaceAction
import addreplace.AddOrReplaceSportDetailFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.notices.settings.ResultObserver
import app.ui.binding.PlayerExerciseLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import series.edit.SerieEditorHelper
import series.edit.SerieField
import app.training.addreplace.AddOrReplaceViewModel

class AddOrReplaceSportDetailFragment : Fragment() {

    lateinit var binding: PlayerExerciseLayoutBinding
    /**
     * Despite its name, this holds the navigation arguments: action, basicData and newSport.
     */
    internal val sportViewModel by navArgs<AddOrReplaceSportDetailFragmentArgs>()
    private val detailViewModel by viewModel<AddOrReplaceViewModel>()

    /**
     * The one EditSerie that both editor helpers are built on and that the save call receives. It
     * starts with an empty date and zero ids.
     */
    private val editSerie: EditSerie by lazy { EditSerie(datePerformed = "", id = 0, idDetail = 0L) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerExerciseLayoutBinding.inflate(layoutInflater)

        binding.progressValue = detailViewModel.viewState.settings.tintColor()
        binding.counterValue = detailViewModel.viewState.settings.iconTintColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailViewModel.toolbarEvent.observe(
            viewLifecycleOwner,
            toolbarObserver
        )
        // The save's answer (AddSportExerciseAction, DeleteExerciseAction): saved closes the screen, refused brings the button back.
        detailViewModel.eventTrigger.observe(viewLifecycleOwner, ResultObserver(5, this))

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Any action other than the ADD ordinal gets the replace label.
        val text = if (sportViewModel.action == AddOrReplaceAction.ADD.ordinal) {
            getString(R.string.added_exercise)
        } else {
            getString(R.string.replace)
        }
        binding.button.text = text
        binding.button.setOnClickListener {
            // The input field text is read at click time, not when the view is built.
            detailViewModel.onSportDetailSaved(sportViewModel.basicData, sportViewModel.newSport, editSerie, binding.inputField.text.toString())
        }

        val url = sportViewModel.newSport.image.url
        // DiskCacheStrategy.ALL stores both the downloaded image and the resized one on disk.
        Glide.with(binding.ivExerciseDetail).load(url)
            .thumbnail(Glide.with(binding.ivExerciseDetail).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivExerciseDetail)
        val title = sportViewModel.newSport.name
        binding.titleText.text = title

        // In replace mode, the setup layout (tab 1) is fixed. Tab 0 is made INVISIBLE rather than
        // GONE, so it keeps its space, and no listener is added, so selecting a tab changes
        // nothing.
        if (sportViewModel.action == AddOrReplaceAction.REPLACE.ordinal) {
            binding.leftLayout.visibility = View.VISIBLE
            binding.rightLayout.visibility = View.GONE

            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            binding.tabLayout.getTabAt(TAB_LAYOUT_ZERO)?.view?.visibility = View.INVISIBLE

            binding.progressBar.visibility = View.VISIBLE
        } else {
            // In add mode, tab 1 shows leftLayout and the button, and any other tab shows
            // rightLayout. Returning to tab 0 does not hide the button again.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val isSetup = tab?.position == 1
                    binding.leftLayout.visibility = if (isSetup) View.VISIBLE else View.GONE
                    binding.rightLayout.visibility = if (isSetup) View.GONE else View.VISIBLE
                    if (isSetup) {
                        showButtonLayout()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        val regionalSettings = detailViewModel.viewState.regionalSettings()
        val timeZone = detailViewModel.viewState.timeZoneData()

        // Both helpers get the same editSerie and the same add flag.
        val durationHelper = SerieEditorHelper(
            editSerie = editSerie,
            isAdd = sportViewModel.action == AddOrReplaceAction.ADD.ordinal,
            regionalSettings = regionalSettings,
            timeZone = timeZone,
            serieField = SerieField.DURATION,
            setupClickListener = null,
            resources = resources,
            accentColor = detailViewModel.viewState.settings.tintColor()
        )
        durationHelper.bindView(requireContext(), binding.serieEditItem.root)
        val distanceHelper = SerieEditorHelper(
            editSerie = editSerie,
            isAdd = sportViewModel.action == AddOrReplaceAction.ADD.ordinal,
            regionalSettings = regionalSettings,
            timeZone = timeZone,
            serieField = SerieField.DISTANCE,
            setupClickListener = null,
            resources = resources,
            accentColor = detailViewModel.viewState.settings.tintColor()
        )
        // The distance helper is bound second, onto the same serieEditItem root as the duration
        // helper.
        distanceHelper.bindView(requireContext(), binding.serieEditItem.root)

        binding.serieEditItem.button.visibility = View.GONE
        binding.serieEditItem.group.text = getString(R.string.duration)
        val titleText = getString(R.string.series_title)
        binding.serieTitleText.text = titleText
    }

    override fun onDestroyView() {
        // Only toolbarObserver is removed here. The ResultObserver is bound to viewLifecycleOwner,
        // and LiveData drops it when the view is destroyed.
        detailViewModel.toolbarEvent.removeObserver(toolbarObserver)
        super.onDestroyView()
    }

    /**
     * Unlike the exercise screen, this replays the slide-in animation on every call, even when the
     * button is already visible.
     */
    fun showButtonLayout() {
        val animation =
            AnimationUtils.loadAnimation(binding.layoutButtonAddOrReplace.context, R.anim.fragment_move_from_bottom)
        binding.layoutButtonAddOrReplace.startAnimation(animation)
        binding.layoutButtonAddOrReplace.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE
    }

    /**
     * Only true has an effect; false leaves the button layout as it is.
     */
    private val toolbarObserver = Observer<Boolean> { showButton ->
        if (showButton) {
            showButtonLayout()
        }
    }

    companion object {
        /**
         * Index of the tab whose view is hidden in replace mode.
         */
        const val TAB_LAYOUT_ZERO = 0

        /** The change flags the compiled listeners and observers read (no stability bits). */
        const val INITIAL_STATE = 0
    }
}
