/*
 * Holds a kind-tagged composable body with seven untyped captured slots; the constructor shown
 * fills them for kind 0. invoke unpacks its padding, composer and changed-mask arguments into
 * renderContent. For kind 0, renderContent casts each slot back to its type, builds
 * HomeScreenContent and HomeMainContent lambdas from them, and passes both to M.c2.a together with
 * the padded modifier, the top-rounded shape and the first sheet state. Any other kind makes
 * invoke return Unit without rendering, so the slots must be filled in exactly the order
 * renderContent reads them.
 */
package app.home.compose

import app.booking.ui4.BookingComposables
//region needs app/datepicker/AccountFieldUpdater.kt
import app.datepicker.AccountFieldUpdater
//endregion
//region needs app/datepicker/NoOpStringConsumer.kt
import app.datepicker.NoOpStringConsumer
//endregion
import app.home.content.HomeMainContent
import app.home.sheet.HomeScreenContent
//region needs app/home/ui/NavContentLambda3.kt
import app.home.ui.NavContentLambda3
//endregion
import app.notification2.BindingAdapters
import app.notification2.DateLocaleUtils
//region needs app/signup/SignUpViewModel.java
import app.signup.SignUpViewModel
//endregion
import app.bodyfat.ScreenComposables
//region needs app/ui/theme/AppTypography.kt
import app.ui.theme.AppTypography
//endregion
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda
import lineChart.LineChartEntry
//region needs lineChart/LineChartWorkoutData.java
import lineChart.LineChartWorkoutData
//endregion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.bumptech.glide.d_2.C0
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions

/**
 * Lambda holder for three composable bodies.
 * kind 0 = HomeScreen body inside a modal bottom sheet layout
 * kind 1 = SignUp body
 * kind 2 = list item with title, summary and footer
 */
class HomeScreenLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    /** Which body this instance invokes. */
    val kind: Int

    /** First captured argument. */
    val captured1: Any?

    /** Second captured argument. */
    val captured2: Any?

    /** Third captured argument. */
    val captured3: Any?

    /** Fourth captured argument. */
    val captured4: Any?

    /** Fifth captured argument. */
    val captured5: Any?

    /** Sixth captured argument. */
    val captured6: Any?

    /** Seventh captured argument. */
    val captured7: Any?

    constructor(
        workoutRepository: ModalBottomSheetState,
        stateHolder: State<*>,
        coroutineScope: CoroutineScope,
        activity: HomeActivity,
        startWorkoutState: MutableState<*>,
        activeWorkoutState: MutableState<*>,
        homeDataStub: ModalBottomSheetState
    ) : super(3) {
        // Slot order is the contract with renderContent: captured1 must be a
        // ModalBottomSheetState, captured2 a State, captured3 a CoroutineScope, captured4 the
        // HomeActivity, captured5 and captured6 MutableStates, and captured7 a second
        // ModalBottomSheetState, or the casts there throw ClassCastException.
        kind = 0
        captured1 = workoutRepository
        captured2 = stateHolder
        captured3 = coroutineScope
        captured4 = activity
        captured5 = startWorkoutState
        captured6 = activeWorkoutState
        captured7 = homeDataStub
    }

    /**
     * Renders the padded content for kind 0 (bottom sheet layout) and kind 1 (sign-up form).
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // If the mask's low bits (changed and 0xe) are zero, the composer is asked whether
                // the padding changed, and the answer is ORed in as 4 for changed or 2 for same;
                // the group may skip only when the result and 0x5b equals 18. Example: a mask of
                // 16 with unchanged padding becomes 18 and skips if the composer is skipping,
                // while a mask of 20 keeps its 4 bit, gives 16 and renders.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The incoming padding is applied to the modifier handed to M.c2.a, so the whole
                // layout is inset by it.
                val paddingData = modifier.padding(paddingValues)
                val cornerRadius = 10f
                // Only the two top corners are rounded, 10 dp each; the bottom corners stay
                // square.
                val roundedCornerShape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                val stateHolder = captured2 as State<*>
                val coroutineScope = captured3 as CoroutineScope
                val activity = captured4 as HomeActivity
                val startWorkoutState = captured5 as MutableState<*>
                val workoutRepository = captured1 as ModalBottomSheetState
                // The integer passed to composableLambda keys the remembered lambda group at this
                // call site; changing it makes Compose treat the content as a new group.
                val composableLambda = composableLambda(composer, -1502626518, true, HomeScreenContent(stateHolder, coroutineScope, activity, startWorkoutState, workoutRepository, 1))
                // HomeMainContent is the only consumer of captured6 and captured7 and receives the
                // second sheet state, while the first sheet state goes to both HomeScreenContent
                // and M.c2.a.
                val composeExtensions = HomeMainContent(
                    activity, startWorkoutState, coroutineScope, captured6 as MutableState<*>, captured7 as ModalBottomSheetState, stateHolder, 1
                )
                M.c2.a(
                    composableLambda,
                    paddingData,
                    workoutRepository,
                    false,
                    roundedCornerShape,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    composableLambda(composer, -1000337007, true, composeExtensions),
                    composer,
                    805306886,
                    488
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Arguments arrive as padding, composer and a boxed Int mask, the order Compose
                // uses for a composable lambda that takes one parameter.
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
        return Unit
    }
}
