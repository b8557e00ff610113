/*
 * Binds a string resource into the linked text view. When tags are given, each tag whose key
 * matches the value of an annotation in the resource gets a click span and a color span over that
 * annotation's range. LinkMovementMethod is then set so the view delivers clicks to those spans.
 * Without tags the resource is shown as plain text.
 */
package app.ui.linkedtext

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.databinding3.ItemLinkedTextviewBinding
import app.notification2.TextClickSpan
import kotlin.jvm.functions.Function1

class LinkedTextBinder(val tags: Map<String, String>, val text: Int, val color: Long) : Function1<ItemLinkedTextviewBinding, Unit> {
    override fun invoke(binding: ItemLinkedTextviewBinding) {
        if (tags.isNotEmpty()) {
            // color holds a packed Compose Color value, which is converted to an ARGB int for the
            // Android spans.
            val color = Color(color.toULong()).toArgb()
            val text = text
            val textView = binding.textView
            val context = textView.context
            // The cast needs a resource that contains markup such as annotation tags, because only
            // then does getText return a SpannedString.
            val text1 = context.getText(text) as SpannedString
            val spannableStr = SpannableString(text1)
            val annotations =
                text1.getSpans(0, text1.length, Annotation::class.java)
            val tags = tags
            // Tags are matched by annotation value, not by attribute name. For example, in "Read
            // <annotation link="terms">terms</annotation>" the tag key "terms" spans characters 5
            // to 10. If no annotation matches, that tag gets no span. If several match, only the
            // first one is used.
            tags.forEach { t ->
                // 각 항목마다 클릭 span을 생성합니다.
                val span = TextClickSpan(textView, t, color, 0)
                // span의 시작과 끝을 찾기 위해 Annotation을 사용합니다.
                val annotation = annotations?.find { it.value == t.key }
                var start: Int
                var end: Int
                t.let {
                    //setSpan을 이용해서 클릭 span을 적용해 줍니다.
                    if (annotation != null) {
                        // Offsets are read from the original text, which is valid because
                        // spannableStr is a copy with the same characters.
                        start = text1.getSpanStart(annotation)
                        end = text1.getSpanEnd(annotation)
                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later
                        // inserted at either end of it.
                        spannableStr.setSpan(
                            span,
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        if (context != null) {
                            spannableStr.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                end,
                                0
                            )
                        }
                    }
                }
            }
            // 적용된 SpannableString을 TextView에 연결해 줍니다.
            textView.text = spannableStr
            //마지막으로 클릭을 구현하기 위해 LinkMovementMethod 오브젝트를 TextView 에 할당해 줍니다.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Without tags no spans are built, so the resource can be set directly by id.
            val text = text
            val textView = binding.textView
            textView.setText(text)
        }
    }

}
