// The poll list's experience-survey card (app.poll.ui.PollContentLambda2, PollType.EXPERIENCE_SURVEY_REWARDS),
// called with the composer passed by hand: the same poll card the other poll kinds show
// (app.notification2.BindingAdapters.showPollPlaceholder): answering opens the survey (onClick), dismissing
// hides it; the two packed colours are the card's primary and secondary colours.
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notification2.BindingAdapters
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem

object ActionKt {

    /** Bit 256 of [default] leaves [modifier] at its default. */
    @JvmStatic
    fun experienceSurveyPoll(
        item: PollDataItem?,
        subtitle: String?,
        timeZone: TimeZoneData?,
        onClick: () -> Unit,
        onSubmit: () -> Unit,
        onDismiss: () -> Unit,
        primary: Long,
        secondary: Long,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = BindingAdapters.showPollPlaceholder(
        item, onClick, onSubmit, onDismiss, primary, secondary,
        if (default and 256 != 0) null else modifier, composer, changed, 0,
    )
}
