/*
 * Drives the diet card of the diary list. bind stores the row binding and sets the fixed header
 * and action texts. clear puts the row into its loading layout, observes the view model's
 * sessionHelper and launches DietTodayLoader. visibilityObserver gets this component and reads it
 * through viewModel and observer. showDietState then replaces the loading views with the basic
 * card. bind must run before clear or showDietState, because both use the lateinit binding.
 */
package app.diary.components

import androidx.navigation.NavController
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.binding.ExpandedRowBinding
import app.chat2.FragmentDataObserver
import app.diary.DietViewModel
import app.diary2.DiaryComponentHandler
import app.diary.DietTodayLoader
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import kotlinx.coroutines.launch

class DietTodayComponent (
    val lifecycle: LifecycleOwner,
    @JvmField val host: NavController?,
    val dietTodayViewModel: DietViewModel,
    val settingsRepository: SettingsRepository
) : DiaryComponentHandler {

    lateinit var binding: ExpandedRowBinding
    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.DIET

    override fun clear() {
        // Resets the loading layout on each clear (details shown, second text invisible, basic
        // card gone), so a reused row starts from the same state.
        binding.detailsContainer.visibility = View.VISIBLE
        binding.secondText.root.visibility = View.INVISIBLE
        (binding.detailsBlock.card as MaterialCardView).visibility = View.GONE
        dietTodayViewModel.sessionHelper.observe(lifecycle, visibilityObserver)
        // The loader is bounded by the view model's scope. The observation above ends with the
        // lifecycle owner.
        dietTodayViewModel.viewModelScope.launch(block = DietTodayLoader(dietTodayViewModel, null))
    }

    override fun bind(o: Any) {
        binding = o as ExpandedRowBinding
        (binding.secondText.actionText as TextView).text = binding.root.context.getString(R.string.generic_view_all_mayus)
        (binding.secondText.titleText as TextView).text = binding.root.context.getString(R.string.str_diary_diet_widget_header)

    }

     /**
      * Both branches hide the three loading views and show the basic card with the same
      * description and image. Only the title differs: str_see_diet when hasDiet is true,
      * str_not_diet when it is false.
      */
     fun showDietState(hasDiet: Boolean) {

           if (hasDiet) {
               //Has diet configured
               binding.detailsContainer.visibility = View.GONE
               binding.secondText.root.visibility = View.GONE
               binding.firstText.visibility = View.GONE


               (binding.detailsBlock.titleText as TextView).text =
                   binding.root.context.getString(R.string.str_see_diet)
               (binding.detailsBlock.descriptionText as TextView).text =
                   binding.root.context.getString(R.string.str_diet_diary_description)

               val imageView: AppCompatImageView = binding.detailsBlock.ivDiaryItemBasicDiaryImage as AppCompatImageView

               // Glide ties the request for the local drawable to the image view, so the load ends
               // when the view goes away.
               Glide.with(imageView)
                   .load(R.drawable.img_empty_diet)
                   .into(imageView)

               (binding.detailsBlock.card as MaterialCardView).visibility = View.VISIBLE


           } else {

               //Does not have Diet bind creation description
               binding.detailsContainer.visibility = View.GONE
               binding.secondText.root.visibility = View.GONE
               binding.firstText.visibility = View.GONE

               (binding.detailsBlock.titleText as TextView).text =
                   binding.root.context.getString(R.string.str_not_diet)
               (binding.detailsBlock.descriptionText as TextView).text =
                   binding.root.context.getString(R.string.str_diet_diary_description)

               val imageView: AppCompatImageView = binding.detailsBlock.ivDiaryItemBasicDiaryImage as AppCompatImageView

               Glide.with(imageView)
                   .load(R.drawable.img_empty_diet)
                   .into(imageView)

               (binding.detailsBlock.card as MaterialCardView).visibility = View.VISIBLE

           }

    }

    /**
     * Created at construction with this component, before any observation starts.
     */
    val visibilityObserver = FragmentDataObserver(4, this)

    /** The view model and observer under the names the diet observer (kind 4) reads. */
    val viewModel get() = dietTodayViewModel
    val observer get() = visibilityObserver

    /**
     * No diet to show: the basic card offers one, worded by whether the member may create a diet.
     */
    fun showGenerateDiet(canCreateDiet: Boolean) = showDietState(canCreateDiet)
}
