package testing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** [view] and every view under it, in the tree's order. */
fun descendants(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

/** The first view of type [T] in the tree under [view], or null. */
inline fun <reified T : View> firstIn(view: View): T? = descendants(view).filterIsInstance<T>().firstOrNull()

/** The texts of every text view under [view], shown or not. */
fun texts(view: View): List<String> = descendants(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The texts of the shown text views under [view]. */
fun textsShown(view: View): List<String> = descendants(view).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

/** The shown text view under [view] that reads [text], or null. */
fun findText(view: View, text: String): TextView? =
    descendants(view).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } as TextView?

/** Waits until a shown text view under [root] reads [text] and gives it, scrolling on a list whose row is further down. */
fun waitForText(root: View, text: String): TextView {
    Device.idleUntil { findText(root, text) != null || scrollOn(root) && findText(root, text) != null }
    return checkNotNull(findText(root, text)) { "\"$text\" not shown; shown: ${textsShown(root)}" }
}

/** Scrolls the first shown list under [root] with rows below its end by half its height, as a member looking for a row does; false if there is none. */
fun scrollOn(root: View): Boolean {
    val list = descendants(root).firstOrNull { it is RecyclerView && it.isShown && it.canScrollVertically(1) } ?: return false
    list.scrollBy(0, list.height / 2)
    return true
}

/** The list row (the child of a RecyclerView) that holds [view]. */
fun rowOf(view: View): View {
    var row: View? = view
    while (row != null && row.parent !is RecyclerView) row = row.parent as? View
    return checkNotNull(row) { "no list row holds $view" }
}

/** The radio buttons under this view. */
fun View.radios(): List<RadioButton> = descendants(this).filterIsInstance<RadioButton>()

/** The radio button under this view that reads [text]. */
fun View.radio(text: String): RadioButton = radios().first { it.text == text }

/** Waits until a shown text view under [root] reads [text] and taps the list row that holds it. */
fun tap(root: View, text: String) {
    rowOf(waitForText(root, text)).performClick()
}

/**
 * A long press on the row at [from], then a drag past the bottom of the row at [to] (the dragged row kept inside the
 * list: a row dragged past its edge starts the helper's edge scroll, which Robolectric's frames never end), then the release.
 */
fun drag(rows: RecyclerView, from: Int, to: Int) {
    val start = rows.findViewHolderForAdapterPosition(from)?.itemView ?: error("No row $from of ${rows.adapter?.itemCount} (${rows.childCount} shown)")
    val target = rows.findViewHolderForAdapterPosition(to)?.itemView ?: error("No row $to of ${rows.adapter?.itemCount} (${rows.childCount} shown)")
    val x = start.width / 2f
    val startY = start.top + start.height / 2f
    val endY = minOf(target.bottom + start.height / 2f, rows.height - start.height / 2f - 1f)
    stroke(rows, x, startY, endY, ViewConfiguration.getLongPressTimeout() + 100L)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A finger put on [target] at ([x], [fromY]) (in [target]'s coordinates), held [holdMillis], drawn to [toY] in ten
 * moves 20 ms apart and lifted.
 */
fun stroke(target: View, x: Float, fromY: Float, toY: Float, holdMillis: Long = 0) {
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        target.dispatchTouchEvent(event)
        event.recycle()
    }
    val looper = shadowOf(Looper.getMainLooper())
    send(MotionEvent.ACTION_DOWN, fromY)
    if (holdMillis > 0) looper.idleFor(Duration.ofMillis(holdMillis))
    for (step in 1..10) {
        send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10)
        looper.idleFor(Duration.ofMillis(20))
    }
    send(MotionEvent.ACTION_UP, toY)
}
