/*
 * Draws the calendar body in the space left by the given paddings. On each call that is not
 * skipped it reads the current MyActivityUiState fields, the color value, the regional settings
 * and the time zone afresh. It then builds click actions around the view model and passes them,
 * together with the constructor callbacks, to WorkoutCalendarDay.
 */
package app.calendar.ui2

import com.zalnerix.common.entities.api.TimeZoneData
import handlers.ClickHandler
import insets.ContentPadding
import modifier.BaseModifier
import app.activity.BaseSettingsViewModel
import app.activity.MyActivityUiState
import runtime.IntStateHolder
import runtime.IntStateHolderImpl
import runtime.MutableStateValue
import runtime.StateValue
import runtime.UiComposer
import runtime.UiComposerImpl
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

/**
 * Acts as a content function that takes paddings, a composer and a change mask. minMillis and
 * maxMillis are passed to WorkoutCalendarDay unchanged.
 */
class CalendarBodyContent(
    val callbacks: BaseSettingsViewModel,
    val minMillis: Long,
    val maxMillis: Long,
    val onDaySelected: (Any?) -> Any?,
    val onMonthChange: (Any?) -> Any?,
    val onYearChange: (Any?) -> Any?,
    val onTodayClick: (Any?) -> Any?,
    val onSaveClick: (Any?) -> Any?,
    val onLoadMore: (Any?) -> Any?,
    stateHolder: MutableStateValue,
    val colorsHolder: IntStateHolder,
) : (ContentPadding, UiComposer, Int) -> Unit {
    /**
     * Kept under the read-only StateValue type, so this class only ever reads the state through
     * value.
     */
    val stateHolder: StateValue = stateHolder

    override fun invoke(paddings: ContentPadding, composer: UiComposer, changed: Int) {
        // Bits 0xE describe the paddings. When the caller left them at 0, they are filled in from
        // the composer: 4 if the paddings changed, 2 if not.
        val flags = if ((changed and 0xE) == 0) {
            changed or if ((composer as UiComposerImpl).changed(paddings)) 4 else 2
        } else {
            changed
        }
        // Skips only when the masked flags equal 18. Example: changed 16 with equal paddings gives
        // 18, so a skipping composer jumps to the group end. Changed paddings give 20, which masks
        // to 16, so the body is drawn.
        if ((flags and 0x5B) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.padding(paddings)
            // Each field is read through its own cast of stateHolder.value. A value that is not a
            // MyActivityUiState throws ClassCastException.
            val isLoading = (stateHolder.value as MyActivityUiState).loading
            val tabsColor = (colorsHolder as IntStateHolderImpl).readInt()
            val timeMonth = (stateHolder.value as MyActivityUiState).timeMonth
            // True whenever the configured centimeters text is anything other than exactly "cm".
            val isNotCm = callbacks.settingsRepository.getRegionalConfiguration().centimetersText != "cm"
            val onClickDay = callbacks::onClickDay
            val itemSelectedDay = (stateHolder.value as MyActivityUiState).day
            val listLogsCalendar = (stateHolder.value as MyActivityUiState).calendarLogs
            val listLogsDay = (stateHolder.value as MyActivityUiState).calendarLogsInDay
            val settingsRepository = callbacks.settingsRepository
            val setDate = settingsRepository.getRegionalConfiguration().date
            val setTimeZoneData = settingsRepository.getTimeZone()
            val historicalLogs = (stateHolder.value as MyActivityUiState).historicalLogs
            val backgroundClick = ClickHandler(callbacks, 22, colorsHolder)
            // The next and previous actions differ only in the integer passed with the view model.
            val onNextMonth = ViewModelAction(callbacks, 0)
            val onPrevMonth = ViewModelAction(callbacks, 1)
            val onActionCallback = ViewModelCallback(callbacks, 0)

            // The lambda is invoked at once with the composer and 1, so WorkoutCalendarDay is
            // emitted during this call.
            val body: @Composable () -> Unit = { WorkoutCalendarDay(
                modifier,
                isLoading,
                timeMonth,
                isNotCm,
                minMillis,
                maxMillis,
                tabsColor,
                backgroundClick,
                onNextMonth,
                onPrevMonth,
                onClickDay,
                itemSelectedDay,
                listLogsCalendar,
                listLogsDay,
                historicalLogs,
                setDate,
                setTimeZoneData,
                onDaySelected,
                onMonthChange,
                onYearChange,
                onTodayClick,
                onSaveClick,
                onLoadMore,
                onActionCallback,
            ) }
            (body as (UiComposer, Int) -> Unit).invoke(composer, 1)
        }
    }
}
