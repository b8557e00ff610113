package app.ui.popup

import A.y_2
import D0.Q_2
import G0.A0_2
import G0.e0_2
import S.w2_2
import V.D0_2
import V.S_2
import V.l0_2
import V.t1_2
import V.x0_2
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.UUID

object PopupHelper {
    /** Composition local carrying the test tag given to popup windows. */
    @JvmField
    val TestTagLocal: S_2 = S_2(t1_2.a, TestTagFactory.ONE)

    /**
     * Shows [content] in a separate popup view anchored to the current view.
     */
    @JvmStatic
    fun PopupContent(
        userSession: UserSession,
        onDismiss: (() -> Unit)?,
        properties: PopupOptions?,
        content: (V.n_2, Int) -> Unit,
        composer: V.n_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as V.r_2
        composerImpl.X(-830247068)
        // dirty keeps two bits per parameter: 2/4 for userSession, 16/32 for onDismiss, 128/256
        // for properties and 1024/2048 for content. The higher bit means changed, and a defaulted
        // parameter sets both bits.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.g(userSession)) 4 else 2) or changed
        } else {
            changed
        }
        val onDismissDefault = defaults and 2
        var dismissAction = onDismiss
        if (onDismissDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onDismiss)) 32 else 16)
        }
        val propertiesDefault = defaults and 4
        var popupProperties = properties
        if (propertiesDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(properties)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
        }
        // Skip when no parameter changed
        if ((dirty and 0x493) == 1170 && composerImpl.A()) {
            composerImpl.P()
        } else {
            // Defaults replace the arguments only when the body runs. The restart lambda receives
            // whichever values are current, along with the original defaults mask.
            if (onDismissDefault != 0) {
                dismissAction = null
            }
            if (propertiesDefault != 0) {
                popupProperties = PopupOptions(false, 15)
            }
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            val density = composerImpl.l(A0_2.f) as Z0.b_2
            val testTag = composerImpl.l(TestTagLocal) as String
            val layoutDirection = composerImpl.l(A0_2.l) as Z0.k_2
            val parentComposition = com.bumptech.glide.d_2.x0(composerImpl)
            val currentContent: l0_2 = kotlin.jvm.internal.k_2.v(content, composerImpl)
            // TestTagFactory.TWO supplies the id as a random UUID.
            val popupId = mi.f_2.g0(arrayOf<Any>(), null, null, TestTagFactory.TWO, composerImpl, 3072, 6) as UUID
            var cachedPopup = composerImpl.K()
            val empty = V.m_2.y
            // K() reads a stored slot and f0 writes it. V.m_2.y marks a slot never written, so the
            // popup view is built once and then reused.
            if (cachedPopup === empty) {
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
                // currentContent is passed as a state holder, so later content lambdas reach the
                // existing popup without it being rebuilt.
                newPopup.setContent(parentComposition, d0.c_2(popupBody, true, 1302892335))
                composerImpl.f0(newPopup)
                cachedPopup = newPopup
            }
            val popup = cachedPopup as HistoricalSessionsContinuation
            val popupChanged = composerImpl.i(popup)
            // The values 32 and 256 are the changed states of those pairs. A defaulted parameter
            // (0x30 or 0x180) never counts as changed.
            val dismissBits = dirty and 0x70
            val propertiesBits = dirty and 0x380
            val paramsChanged = popupChanged or (dismissBits == 32) or (propertiesBits == 256) or
                    composerImpl.g(testTag) or composerImpl.g(layoutDirection)
            var updateEffect = composerImpl.K()
            if (paramsChanged || updateEffect === empty) {
                updateEffect = c.d_2(popup, dismissAction, popupProperties, testTag, layoutDirection)
                composerImpl.f0(updateEffect)
            }
            V.t_2.b(popup, updateEffect as Function1<Any?, Any?>, composerImpl)
            val updateNeeded = (dismissBits == 32) or composerImpl.i(popup) or (propertiesBits == 256) or
                    composerImpl.g(testTag) or composerImpl.g(layoutDirection)
            var updateAction = composerImpl.K()
            if (updateNeeded || updateAction === empty) {
                updateAction = PopupActionCallback(popup, dismissAction, popupProperties, testTag, layoutDirection, 0)
                composerImpl.f0(updateAction)
            }
            V.t_2.e(updateAction as Function0<Any?>, composerImpl)
            // (dirty and 0xe) == 4 means userSession was reported changed.
            val sessionChanged = composerImpl.i(popup) or ((dirty and 0xe) == 4)
            var sessionEffect = composerImpl.K()
            if (sessionChanged || sessionEffect === empty) {
                sessionEffect = e0_2(popup, 11, userSession)
                composerImpl.f0(sessionEffect)
            }
            V.t_2.b(userSession, sessionEffect as Function1<Any?, Any?>, composerImpl)
            val watcherChanged = composerImpl.i(popup)
            var positionWatcher = composerImpl.K()
            if (watcherChanged || positionWatcher === empty) {
                positionWatcher = PopupPositionWatcher(popup)
                composerImpl.f0(positionWatcher)
            }
            V.t_2.d(popup, positionWatcher as Function2<Any?, Any?, Any?>, composerImpl)
            val modifier = h0.p_2.b
            val callbackChanged = composerImpl.i(popup)
            var layoutCallback = composerImpl.K()
            if (callbackChanged || layoutCallback === empty) {
                layoutCallback = PopupLayoutCallback(popup, 0)
                composerImpl.f0(layoutCallback)
            }
            val positionedModifier = androidx.compose.ui.layout.a_2.k(modifier, layoutCallback as Function1<Any?, Any?>)
            val policyChanged = composerImpl.i(popup) or composerImpl.g(layoutDirection)
            var measurePolicy = composerImpl.K()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = w2_2(popup, 1, layoutDirection)
                composerImpl.f0(measurePolicy)
            }
            val policy = measurePolicy as Q_2
            val compositeKeyHash = composerImpl.P
            val localMap: x0_2 = composerImpl.n()
            val materializedModifier = h0.a_2.d(composerImpl, positionedModifier)
            val nodeFactory = F0.k_2.b
            // Emitting the node requires the composer's applier to be a V.f_2; anything else
            // throws.
            if (composerImpl.a !is V.f_2) {
                com.bumptech.glide.d_2.l0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            com.bumptech.glide.d_2.z0(composerImpl, policy, F0.k_2.f)
            com.bumptech.glide.d_2.z0(composerImpl, localMap, F0.k_2.e)
            val setCompositeKeyHash = F0.k_2.i
            if (composerImpl.O || !Bf.g_2.a0(composerImpl.K(), compositeKeyHash)) {
                h.t_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.z0(composerImpl, materializedModifier, F0.k_2.c)
            composerImpl.r(true)
        }
        // Gives restartScope.d a lambda with the same arguments and masks. A null scope leaves no
        // restart registered.
        val restartScope: D0_2? = composerImpl.t()
        if (restartScope != null) {
            restartScope.d = app.ui.lambda.Q_2(userSession, dismissAction, popupProperties, content, changed, defaults, 5)
        }
    }

    /**
     * True only when the root view's layout params are WindowManager.LayoutParams with FLAG_SECURE
     * set. Any other params type gives false.
     */
    @JvmStatic
    fun isSecureWindow(view: View): Boolean {
        val root = view.rootView
        val rootLayoutParams = root.layoutParams as? WindowManager.LayoutParams
        return rootLayoutParams != null &&
                (rootLayoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    }
}
