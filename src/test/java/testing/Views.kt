package testing

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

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

/** Waits until a shown text view under [root] reads [text] and gives it. */
fun waitForText(root: View, text: String): TextView {
    Device.idleUntil { findText(root, text) != null }
    return checkNotNull(findText(root, text)) { "\"$text\" not shown; shown: ${textsShown(root)}" }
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
