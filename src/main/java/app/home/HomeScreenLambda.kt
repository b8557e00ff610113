package app.home

import M.d0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.feature.HomeScreenContent
import runtime.StateHolder
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape

/**
 * Holds a case number and six captured values as untyped fields, and render casts them back to
 * their real types, so a value of the wrong type fails there with a ClassCastException.
 */
class HomeScreenLambda private constructor(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val size: Long
) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Always stores case 3, which matches no numbered branch, so calls made through this
     * constructor take the else branches in both invoke and render.
     */
    constructor(activity: HomeActivity, snapshotState: State<*>, startingWorkoutState: MutableState<*>, isEnd: ModalBottomSheetState, photoRegistration: CoroutineScope, nextStepId: Long) : this(
        3, activity, snapshotState, startingWorkoutState, isEnd, photoRegistration, nextStepId
    )

    /**
     * Every branch does the same thing: it casts the first argument to Composer and the second to
     * Number, then passes both to render, so the case number does not change the result here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val composer = p1 as Composer; val changed = (p2 as Number).toInt()
            render(composer, changed)
            Unit
        }
        1 -> {
            val composer = p1 as Composer; val changed = (p2 as Number).toInt()
            render(composer, changed)
            Unit
        }
        2 -> {
            val composer = p1 as Composer; val changed = (p2 as Number).toInt()
            render(composer, changed)
            Unit
        }
        else -> {
            val composer = p1 as Composer; val changed = (p2 as Number).toInt()
            render(composer, changed)
            Unit
        }
    }

    /**
     * The when has only an else branch, so every case number draws the same content.
     */
    fun render(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val rowAlignment = Alignment.Top
        val columnAlignment = Alignment.Start
        val shape = RectangleShape
        val modifier = Modifier

        when (caseId) {
            else -> {
                // When the change flags masked with 11 equal 2 and the composer reports it may
                // skip, the whole group is skipped and nothing is redrawn.
                if ((changed and 11) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd(); return
                }
                // The content is built from the stored fields in constructor order, with size
                // passed through unchanged, and wrapped in a remembered composable lambda on a
                // white rectangular background.
                d0_2.a(
                    modifier.background(Color.White, shape), 0L, 0L, 0.0f,
                    composableLambda(composer, 586986552, true, HomeScreenContent(primary as HomeActivity, secondary as StateHolder, tertiary as MutableState<*>, quaternary as ModalBottomSheetState, quinary as CoroutineScope, size)),
                    composer, 24582, 14
                )
                return
            }
        }
    }
}
