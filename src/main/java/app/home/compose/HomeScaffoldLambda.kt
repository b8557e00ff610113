/*
 * Supplies the two-argument composable body of the home scaffold. Given a Composer and a changed
 * mask, it either skips its group or builds two content lambdas over the captured activity,
 * states, sheet states, scope and color, and hands them to M.H2_2.b. The second lambda is a kind-0
 * HomeScreenLambda, so the captured values flow on into its bottom sheet content.
 */
package app.home.compose

import app.feature.HomeScreenContent
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda holder for the home scaffold: a bottom bar plus the body rendered by [HomeScreenLambda].
 */
class HomeScaffoldLambda(
    val activity: HomeActivity,
    uiState: State<*>,
    val loginState: MutableState<*>,
    val navController: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
    val color: Long,
    val contentState: MutableState<*>,
    val contentSheetState: ModalBottomSheetState
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The same state object is passed as the sign-up uiState and as the body's stateHolder; it is
     * cast to State at the call sites.
     */
    val uiState: State<*> = uiState

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skip path: when the mask and 11 equals 2 and the composer is skipping, nothing is
        // rebuilt. For example, a mask of 2 gives 2 and may skip, while a mask of 3 gives 3 and
        // always renders.
        if (((p2 as Number).toInt() and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composableLambda = composableLambda(composer, -500050416, true, app.home.HomeScreenLambda(activity, uiState, loginState, navController, coroutineScope, color))
            // Argument order matters here: navController, uiState, loginState, contentState and
            // contentSheetState land in captured1, captured2, captured5, captured6 and captured7,
            // which renderContent later casts back by position.
            val composableLambda2 = HomeScreenLambda(navController, uiState, coroutineScope, activity, loginState, contentState, contentSheetState)
            M.H2_2.b(
                null,
                null,
                null,
                composableLambda,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L, 0L, 0L, 0L, 0L,
                composableLambda(composer, -264189672, true, composableLambda2),
                composer,
                3072,
                12582912,
                131063
            )
        }
        return Unit
    }
}
