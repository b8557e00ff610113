package viewutils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Sets up a screen's views so that touching anything but a text field hides the soft keyboard
 * (the text field keeps its own touches); groups are walked down to every child.
 */
fun setupView(view: View) {
    if (view !is EditText) {
        view.setOnTouchListener { touched, _ ->
            val imm = touched.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(touched.windowToken, 0)
            false
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            setupView(view.getChildAt(i))
        }
    }
}
