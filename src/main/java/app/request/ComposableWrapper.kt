package app.request

import androidx.compose.runtime.Composer
import app.ui.core.ComposerEmpty
import app.ui.core.ComposerImpl
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierCompanion
import app.ui.selection.SelectionColors
import app.ui.selection.SelectionLocals
import androidx.compose.ui.draw.drawWithCache

/**
 * Mode 0 maps a Modifier to a new Modifier. Every other mode, including 1, 2 and 5, runs a content
 * lambda and returns Unit.
 */
class ComposableWrapper(
    val mode: Int,
) : (Any?, Composer, Int) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int,
    ): Any? {
        return when (mode) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The group key must stay fixed so the remembered value lines up across
                // recompositions.
                composer.startReplaceableGroup(-2126899193)
                val handleColor = (composer.consume(SelectionLocals.COLORS) as SelectionColors).handleColor
                val empty = ModifierCompanion.INSTANCE
                val colorChanged = composer.changed(handleColor)
                var it = composer.rememberedValue()
                // The draw lambda is rebuilt only when the handle color changes or nothing is
                // remembered yet, so it never draws with an old color.
                if (colorChanged || it == ComposerEmpty.Empty) {
                    it = CanvasDrawLambda(handleColor, 0)
                    composer.updateRememberedValue(it)
                }
                val result = modifier.then(empty.drawWithCache(it as Function1<*))
                composer.endReplaceableGroup(false)
                result
            }
            else -> {
                invokeWrapped(p1 as (Composer, Int) -> Unit, p2, p3)
                Unit
            }
        }
    }

    fun invokeWrapped(
        p1: (Composer, Int) -> Unit,
        p2: Composer,
        p3: Int,
    ) {
        val content = p1
        val composer = p2
        val changed = p3
        val composerImpl = composer as Composer
        var updated = changed
        // When both bits of mask 6 are clear, 4 is recorded if content changed and 2 if not.
        if ((updated and 6) == 0) {
            updated = updated or if (composerImpl.changed(content)) 4 else 2
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if ((updated and 19) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Only the bits under mask 14 are passed to the content.
            content.invoke(composer, updated and 14)
        }
    }

    companion object {
        @JvmField
        val HANDLE_COLOR_MODIFIER = ComposableWrapper(0)

        @JvmField
        val INVOKE_CONTENT_1 = ComposableWrapper(1)

        @JvmField
        val INVOKE_CONTENT_2 = ComposableWrapper(2)

        @JvmField
        val INVOKE_CONTENT_5 = ComposableWrapper(5)
    }
}
