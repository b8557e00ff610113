package sorting

import android.content.Context
import app.notification2.ExerciseType

/**
 * Orders exercise types by their name as shown in [context]'s language (kind 6: the filter
 * header's type selector, ExerciseFilterViewHolder.exerciseTypes).
 */
class ContextComparator(val kind: Int, val context: Context) : Comparator<ExerciseType> {
    override fun compare(a: ExerciseType, b: ExerciseType): Int =
        context.getString(a.nameRes).compareTo(context.getString(b.nameRes), ignoreCase = true)
}
