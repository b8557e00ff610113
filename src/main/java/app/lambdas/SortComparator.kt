package app.lambdas

import com.zalnerix.common.entities.uimodel.chat.Message

/**
 * Sort order of a list the screens re-sort in place; [kind] picks it. Kind 17 (the conversation
 * screen, after an older page was put in front): messages by their date, oldest first.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        else -> compareValues((a as Message).date, (b as Message).date)
    }
}
