/*
 * Holds the arguments of one card call and replays that call when Compose recomposes. invoke hands
 * off to run, which picks the target by variant and casts the stored Any? fields back to that
 * target's parameter types. One field can hold a different type for each variant, so whoever
 * builds the object must pair variant with matching values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import exercise.ExerciseCard
import graphics.Painter
import infocard.InfoCard
import result.ResultKt
import text.TextStyle

// Recomposition lambda: calls the card picked by [variant] again with the same arguments.
class DispatchLambda(
    val host: Modifier, val first: Any?, val second: Any?,
    val third: Any?, val timeValue: Long, val extra: Any?, val callback: Any?,
    val flags: Int, val count: Int, val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Typed shortcut that fixes variant to 3, so the call always reaches the ResultKt.render
     * branch; extra and callback are passed on under their own names.
     */
    constructor(
        host: Modifier, first: String, second: String, third: String, timeValue: Long,
        callback: Function0<Unit>, extra: Function0<Unit>, flags: Int, count: Int,
    ) : this(host, first, second, third, timeValue, extra, callback, flags, count, 3)

    fun run(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with their lowest bit set, go
        // through V.t_2.o and are handed to whichever target runs.
        val changedFlags = V.t_2.o(flags or 1)
        when (variant) {
            // If a field's runtime type does not fit the cast for the chosen variant,
            // ClassCastException is thrown here during recomposition, not when the object is
            // built.
            0 -> InfoCard.render(
                host,
                first as String,
                second as String,
                third as String,
                timeValue,
                extra as Int?,
                callback as Function0<Unit>,
                composer,
                changedFlags,
                count,
            )
            1 -> e_2.Q(
                host,
                first as Function1<Any?, Unit>,
                second,
                third as Function1<Any?, Unit>,
                timeValue,
                extra as List<*>,
                callback as TextStyle,
                composer,
                changedFlags,
                count,
            )
            2 -> ExerciseCard.render(
                host,
                first as String,
                second as String,
                third as String,
                timeValue,
                extra as Painter,
                callback as Function0<Unit>,
                composer,
                changedFlags,
                count,
            )
            else -> ResultKt.render(
                host,
                first as String,
                second as String,
                third as String,
                timeValue,
                callback as Function0<Unit>,
                extra as Function0<Unit>,
                composer,
                changedFlags,
                count,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        run(composer, changed)
    }
}
