/*
 * Renders a home section by walking its element list in order and emitting one composable per
 * element. A thumbnail becomes either a static thumbnail card or the diary activity card. A button
 * becomes a full-width button, and every other element type draws nothing. The diary activity,
 * time zone and colors are shared by all elements, so two thumbnails with a non-empty activity
 * draw the same card twice. Button clicks go through HomeButtonClick, which maps the button's
 * action to onClickButton or onClickNoAction.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import app.booking.ui4.BookingComposables
import app.booking.ui4.BindingAdapter

object HomeSectionContent {

    /**
     * onClickBookingService serves only the diary card. onClickButton is handed to HomeButtonClick
     * as its booking callback, so a DIARY_BOOK_SERVICES button calls onClickButton, not
     * onClickBookingService.
     */
    operator fun invoke(elementList: List<HomeSectionElements>,
                        diaryActivity: DiaryActivityData,
                        timeZone: TimeZoneData,
                        primaryColor: Color,
                        onClickBookingService: (Any?) -> Unit,
                        secondaryColor: Color,
                        onClickButton: () -> Unit,
                        onClickNoAction: (String?) -> Unit) = @Composable {
        // Output order follows elementList, and an empty list draws nothing.
        elementList.forEach { element ->
            when (element) {
                is HomeSectionElements.HomeThumbnail -> {
                    // The thumbnail's own URL, title and subtitle are used only when there is no
                    // diary activity; otherwise the element's fields are ignored.
                    if (diaryActivity.isEmpty()) {
                        BindingAdapter.ThumbnailCard(
                            url = element.url,
                            title = element.cardTitle,
                            subTitle = element.cardSubtitle,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp
                            )
                        )
                    } else {
                        // The card's click reports through onClickBookingService.
                        BookingComposables.DiaryActivityCard(
                            diaryActivity = diaryActivity,
                            timeZone = timeZone,
                            color = primaryColor,
                            onClickBookingService = onClickBookingService
                        )
                    }
                }
                is HomeSectionElements.HomeButton -> {
                    // primaryColor fills the button background and secondaryColor its content,
                    // while the diary card above uses primaryColor alone.
                    ValencyButton(
                        text = element.text,
                        // side margins come from a dimension resource
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1.0f)
                            .padding(
                                start = dimensionResource(2131165629),
                                top = 8.dp,
                                end = dimensionResource(2131165629)
                            ),
                        backgroundColor = primaryColor,
                        contentColor = secondaryColor,
                        onClickAction = HomeButtonClick(
                            elements = element,
                            onClickBookingService = onClickButton,
                            onClickNoAction = onClickNoAction
                        )
                    )
                }
                else -> {
                }
            }
        }
    }
}
