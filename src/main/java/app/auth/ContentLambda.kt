/*
 * Draws one of four composables, chosen by the integer variant fixed at construction. Each public
 * constructor places its arguments into the generic fields data, callback and action under a fixed
 * variant number, and render casts them back to the types that variant expects. The object is
 * called as a two-argument function with a Composer and an integer of change bits; invoke unwraps
 * both and forwards them to render. A variant and its fields must stay paired exactly as the
 * constructors set them, or the casts in render throw ClassCastException.
 */
package app.auth

import androidx.navigation.NavHostController
import K5.ExerciseCard
import Qf.ExerciseData
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.session.WorkoutSeriesKt
import s1.ActionKt
import u5.ContentHost
import kotlin.Function
import kotlin.jvm.internal.Lambda

/**
 * backgroundColor, contentColor, flag and changed reach whichever composable the variant selects
 * without any change, while data, callback and action change meaning from one variant to the next.
 */
class ContentLambda private constructor(
    val variant: Int,
    val data: Any?,
    val backgroundColor: Long,
    val contentColor: Long,
    val flag: Boolean,
    val callback: Any?,
    val action: Function<*>,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Variant 0: data holds the NavHostController, action the Function0 and callback the
     * Function1, which is what the first branch of render casts them to.
     */
    constructor(
        navigationController: NavHostController,
        l: Long,
        l1: Long,
        z1: Boolean,
        a: Function0<*>,
        c: Function1<*, *>,
        i: Int
    ) : this(0, navigationController, l, l1, z1, c, a, i)

    /**
     * Variant 2: the second Function0 goes into data and the ExerciseData into callback, so render
     * passes action as the card's first handler and data as its second.
     */
    constructor(
        a: Function0<*>,
        a1: Function0<*>,
        z1: Boolean,
        l: Long,
        l1: Long,
        exercise: ExerciseData,
        i: Int
    ) : this(2, a1, l, l1, z1, exercise, a, i)

    /**
     * Variant 3: action holds c1, a Function1, even though the field is typed as Function<*>.
     */
    constructor(
        z1: Boolean,
        series: WorkoutSeries,
        c: Function1<*, *>,
        c1: Function1<*, *>,
        l: Long,
        l1: Long,
        i: Int
    ) : this(3, series, l, l1, z1, c, c1, i)

    /**
     * Variant 1: data holds the list given to ContentHost.ListContent, callback is the Function1
     * and action the Function0.
     */
    constructor(
        z1: Boolean,
        list: List<*>,
        l: Long,
        l1: Long,
        c: Function1<*, *>,
        a: Function0<*>,
        i: Int
    ) : this(1, list, l, l1, z1, c, a, i)

    /**
     * Inside this method flag names the parameter carrying change bits, not the Boolean field.
     * Every branch does the same casts, so a first argument that is not a Composer or a second
     * that is not a Number throws before anything is drawn.
     */
    override fun invoke(composer: Any?, flag: Any?): Any? {
        when (variant) {
            0 -> {
                render(composer as Composer, (flag as Number).toInt())
                return Unit
            }
            1 -> {
                render(composer as Composer, (flag as Number).toInt())
                return Unit
            }
            2 -> {
                render(composer as Composer, (flag as Number).toInt())
                return Unit
            }
            else -> {
                render(composer as Composer, (flag as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Any variant number other than 0, 1 or 2 falls into the else branch, which requires data to
     * be a WorkoutSeries and both callback and action to be Function1.
     */
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val navigationController = data as NavHostController
                val onAction = action as Function0
                val onCallback = callback as Function1
                // The stored changed value always gets its lowest bit set before it goes through
                // V.t_2.o, so changed 0 becomes 1 and changed 6 becomes 7. The result is the flag
                // argument of the called composable, and every branch repeats this step.
                val updatedFlags = V.t_2.o(changed or 1)
                val isFlag = flag
                ActionKt.ActionScreen(
                    navigationController,
                    backgroundColor,
                    contentColor,
                    isFlag,
                    onAction,
                    onCallback,
                    composer,
                    updatedFlags
                )
                return
            }
            1 -> {
                val list = data as List<*>
                val onCallback = callback as Function1
                val onAction = action as Function0
                val updatedFlags = V.t_2.o(changed or 1)
                val color = contentColor
                ContentHost.ListContent(flag, list, backgroundColor, color, onCallback, onAction, composer, updatedFlags)
                return
            }
            2 -> {
                val firstAction = action as Function0
                val secondAction = data as Function0
                val exercise = callback as ExerciseData
                val updatedFlags = V.t_2.o(changed or 1)
                val color = contentColor
                ExerciseCard.Card(firstAction, secondAction, flag, backgroundColor, color, exercise, composer, updatedFlags)
                return
            }
            else -> {
                val series = data as WorkoutSeries
                val onCallback = callback as Function1
                val onSecondCallback = action as Function1
                val updatedFlags = V.t_2.o(changed or 1)
                val color = contentColor
                WorkoutSeriesKt.SeriesItem(
                    flag,
                    series,
                    onCallback,
                    onSecondCallback,
                    backgroundColor,
                    color,
                    composer,
                    updatedFlags
                )
                return
            }
        }
    }
}
