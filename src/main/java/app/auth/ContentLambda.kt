package app.auth

import androidx.navigation.NavHostController
import K5.ExerciseCard
import Qf.ExerciseData
import androidx.compose.runtime.Composer
import Zg.BaseFunction
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.l_2
import mh.ActionFunction
import mh.Callback
import mh.TwoArgFunction
import app.session.WorkoutSeriesKt
import s1.ActionKt
import u5.ContentHost

/**
 * Function object for several two-argument Compose lambdas; variant picks the content and fields
 * are reused with different types per variant.
 */
class ContentLambda private constructor(
    val variant: Int,
    val data: Any?,
    val backgroundColor: Long,
    val contentColor: Long,
    val flag: Boolean,
    val callback: Any?,
    val action: BaseFunction,
    val changed: Int
) : l_2(2), TwoArgFunction {

    constructor(
        navigationController: NavHostController,
        l: Long,
        l1: Long,
        z1: Boolean,
        a: ActionFunction,
        c: Callback,
        i: Int
    ) : this(0, navigationController, l, l1, z1, c, a, i)

    /**
     * Variant 2: data holds a1 and callback holds the ExerciseData, so the field names do not
     * match their contents here.
     */
    constructor(
        a: ActionFunction,
        a1: ActionFunction,
        z1: Boolean,
        l: Long,
        l1: Long,
        exercise: ExerciseData,
        i: Int
    ) : this(2, a1, l, l1, z1, exercise, a, i)

    /**
     * Variant 3: action holds c1, a Callback, even though the field is typed as BaseFunction.
     */
    constructor(
        z1: Boolean,
        series: WorkoutSeries,
        c: Callback,
        c1: Callback,
        l: Long,
        l1: Long,
        i: Int
    ) : this(3, series, l, l1, z1, c, c1, i)

    constructor(
        z1: Boolean,
        list: List<*>,
        l: Long,
        l1: Long,
        c: Callback,
        a: ActionFunction,
        i: Int
    ) : this(1, list, l, l1, z1, c, a, i)

    /**
     * The second argument is the caller's changed flags; all variants ignore it and use the
     * captured changed instead.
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

    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val navigationController = data as NavHostController
                val onAction = action as ActionFunction
                val onCallback = callback as Callback
                // Setting bit 1 forces the target to recompose with the captured flags rather than
                // skip.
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
                val onCallback = callback as Callback
                val onAction = action as ActionFunction
                val updatedFlags = V.t_2.o(changed or 1)
                val color = contentColor
                ContentHost.ListContent(flag, list, backgroundColor, color, onCallback, onAction, composer, updatedFlags)
                return
            }
            2 -> {
                val firstAction = action as ActionFunction
                val secondAction = data as ActionFunction
                val exercise = callback as ExerciseData
                val updatedFlags = V.t_2.o(changed or 1)
                val color = contentColor
                ExerciseCard.Card(firstAction, secondAction, flag, backgroundColor, color, exercise, composer, updatedFlags)
                return
            }
            else -> {
                val series = data as WorkoutSeries
                val onCallback = callback as Callback
                val onSecondCallback = action as Callback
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
