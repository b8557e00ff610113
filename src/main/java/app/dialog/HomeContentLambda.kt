/*
 * A two-argument Compose content lambda that, for switchId 2, rebuilds its captured values by
 * casting them back from Any? and hands a badge content and a bottom bar composable to U_2.a. The
 * public constructor stores the tab, State cache, activity and MutableState in the first to fourth
 * slots. The casts in render must read them back in that same order. invoke only forwards to
 * render.
 */
package app.dialog

import A.A_2
import A.f0_2
import A.j0_2
import M.U_2
import M.v4_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.booking.ui.ScreenLambda
//region needs app/calendar/ui2/PageContentLambda.kt
import app.calendar.ui2.PageContentLambda
//endregion
import com.zalnerix.home.HomeActivity
import app.dispatch.ContentLambda
import kotlin.jvm.internal.Lambda
import home.tabs.HomeTab
//region needs app/training/ui/UiActionLambda.kt
import app.training.ui.UiActionLambda
//endregion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * The private constructor keeps every captured value untyped. switchId chooses the branch in
 * render, and the public constructor always passes 2.
 */
class HomeContentLambda private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val seed: Long,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * switchId 2: first is the tab, second the State cache, third the activity and fourth the MutableState
     * state; the argument order here must match the casts in the else branch.
     */
    constructor(
        tab: HomeTab,
        seed: Long,
        cache: State<*>,
        activity: HomeActivity,
        lambda: MutableState<*>
    ) : this(tab, cache, activity, lambda, seed, 2)

    /**
     * third is declared apart from the constructor's property list but is still exposed as a JVM
     * field, like first, second and fourth.
     */
    @JvmField val third = third

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        val rowAlignment = Alignment.Top
        val columnAlignment = Alignment.Start
        val empty = Composer.Empty
        val shape = RectangleShape
        val modifier = Modifier

        // Only switchId 2 (the tab's icon with its badge) stands here; 0 and 1 stand in
        // HomeContentLambda.LeftOut.kt.
        when (switchId) {
            else -> {
                // This masks bits 0, 1 and 3 of changed. For example, changed = 2 gives 2, so the
                // body may be skipped when the composer is skipping. changed = 3 gives 3, so the
                // body runs.
                if ((changed and 11) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }

                // A wrongly ordered capture fails here with a ClassCastException.
                val first = first as HomeTab
                val second = second as State<*>

                // The tab's badge as a BoxScope content (ContentLambda draws it in a composable invoke).
                val badge = ContentLambda(first, seed, second, 5)
                val content = @androidx.compose.runtime.Composable { scope: androidx.compose.foundation.layout.BoxScope -> badge(scope) }

                val activity = third as HomeActivity
                val state = fourth as MutableState<*>
                // The fixed key and tracking = true let composableLambda reuse the same lambda
                // instance across recompositions.
                val bottomBar = composableLambda(composer, 1676814654, true, ScreenLambda(first, activity, state, 10))

                U_2.a(content, null, bottomBar, composer, 390, 2)
            }
        }
    }
}
