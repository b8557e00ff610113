/*
 * Renders content inside a Compose restart group, but only while isVisible or isLoading is true.
 * render keeps one remembered nullable state across recompositions. While content is shown, it
 * builds a LoginRepository from that state and the holder, rebuilding it only when the holder
 * instance changes, and passes it to V.t_2.d. Both flags are read inside the group, so writing
 * either one schedules render again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags

class AnimatedContentHolder {
    val entries = X.e_2(arrayOfNulls<AnimationEntry>(16))
    val isLoading: MutableState<Boolean> = mutableStateOf(value = false, policy = structuralEqualityPolicy())
    var lastUpdate: Long = Long.MIN_VALUE
    val isVisible: MutableState<Boolean> = mutableStateOf(value = true, policy = structuralEqualityPolicy())

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, i: Int) {
        composer.startRestartGroup(-318043801)
        // Bits 1–2 record whether this holder changed. When the caller left them zero,
        // composer.changed(this) fills them with 0x4 for changed or 0x2 for unchanged.
        val realIndex = if ((i and 0x6) == 0) i or (if (composer.changed(this)) 0x4 else 0x2) else i
        // The body is skipped only when bit 0 is clear, bit 1 is set and the composer allows
        // skipping. For example, 0x2 skips, while 0x3 or 0x4 runs the body.
        if ((realIndex and 0x3) != 0x2 || !composer.skipping) {
            var value = composer.rememberedValue()
            val composerResult = Composer.Empty
            // Composer.Empty marks a slot that was never written, so the state is created once per
            // position and then reused.
            if (value == composerResult) {
                value = mutableStateOf(value = null, policy = structuralEqualityPolicy())
                composer.updateRememberedValue(value)
            }
            val compositeKeyHash = value as MutableState<*>
            if (isVisible.value || isLoading.value) {
                composer.startReplaceableGroup(1719915818)
                val changed = composer.changed(this)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == composerResult) {
                    rememberedValue = LoginRepository(compositeKeyHash, this, null)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The cast only succeeds if LoginRepository implements Function2.
                V.t_2.d(this, rememberedValue as Function2<Any?, Any?, Any?>, composer)
                composer.endReplaceableGroup()
            } else {
                // This empty group has its own key, which keeps the slots of the hidden branch
                // apart from those of the shown branch.
                composer.startReplaceableGroup(1721436120)
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        // On recomposition the scope calls render again with bit 0 ORed into the original flags.
        endRestartGroup?.updateScope { composer, _ ->
            render(
                composer,
                V.t_2.o(i or 1)
            )
        }
    }
}
