/*
 * Provides three composable overloads for a poll screen. The first is a title bar whose back
 * action reports through the answer callback. The second is a question view that lists its answers
 * as selectable options, and the third is a diary activity card. Each overload only returns a
 * lambda, so the caller must invoke it inside a composition. The class keeps no state. The
 * selected answer is held by the caller and passed back in on each call.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.Question
import app.booking.ui4.BookingComposables
import app.workout.ui.LazyKt

class PollContent {

    operator fun invoke(title: String,
                        onClickAnswer: (String?) -> Unit,
                        appBarBehavior: TitleBarBehavior,
                        color: Color) = @Composable {
        // remember keyed on onClickAnswer rebuilds the back lambda only when a different callback
        // instance arrives, so other recompositions reuse the same onBack.
        LazyKt.TitleBar(
            title = title,
            navigationIcon = { TitleIcon(color) },
            // the back action hands no value to the callback
            onBack = remember(onClickAnswer) { { onClickAnswer(null) } },
            behavior = appBarBehavior
        )
    }

    /**
     * answer is the current selection. When it is null no option is marked, since no option
     * compares equal to null.
     */
    operator fun invoke(answer: Answer?,
                        questionData: Question,
                        selectAnswer: (Answer, Boolean) -> Unit,
                        color: Color) = @Composable {
        Column {
            Text(
                text = questionData.question,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                style = questionTextStyle()
            )
            Separator(modifier = Modifier.fillMaxWidth(fraction = 1.0f))
            // Options appear in the order of questionData.answers. An empty list leaves only the
            // question text and the separator.
            for (option in questionData.answers) {
                // Selection is by equality, so every option equal to answer is marked. The Boolean
                // from the option's click is forwarded unchanged together with that option.
                AnswerOption(
                    isSelected = answer == option,
                    text = option.answer,
                    color = color,
                    type = option.type,
                    onClick = { selectAnswer(option, it) }
                )
            }
        }
    }

    /**
     * Draws the same diary card as the other home renderers, using color as its only tint.
     */
    operator fun invoke(diaryActivity: DiaryActivityData,
                        timeZone: TimeZoneData,
                        color: Color,
                        onClickBookingService: (Any?) -> Unit) = @Composable {
        BookingComposables.DiaryActivityCard(
            diaryActivity = diaryActivity,
            timeZone = timeZone,
            color = color,
            onClickBookingService = onClickBookingService
        )
    }
}
