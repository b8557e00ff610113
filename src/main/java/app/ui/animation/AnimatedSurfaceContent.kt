/*
 * Holds the arguments of one ModelTypeDecoder.AnimatedSurface call so the call can run later as a
 * (Composer, Int) lambda. invoke ignores its int parameter. It passes the stored values through in
 * declared order. Only the changed flags are altered: they are ORed with 1 and passed through
 * V.t_2.o, while defaultFlags is passed unchanged.
 */
package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

internal class AnimatedSurfaceContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Long,
    private val elevation: Float,
    private val borderWidth: Float,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // The low bit is always set before the conversion, so changedFlags 4 becomes 5 and 5 stays
        // 5.
        val updatedChanged = V.t_2.o(changedFlags or 1)
        val updatedDefault = defaultFlags
        val elevationValue = elevation
        // Despite the local names, contentBlock carries borderWidth and borderValue carries the
        // content lambda. Both keep their constructor order in the call.
        val contentBlock = borderWidth
        val borderValue = content
        ModelTypeDecoder.AnimatedSurface(
            modifier,
            onClick,
            enabled,
            shape,
            color,
            elevationValue,
            contentBlock,
            borderValue,
            composer,
            updatedChanged,
            updatedDefault,
        )
    }
}
