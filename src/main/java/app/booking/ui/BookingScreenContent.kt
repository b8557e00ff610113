/*
 * Provides a three-argument composable lambda whose behaviour is chosen by kind: kinds 0 and 2
 * draw a navigation destination from a NavBackStackEntry, and kind 1 lays out a bottom-sheet body.
 * The five fields are untyped and mean different things for each kind, so each branch casts them
 * to the types it expects. Kind 0 reads a ScheduleData from the entry's arguments, gets a
 * ScheduleDetailViewModel through Koin and hands it, with its callbacks, to ScheduleDetailScreen.
 * Kind 2 comes from the secondary constructor and passes its fields to another screen, while kind
 * 1 builds a centred full-size layout node holding a HomeSheetContent grid.
 */
package app.booking.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import callbacks.ContextCallback
import callbacks.NavControllerCallback
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda
import navigation.NavigateCallback
import parameters.ScheduleParameters
import schedule.ScheduleDetailScreen
import scheduling.ScheduleActionHandler
import sheet.HomeSheetContent
import viewmodel.ScheduleDetailViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Holds the values captured for one kind; a field whose type differs from the cast used by its
 * kind's branch throws ClassCastException when invoked. Lambda<Unit>(3) declares arity three,
 * matching Function3.
 */
class BookingScreenContent(
    val onBack: Any?,
    val context: Any?,
    val onSave: Any?,
    val host: Any?,
    val scheduleData: Any?,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the kind 2 instance; the arguments are reordered into the primary constructor, so
     * context goes into the second slot and onSave into the third.
     */
    constructor(
        onBack: () -> Unit,
        onSave: () -> Unit,
        scheduleData: Qf.h3_2,
        context: Context,
        host: NavHostController
    ) : this(
        onBack,
        context,
        onSave,
        host,
        scheduleData,
        2
    )

    /**
     * Only kind 0 takes the first branch; any other kind goes to the else branch, which in
     * practice means kind 2, since invoke handles kind 1 itself.
     */
    fun render(entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                val bundle: Bundle? = entry.arguments
                // A missing arguments bundle or an absent "scheduleDetails" entry leaves data
                // null, and the null is still passed into ScheduleParameters.
                val data = if (bundle != null) {
                    BundleCompat.getParcelable(bundle, "scheduleDetails", ScheduleData::class.java)
                } else {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val backAction = onBack as () -> Unit
                val screenContext = context as Context
                val actionHandler = onSave as ScheduleActionHandler
                // Both callbacks share the same context and handler and differ only in their last
                // argument, 0 or 1; they become the screen's second and third arguments.
                val firstAction = ScheduleCallback(screenContext, actionHandler, 0)
                val secondAction = ScheduleCallback(screenContext, actionHandler, 1)
                val contextCallback = ContextCallback(screenContext, 5)
                val navigationCallback = NavControllerCallback(host as NavHostController, 2)
                val parameters = ScheduleParameters(data, 29, scheduleData as ScheduleData)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1509148312)
                // Throws IllegalStateException when no owner is returned, before Koin is
                // consulted.
                val owner = C2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Koin must already be started; the root scope of its registry supplies the
                // dependencies for the view model factory.
                val koinApplication = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (koinApplication.y as ScopeRegistry).rootScope
                // The view model is resolved through Koin and remembered against its parameters
                composerImpl.startReplaceableGroup(-3686552)
                val invalid = composerImpl.changed(null) or composerImpl.changed(parameters)
                var viewModel: Any? = composerImpl.rememberedValue()
                // A new factory and ViewModelProvider are built when either changed() check
                // reports a difference or nothing is remembered at this slot yet; otherwise the
                // remembered value is used unchanged.
                if (invalid || viewModel === Composer.Empty) {
                    val viewModelClass = ScheduleDetailViewModel::class
                    val factory = KoinViewModelFactory(viewModelClass, scope, null, parameters)
                    viewModel = t.m0_2.f(viewModelClass, ViewModelProvider(owner, factory), composerImpl)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                ScheduleDetailScreen(
                    backAction,
                    firstAction,
                    secondAction,
                    contextCallback,
                    navigationCallback,
                    viewModel as ScheduleDetailViewModel,
                    composerImpl,
                    262144
                )
            }
            else -> {
                // For kind 2 the two lambdas and the data are passed on as received, the
                // NavHostController is wrapped in two NavigateCallbacks that differ only by 5 and
                // 6, and the context is wrapped once in ContextCallback.
                val navController = host as NavHostController
                @Suppress("UNCHECKED_CAST")
                Jf.r1_2.Q(
                    onBack as () -> Unit,
                    onSave as () -> Unit,
                    scheduleData as Qf.h3_2,
                    ContextCallback(context as Context, 16),
                    NavigateCallback(navController, 5),
                    NavigateCallback(navController, 6),
                    composer,
                    512
                )
            }
        }
    }

    /**
     * Kind 0 and any kind other than 1 delegate to render with the entry and the composer and
     * ignore p3; kind 1 reads p3 as a number of changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                render(p1 as NavBackStackEntry, p2 as Composer)
            }
            1 -> {
                val changed = (p3 as Number).toInt()
                // When the flags masked with 0x51 equal 16 and A() returns true, P() is called and
                // nothing more is emitted; any other masked value runs the whole body.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = p2 as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                val composer = p2 as Composer
                val modifierCompanion = Modifier
                // Fills all available space on a transparent rectangular background, and its
                // children are centred by the alignment and arrangement below.
                val modifier = modifierCompanion.background(Color(Color.Transparent.toULong()), RectangleShape).fillMaxWidth(1.0f).fillMaxHeight()
                val horizontalAlignment = Alignment.CenterHorizontally
                val verticalArrangement = Arrangement.Center
                // Kind 1 reinterprets the fields as visibility state, coroutine scope, activity,
                // selection state and sheet state; they are only passed on to HomeSheetContent.
                val sheetVisible = onBack as State
                val coroutineScope = context as CoroutineScope
                val activity = onSave as HomeActivity
                val selection = host as MutableState
                val sheetState = scheduleData as ModalBottomSheetState
                // Column layout holding the drag handle and the grid
                val measurePolicy = A.A_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = composer.materialize(modifier)
                val nodeFactory = F0.k_2.b
                // If the applier is not an Applier, error() throws IllegalStateException before
                // any node is created or reused.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The composite key hash is written only on insertion or when it differs from the
                // value remembered here, so an unchanged hash skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materializedModifier, F0.k_2.c)
                th.v_2.x(null, composer, 0, 1)
                // Grid items sit inside 16dp of padding on every side and span the full width.
                val gridModifier = modifierCompanion.padding(16.dp).fillMaxWidth(1.0f)
                val columns = C.b_2(72)
                // The grid reuses the centred vertical arrangement and fills its items through a
                // HomeSheetContent built from the five kind 1 values.
                com.bumptech.glide.d_2.j(
                    1769520,
                    412,
                    null,
                    verticalArrangement,
                    A.j_2(8, true, A.l_2.y),
                    null,
                    columns,
                    null,
                    composer,
                    gridModifier,
                    HomeSheetContent(sheetVisible, coroutineScope, activity, selection, sheetState),
                    false,
                    false
                )
                composerImpl.r(true)
            }
            else -> {
                render(p1 as NavBackStackEntry, p2 as Composer)
            }
        }
    }
}
