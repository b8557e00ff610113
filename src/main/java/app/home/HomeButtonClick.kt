/*
 * Turns a home button element into a click handler that dispatches on the button's action.
 */
package app.home

import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

object HomeButtonClick {

    /**
     * The cast runs only when the returned lambda is invoked, and throws ClassCastException if
     * elements is not a HomeButton. Every other action calls onClickNoAction with null.
     */
    operator fun invoke(elements: HomeSectionElements, onClickBookingService: () -> Unit, onClickNoAction: (String?) -> Unit) = {
        when ((elements as HomeSectionElements.HomeButton).action) {
            HomeActions.DIARY_BOOK_SERVICES -> onClickBookingService()
            else -> onClickNoAction(null)
        }
    }
}
