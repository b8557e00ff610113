/*
 * Finds a scroll-capture candidate under a view and reports it to Android's scroll capture as a
 * ScrollCaptureTarget. findLanreVanTarget walks the node tree from sourceField's root and gathers
 * candidates into a list through CandidateCollector. It then sorts them by two selector keys and
 * takes the last one. That candidate's node, viewport bounds and coordinates, together with the
 * scope and this searcher, feed the CaptureSessionCallback and the target handed to consumer.
 */
package app.lanrevan

import android.graphics.Point
import android.graphics.Rect
import android.view.ScrollCaptureTarget
import android.view.View
import kotlin.jvm.functions.Function1
import java.util.function.Consumer
import kotlin.jvm.internal.k_2
import nodes.ImageSource2
import options.ComposableOption
import ordering.SelectorComparator
import platform.ScrollCaptureTargets
import state.EqualityPolicy
import state.ObservableValue
import support.SupportFunctions
import traversal.NodeTraversal
import vectors.ItemVector
import app.reflect.refs.CalendarWidget
import androidx.compose.ui.graphics.toAndroidRect

class LanreVanSearcher : Searcher {

    val lanreVanEnabled: ObservableValue = k_2.u(false, EqualityPolicy.DEFAULT)

    fun findLanreVanTarget(
        view: View,
        sourceField: ImageSource2,
        scope: ComposableOption,
        consumer: Consumer<ScrollCaptureTarget>
    ) {
        val defaultList = ItemVector(arrayOfNulls<LanreVanCandidate>(16))
        val rootRef = CandidateCollector(0, defaultList)

        NodeTraversal.visitDescendants(sourceField.rootNode(), 0, rootRef)
        defaultList.sortWith(
            SelectorComparator(2, arrayOf<Function1<*, *>>(CandidateSelectors.primaryKey, CandidateSelectors.secondaryKey))
        )
        // after sorting, the last candidate is the preferred one
        val selectedItem = if (defaultList.isEmpty()) {
            null
        } else {
            val index = defaultList.size - 1
            defaultList.content[index]
        }

        // With no candidates, the method returns before anything is built, so consumer is never
        // called.
        val largestFound = selectedItem as LanreVanCandidate? ?: return
        val captureScope = SupportFunctions.scopeOf(scope)
        val searcher = CaptureSessionCallback(
            largestFound.node,
            largestFound.viewportBounds,
            captureScope,
            this
        )

        val scAttributes = androidx.compose.ui.layout.a_2.e(largestFound.coordinates).l(largestFound.coordinates, true)
        val point = CalendarWidget.packOffset(largestFound.viewportBounds.left, largestFound.viewportBounds.top)
        // Rounds each edge to the nearest int, so a left of 10.5 becomes 11 and 10.4 becomes 10.
        val rect = Rect(
            Math.round(scAttributes.left),
            Math.round(scAttributes.top),
            Math.round(scAttributes.right),
            Math.round(scAttributes.bottom)
        )
        // The position's x is the upper 32 bits of point and its y the lower 32 bits, the halves
        // built from the viewport's left and top.
        val lanreVanTarget = ScrollCaptureTargets.create(view, rect,
            Point((point shr 32).toInt(), (point and 0xffffffffL).toInt()), searcher)
        // The scroll bounds come from the viewport bounds, while the target rect above comes from
        // the candidate's coordinates.
        lanreVanTarget.setScrollBounds(largestFound.viewportBounds.toAndroidRect())
        consumer.accept(lanreVanTarget)
    }
}
