/*
 * Shows a poll-result dialog built from pollData. onViewCreated picks a header by poll type and
 * the rewards settings, and wires five star icons and two buttons. It then lists the poll's date,
 * time, room and staff as rows in contentBlock. The stars share selectedIndex through
 * clickListener, which redraws them on each tap. binding and pollData must be ready by
 * onViewCreated; with no pollData the dialog dismisses itself.
 */
package app.poll2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.binding.DoubleTextPanelBinding
import app.databinding3.ItemPollResultInfoBinding
import app.home.domain.PollsViewModel
import app.notification2.DateLocaleUtils.formatDate
import app.notification2.DateLocaleUtils.parseUtcDate
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollInfoDetail
import com.zalnerix.common.entities.api.polls.PollInfoDetailType
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.polls.ResultPollData
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel

class PollResultFragment2: DialogFragment() {
    companion object {
        /**
         * clickListener starts lighting from this index; with 0, its first loop runs no iterations
         * and the second starts at the first star.
         */
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: DoubleTextPanelBinding
    /**
     * Read once in onViewCreated; if it is null there, the dialog dismisses instead of rendering.
     */
    @JvmField var pollData: ResultPollData? = null
    /**
     * Its timeZoneByIana zone is used to format start, end and date; when this is null, the device
     * default zone is used for all three.
     */
    @JvmField var timeZoneData: TimeZoneData? = null
    /**
     * Only its settingsRepository rewards settings are read, to choose the subtitle and the points
     * value shown in it.
     */
    private val viewModel: PollsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why the theme is applied here.
        setStyle(STYLE_NORMAL, R.style.TYMDialogFragmentTheme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here because onViewCreated and the lazy imageViews both read it
        // afterwards.
        binding = DoubleTextPanelBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = pollData
        if (data != null) {
            binding.headerText.headerDoubleTextBinding.apply {
                // Only these two poll types change the header; any other typePoll keeps the texts
                // from the layout.
                if (data.pollDataItem.typePoll == PollType.TODAY_CLASS.id) {
                    titleText.text = getString(R.string.load_data)
                    // With the member program active, the points value is passed as a format
                    // argument; otherwise a text without points is shown.
                    subtitleText.text = if (viewModel.settingsRepository.getRewardsSetting().isActivePollMemberProgram) {
                        getString(R.string.poll_header_today_class_description, viewModel.settingsRepository.getRewardsSetting().pointsPollMemberActivity)
                    } else {
                        getString(R.string.load_data_description)
                    }
                } else if (data.pollDataItem.typePoll == PollType.ATTENTION_RECEIVED.id) {
                    titleText.text = getString(R.string.load_data)
                    subtitleText.text = if (viewModel.settingsRepository.getRewardsSetting().isActivePollMemberProgram) {
                        getString(R.string.poll_header_member_desc, viewModel.settingsRepository.getRewardsSetting().pointsPollMemberServices)
                    } else {
                        getString(R.string.poll_header_member_desc_default)
                    }
                }
            }

            //Text
            binding.secondText.text = getString(R.string.poll_final_text)

            //Buttons
            imageViews.forEach { iv -> iv.setOnClickListener(clickListener) }
            // Both controls use the same listener type, told apart by the index: 0 for button, 1
            // for titleText.
            binding.button.setOnClickListener(IndexedClickListener(data, this, 0))
            binding.titleText.setOnClickListener(IndexedClickListener(data, this, 1))

            //Detail info
            pollData?.pollDataItem?.infoDetail?.name?.let { pollTitle ->
                binding.firstText.text = pollTitle
            }

            val startValue = pollData?.pollDataItem?.infoDetail?.dateStart?.let {
                it.parseUtcDate().formatDate("HH:mm", timeZoneData?.timeZoneByIana ?: TimeZone.getDefault())
            }
            val endValue = pollData?.pollDataItem?.infoDetail?.dateEnd?.let {
                it.parseUtcDate().formatDate("HH:mm", timeZoneData?.timeZoneByIana ?: TimeZone.getDefault())
            }
            // The date is taken from dateStart only, in the same zone as the times.
            val dateValue = pollData?.pollDataItem?.infoDetail?.dateStart?.let {
                it.parseUtcDate().formatDate("dd-MM-yyyy", timeZoneData?.timeZoneByIana ?: TimeZone.getDefault())
            }

            // Four slots in fixed order: date, duration, room, staff. A missing value leaves null
            // in its slot, and the render loop uses these indices to find the last filled slot.
            val contentList = ArrayList(
                listOf(
                if (dateValue != null) {
                    PollInfoDetail(
                        info = dateValue,
                        type = PollInfoDetailType.POLL_INFO_DATE
                    )
                } else null,
                if (pollData?.pollDataItem?.infoDetail?.dateStart != null) {
                    // Guarded by dateStart, so startValue is not null here. Without an end, the
                    // row shows only the start, e.g. "09:00" instead of "09:00 - 10:00".
                    PollInfoDetail(
                        info = if (endValue != null) "$startValue - $endValue" else "$startValue",
                        type = PollInfoDetailType.POLL_INFO_DURATION
                    )
                } else null,
                pollData?.pollDataItem?.infoDetail?.roomName?.let { roomName ->
                    PollInfoDetail(
                        info = roomName,
                        type = PollInfoDetailType.POLL_INFO_ROOM
                    )
                },
                pollData?.pollDataItem?.infoDetail?.staff?.let { staff ->
                    PollInfoDetail(
                        info = staff, type = PollInfoDetailType.POLL_INFO_TECHNICAL
                    )
                })
            )

            // Null when the fragment has no context; layoutParams is then null and separators are
            // added without explicit params.
            val seperatorHeight =
                context?.resources?.getDimension(R.dimen.textEditDetailSeparatorHeight)
                    ?.toInt()

            val layoutParams =
                if (seperatorHeight != null) {
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        seperatorHeight
                    )
                } else {
                    null
                }

            // Clearing first keeps rows from piling up if this runs again on the same binding.
            binding.contentBlock.removeAllViews()
            // Example: with the room missing, slots 0, 1 and 3 render. Separators follow rows 0
            // and 1 but not row 3, the last non-null index.
            contentList.forEachIndexed { index, pollInfoDetails ->
                pollInfoDetails?.let {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_poll_result_info, null, false)
                    val detailBinding = ItemPollResultInfoBinding.bind(view)
                    with(detailBinding) {
                        // The title and icon come from the entry's type, the subtitle from its
                        // info text.
                        titlePoolResult.text =
                            view.context.getString(pollInfoDetails.type.resourceString)
                        subtitlePoolResult.text =
                            pollInfoDetails.info
                        iconPoolDetail.setImageResource(pollInfoDetails.type.resourceImage)
                        binding.contentBlock.addView(view)
                        // No separator is added after the last non-null entry of
                        // contentList.
                        if (index != contentList.indexOfLast { entry -> entry != null }) binding.contentBlock.addView(
                            View.inflate(context, R.layout.view_poll_detail_separator, null),
                            layoutParams
                        )
                    }
                }
            }

        } else dismiss()
    }

    /**
     * Index of the last lit star in imageViews; -1 means no star has been tapped, so all keep
     * their layout drawables.
     */
    @JvmField var selectedIndex: Int = -1//No selected by default

    /**
     * Lazy, so binding is first read in onViewCreated after onCreateView set it. This order fixes
     * each star's index, with iconOne at 0.
     */
    private val imageViews: ArrayList<ImageView> by lazy { arrayListOf(with(binding) { iconOne }, with(binding) { iconTwo },
        with(binding) { iconThree },
        with(binding) { iconFour },
        with(binding) { iconFive }) }

    /**
     * Lights stars from 0 through the tapped index and dims the rest. Tapping iconThree (index 2)
     * lights 0 to 2 and dims 3 and 4. Tapping the same star again skips the lighting and only
     * re-dims the stars after it.
     */
    private val clickListener = View.OnClickListener { view ->
        if (selectedIndex != imageViews.indexOf(view)) {
            selectedIndex = imageViews.indexOf(view)
            (0 until INITIAL_INDEX).forEach { index ->
                imageViews[index].setImageResource(R.drawable.ic_start)
            }
            (INITIAL_INDEX..selectedIndex).forEach { index ->
                imageViews[index].setImageResource(R.drawable.ic_start)
            }
        }
        (selectedIndex + 1 until imageViews.lastIndex+1).forEach { index ->
            imageViews[index].setImageResource(R.drawable.ic_inactive_star)
        }
    }

    /**
     * Closes the sheet (DialogFragment's dismiss), as PollResultFragment's: PollSheetClickListener
     * calls it after a send or a skip; with allowStateLoss it may also close after the state was saved.
     */
    fun updateState(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
