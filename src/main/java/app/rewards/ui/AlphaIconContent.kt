/*
 * Draws a clickable icon whose rotation follows a shared state value, as a two-argument function
 * invoked with a Composer and an Int. invoke unboxes the arguments for renderContent, which
 * returns at once when the changed bits allow skipping and the composer is skipping. Otherwise it
 * opens a replaceable group with a key specific to the kind and reads the remembered click action,
 * asking Padder for one (from owner and a number set per kind) when the slot is empty. It then
 * closes the group and renders the icon with that action as onClick and alphaState.value as the
 * rotation. Kind 0 gets its action from rememberAction; every other kind uses rememberSelection.
 */
package app.rewards.ui

import app.ui.compose3.IconComposable
import app.ui.compose3.Padder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import icons.IconVectors
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.SharedState
import runtime.StateHolder
import ui.ModifierCompanion
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.clickable

/**
 * owner is passed to Padder only when no click action is remembered. alphaState is read on every
 * pass that is not skipped, so its value must be a Number. kind chooses the group key and the
 * Padder call.
 */
class AlphaIconContent(
    @JvmField val owner: SharedState,
    @JvmField val alphaState: StateHolder,
    @JvmField val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    // Every kind draws the same clickable icon; only the group key and the remembered click action differ.
    fun renderContent(composer: Composer, changed: Int) {
        // renderContent compares the remembered slot with this sentinel by identity, to tell a
        // slot that holds no action yet from one that does.
        val empty = ComposerEmpty.empty
        val modifier = ModifierCompanion.instance
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and skipping is allowed only when the
                // result is exactly 2. So changed 2 or 6 may skip, while 0, 3 or 10 always draw,
                // and even a match skips only if the composer reports skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val icon = IconVectors.buttonIcon()
                val composerImpl = composer as ComposerImpl
                // Each kind opens its group with its own constant key, so the slot read next
                // belongs to that kind's group.
                composerImpl.startReplaceableGroup(637665405)
                val padding = composerImpl.rememberedValue()
                // When the slot holds the sentinel, Padder.rememberAction builds the action from
                // owner and 10; otherwise the object already in the slot is reused. Either way it
                // is cast to Function0 at the click modifier, so it must be one.
                val startPadding = if (padding === empty) Padder.rememberAction(owner, 10, composerImpl) else padding
                // end(false) closes the group before rendering, so only the remembered read lies
                // inside it and the icon is emitted after it.
                composerImpl.end(false)
                // (7 and 1) is 1, so enabled is always true. The rotation is alphaState.value
                // converted to Float, so 90 becomes 90.0f and a value that is not a Number throws
                // ClassCastException. 48 and 8 are passed as the trailing flag arguments.
                IconComposable.render(
                    icon, "", modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = startPadding as Function0).rotate((alphaState.value as Number).toFloat()),
                    0L, composerImpl, 48, 8
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val icon = IconVectors.buttonIcon()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1212834010)
                val padding = composerImpl.rememberedValue()
                // Kind 1 calls rememberSelection with 4 instead of rememberAction. Kinds 2 and 3
                // and the fallback follow the same pattern with 10, 12 and 15.
                val startPadding = if (padding === empty) Padder.rememberSelection(owner, 4, composerImpl) else padding
                composerImpl.end(false)
                IconComposable.render(
                    icon, "", modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = startPadding as Function0).rotate((alphaState.value as Number).toFloat()),
                    0L, composerImpl, 48, 8
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val icon = IconVectors.buttonIcon()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1551218720)
                val padding = composerImpl.rememberedValue()
                val startPadding = if (padding === empty) Padder.rememberSelection(owner, 10, composerImpl) else padding
                composerImpl.end(false)
                IconComposable.render(
                    icon, "", modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = startPadding as Function0).rotate((alphaState.value as Number).toFloat()),
                    0L, composerImpl, 48, 8
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val icon = IconVectors.buttonIcon()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(66905791)
                val padding = composerImpl.rememberedValue()
                val startPadding = if (padding === empty) Padder.rememberSelection(owner, 12, composerImpl) else padding
                composerImpl.end(false)
                IconComposable.render(
                    icon, "", modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = startPadding as Function0).rotate((alphaState.value as Number).toFloat()),
                    0L, composerImpl, 48, 8
                )
                return
            }
            else -> {
                // Any kind other than 0 to 3 lands here, negative values included.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val icon = IconVectors.buttonIcon()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(264503252)
                val padding = composerImpl.rememberedValue()
                val startPadding = if (padding === empty) Padder.rememberSelection(owner, 15, composerImpl) else padding
                composerImpl.end(false)
                IconComposable.render(
                    icon, "", modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = startPadding as Function0).rotate((alphaState.value as Number).toFloat()),
                    0L, composerImpl, 48, 8
                )
                return
            }
        }
    }

    /**
     * Unboxes the Composer and the Number flags for renderContent and returns Unit; arguments of
     * other types throw ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?): Any {
        renderContent(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }
}
