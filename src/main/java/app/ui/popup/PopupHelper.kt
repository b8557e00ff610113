/*
 * Shows composable content in a separately created HistoricalSessionsContinuation view tied to the
 * current Android view. PopupContent packs per-parameter change bits into dirty and skips when
 * nothing changed. Otherwise it resolves defaults, reads view, density, test tag and layout
 * direction from composition locals, and creates the popup once in a remembered slot. Remembered
 * callbacks and effects keyed on the popup then push new parameters and the session into it, start
 * the anchor-position watcher, and emit a layout node whose placement and measurement feed the
 * popup.
 */
package app.ui.popup

import A.y_2
import androidx.compose.ui.layout.MeasurePolicy
import G0.e0_2
import S.w2_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.CompositionLocalMap
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.UUID
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlin.jvm.internal.Intrinsics

object PopupHelper {
    /** Composition local carrying the test tag given to popup windows. */
    @JvmField
    val TestTagLocal: ProvidableCompositionLocal = ProvidableCompositionLocal(structuralEqualityPolicy(), TestTagFactory.ONE)

    /**
     * Shows [content] in a separate popup view anchored to the current view.
     */
    @JvmStatic
    fun PopupContent(
        userSession: UserSession,
        onDismiss: (() -> Unit)?,
        properties: PopupOptions?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-830247068)
        // changed and dirty pack one two-bit field per parameter: 0x6 for userSession, 0x30 for
        // onDismiss, 0x180 for properties and 0xc00 for content. A defaulted parameter fills its
        // whole field. Otherwise, if the caller left the field at 0, a change writes the upper bit
        // (4, 32, 256 or 2048) and no change writes the lower bit (2, 16, 128 or 1024).
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(userSession)) 4 else 2) or changed
        } else {
            changed
        }
        val onDismissDefault = defaults and 2
        var dismissAction = onDismiss
        if (onDismissDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
        }
        val propertiesDefault = defaults and 4
        var popupProperties = properties
        if (propertiesDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(properties)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
        }
        // Skip when no parameter changed
        if ((dirty and 0x493) == 1170 && composerImpl.A()) {
            composerImpl.P()
        } else {
            // Defaults are applied only on this path. A defaulted onDismiss becomes null and
            // defaulted properties become PopupOptions(false, 15) before anything below reads
            // them.
            if (onDismissDefault != 0) {
                dismissAction = null
            }
            if (propertiesDefault != 0) {
                popupProperties = PopupOptions(false, 15)
            }
            val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View
            val density = composerImpl.consume(LocalDensity) as Z0.b_2
            val testTag = composerImpl.consume(TestTagLocal) as String
            val layoutDirection = composerImpl.consume(LocalLayoutDirection) as Z0.k_2
            val parentComposition = com.bumptech.glide.d_2.x0(composerImpl)
            val currentContent: MutableState<*> = kotlin.jvm.internal.k_2.v(content, composerImpl)
            // The id's initial value comes from TestTagFactory.TWO, which returns
            // UUID.randomUUID(); the result must be a UUID or the cast fails.
            val popupId = mi.f_2.g0(arrayOf<Any>(), null, null, TestTagFactory.TWO, composerImpl, 3072, 6) as UUID
            var cachedPopup = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // K() reads a stored slot and f0 writes it. Composer.Empty marks a slot never written, so the
            // popup view is built once and then reused.
            if (cachedPopup === empty) {
                // The popup view captures the values current at creation. Later callback,
                // properties, test tag and layout direction reach it through updateParameters
                // below, and content reaches it through the currentContent state handed to y_2.
                val newPopup = HistoricalSessionsContinuation(
                    dismissAction,
                    popupProperties,
                    testTag,
                    view,
                    density,
                    userSession,
                    popupId
                )
                val popupBody = y_2(newPopup, 11, currentContent)
                newPopup.setContent(parentComposition, composableLambdaInstance(1302892335, true, popupBody))
                composerImpl.updateRememberedValue(newPopup)
                cachedPopup = newPopup
            }
            val popup = cachedPopup as HistoricalSessionsContinuation
            val popupChanged = composerImpl.changedInstance(popup)
            // These masks are one bit wider than the dirty fields, so only the changed code
            // passes. dismissBits is 32 for a changed onDismiss, but 16 when unchanged and 48 when
            // defaulted; likewise propertiesBits must be 256.
            val dismissBits = dirty and 0x70
            val propertiesBits = dirty and 0x380
            val paramsChanged = popupChanged or (dismissBits == 32) or (propertiesBits == 256) or
                    composerImpl.changed(testTag) or composerImpl.changed(layoutDirection)
            var updateEffect = composerImpl.rememberedValue()
            if (paramsChanged || updateEffect === empty) {
                updateEffect = c.d_2(popup, dismissAction, popupProperties, testTag, layoutDirection)
                composerImpl.updateRememberedValue(updateEffect)
            }
            V.t_2.b(popup, updateEffect as Function1<Any?, Any?>, composerImpl)
            // Uses the same triggers as paramsChanged, here for the remembered variant-0
            // PopupActionCallback, which calls popup.updateParameters with the callback,
            // properties, test tag and layout direction.
            val updateNeeded = (dismissBits == 32) or composerImpl.changedInstance(popup) or (propertiesBits == 256) or
                    composerImpl.changed(testTag) or composerImpl.changed(layoutDirection)
            var updateAction = composerImpl.rememberedValue()
            if (updateNeeded || updateAction === empty) {
                updateAction = PopupActionCallback(popup, dismissAction, popupProperties, testTag, layoutDirection, 0)
                composerImpl.updateRememberedValue(updateAction)
            }
            V.t_2.e(updateAction as Function0<Any?>, composerImpl)
            // dirty and 0xe equals 4 only when userSession was found changed; for example, 1172
            // and 0xe = 4. A new popup instance also rebuilds the session effect.
            val sessionChanged = composerImpl.changedInstance(popup) or ((dirty and 0xe) == 4)
            var sessionEffect = composerImpl.rememberedValue()
            if (sessionChanged || sessionEffect === empty) {
                sessionEffect = e0_2(popup, 11, userSession)
                composerImpl.updateRememberedValue(sessionEffect)
            }
            V.t_2.b(userSession, sessionEffect as Function1<Any?, Any?>, composerImpl)
            val watcherChanged = composerImpl.changedInstance(popup)
            var positionWatcher = composerImpl.rememberedValue()
            if (watcherChanged || positionWatcher === empty) {
                // The watcher loops while its scope is active. Each pass waits on the frame clock
                // and calls updateAnchorBounds only when the anchor's screen location has moved.
                positionWatcher = PopupPositionWatcher(popup)
                composerImpl.updateRememberedValue(positionWatcher)
            }
            V.t_2.d(popup, positionWatcher as Function2<Any?, Any?, Any?>, composerImpl)
            val modifier = Modifier
            val callbackChanged = composerImpl.changedInstance(popup)
            var layoutCallback = composerImpl.rememberedValue()
            if (callbackChanged || layoutCallback === empty) {
                // Variant 0 takes the layout coordinates of this node and passes a location
                // derived from them to popup.updateAnchorCoordinates.
                layoutCallback = PopupLayoutCallback(popup, 0)
                composerImpl.updateRememberedValue(layoutCallback)
            }
            val positionedModifier = androidx.compose.ui.layout.a_2.k(modifier, layoutCallback as Function1<Any?, Any?>)
            val policyChanged = composerImpl.changedInstance(popup) or composerImpl.changed(layoutDirection)
            var measurePolicy = composerImpl.rememberedValue()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = w2_2(popup, 1, layoutDirection)
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val policy = measurePolicy as MeasurePolicy
            val compositeKeyHash = composerImpl.P
            val localMap: CompositionLocalMap = composerImpl.n()
            val materializedModifier = composerImpl.materialize(positionedModifier)
            val nodeFactory = F0.k_2.b
            // Emitting the node requires the composer's applier to be a Applier<*>; anything else
            // throws.
            if (composerImpl.applier !is Applier<*>) {
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the Updater calls below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composerImpl).set(policy, F0.k_2.f)
            Updater<Nothing>(composerImpl).set(localMap, F0.k_2.e)
            val setCompositeKeyHash = F0.k_2.i
            // The composite key hash is written on insert, or when it differs from the remembered
            // copy, and is then applied to the node through F0.k_2.i.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
            }
            Updater<Nothing>(composerImpl).set(materializedModifier, F0.k_2.c)
            composerImpl.r(true)
        }
        // When a restart scope exists, its d field receives app.ui.lambda.Q_2, built from the
        // resolved arguments, the original changed and defaults, and 5.
        val restartScope: ScopeUpdateScope? = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.d = app.ui.lambda.Q_2(userSession, dismissAction, popupProperties, content, changed, defaults, 5)
        }
    }

    @JvmStatic
    fun isSecureWindow(view: View): Boolean {
        // A root whose layoutParams are null or not WindowManager.LayoutParams counts as not
        // secure.
        val root = view.rootView
        val rootLayoutParams = root.layoutParams as? WindowManager.LayoutParams
        return rootLayoutParams != null &&
                (rootLayoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    }
}
