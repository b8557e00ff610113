/*
 * Rewrites a TextView's text so that each web URL carries a LinkSpan built with mode, plus a
 * foreground span in the primary color. It edits and returns the view's own Spannable instead of
 * working on source.
 */
package app.notification2

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Turns the URLs of a TextView into [LinkSpan] links and colors them.
 */
class LinkColorTransformation(
    val mode: Int,
) : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // Views other than TextView, and text that is not Spannable, get source back unchanged.
        val textView = view as? TextView ?: return source
        // Asegurar que las URLs en el texto se convierten en clickeables
        Linkify.addLinks(textView, Linkify.WEB_URLS)

        val spannable = if (textView.text != null && textView.text is Spannable) {
            textView.text as Spannable
        } else {
            return source
        }

        // Spans are collected over the view's text length and walked from last to first. Each
        // URLSpan is removed before its LinkSpan is set on the same start and end, so the two do
        // not overlap.
        val urlSpans = spannable.getSpans(0, textView.length(), URLSpan::class.java)
        var i = urlSpans.size - 1
        while (i >= 0) {
            val span = urlSpans[i]
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val url = span.url

            spannable.removeSpan(span)
            spannable.setSpan(LinkSpan(url, mode), start, end, 33)

            // Color de los enlaces
            val context = textView.context
            val linkColor = ContextCompat.getColor(context, R.color.colorPrimary)
            spannable.setSpan(ForegroundColorSpan(linkColor), start, end, 0)
            i--
        }
        return spannable
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
}
