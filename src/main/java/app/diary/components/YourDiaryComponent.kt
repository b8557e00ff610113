/*
 * Drives the diary summary card. bind prepares an empty card, and clear observes the schedule view
 * model's diary LiveData and loads it. showActivities replaces the empty state with a horizontal
 * list of the given activities. The observer and click listener are built once from this component
 * and exposed, together with the view model, through the properties at the end. showActivities
 * reads the lateinit binding, so bind must run before any activity data is shown.
 */
package app.diary.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.diary3.DiaryActivityAdapter
import app.api2.SettingsRepository
import app.diary2.DiaryComponentHandler
import app.home.domain.ScheduleTaskViewModel
import app.home.domain.loadLegacyDiary
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import app.binding.SummaryCardBinding

class YourDiaryComponent(
    val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    val settingsRepository: SettingsRepository,
    private val legacyYourDiaryViewModel: ScheduleTaskViewModel
) : DiaryComponentHandler {

    lateinit var binding: SummaryCardBinding
    private val diaryClickListener: View.OnClickListener = getDiaryClickListener(this)
    private val diaryStateObserver = createDiaryStateObserver(this)

    override fun clear() {
        legacyYourDiaryViewModel.diaryLiveData.observe(lifecycleOwner, diaryStateObserver)
        legacyYourDiaryViewModel.loadLegacyDiary()
    }

    /**
     * Hides the caption, list and action block. Whether the empty container appears depends on the
     * booking type check below.
     */
    override fun bind(binding: Any) {
        this.binding = binding as SummaryCardBinding
        val yourDiaryCard = this.binding

        with(yourDiaryCard) {
            captionView.root.visibility = View.GONE

            // The empty container is only shown when the centre's booking type matches ZALNERIX;
            // otherwise it keeps its layout visibility.
            if (settingsRepository.getCenterSettingAndPermission().centerSetting.bookingType ==
                BookingType.ZALNERIX.id
            ) {
                container.visibility = View.VISIBLE
            }
            recycler.visibility = View.GONE
            actionBlock.root.visibility = View.GONE
        }
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.DIARY

    /**
     * Reverses bind's state: the container and action block become GONE and the recycler VISIBLE.
     * A new layout manager and adapter are created on each call, so any earlier list is replaced.
     * The adapter receives the nav controller and the repository's time zone.
     */
    fun showActivities(data: DiaryActivityData) {
        with(binding) {
            container.visibility = View.GONE
            actionBlock.root.visibility = View.GONE
            // Removing the root click listener means a tap on the card does nothing while the list
            // is shown.
            root.setOnClickListener(null)

            recycler.run {
                // Tells RecyclerView that adapter content changes never resize it, so it can skip
                // a full relayout on updates.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = DiaryActivityAdapter(
                    data,
                    navController,
                    settingsRepository.getTimeZone()
                )
                visibility = View.VISIBLE
            }
        }
    }

    /** The view model, observer and button listener under the names the diary observer (kind 9) reads. */
    val viewModel get() = legacyYourDiaryViewModel
    val observer get() = diaryStateObserver
    val lessonsClickListener get() = diaryClickListener

    /**
     * Same behaviour as showActivities, under a second name.
     */
    fun showDiaryActivities(data: DiaryActivityData) = showActivities(data)
}
