/*
 * Builds the content of a lazy list. Called with a LazyListScope, it passes up to three composable
 * sections to LazyListScope.b, in a fixed order. A ContentLambda section, which gets onItemClick,
 * goes first. A ScreenSectionLambda section comes second. A BookingSheetContent section follows
 * last.
 */
package wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.booking.ui2.BookingSheetContent
import app.dispatch.ContentLambda
import app.rewards2.CentersViewModel
import app.ui.compose4.ScreenSectionLambda
import androidx.compose.runtime.internal.ComposableLambda
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class WalletListLambda(
    private val items: ArrayList<*>,
    private val scope: CentersViewModel,
    private val selectedDate: Long,
    private val onItemClick: () -> Unit,
    private val theme: MutableState<*>,
    private val startTime: Long,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onDetail: () -> Unit,
    private val callbacks: (Any?, Any?, Any?) -> Unit,
) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // The argument must be a LazyListScope; anything else throws ClassCastException.
        val lazyListScope = p1 as LazyListScope
        LazyListScope.b(
            lazyListScope,
            ComposableLambda(
                ContentLambda(scope, selectedDate, onItemClick, 8),
                true,
                78531220
            )
        )
        LazyListScope.b(
            lazyListScope,
            ComposableLambda(
                ScreenSectionLambda(scope, items, selectedDate, theme, 7),
                true,
                2003224779
            )
        )
        // With an empty items list only the first two sections are passed, so startTime, onEdit,
        // onDelete, onDetail and callbacks go unused.
        if (items.isNotEmpty()) {
            LazyListScope.b(
                lazyListScope,
                ComposableLambda(
                    BookingSheetContent(
                        items,
                        selectedDate,
                        startTime,
                        onEdit,
                        onDelete,
                        onDetail,
                        theme,
                        callbacks,
                        scope
                    ),
                    true,
                    -1174182161
                )
            )
        }
        return Unit
    }
}
