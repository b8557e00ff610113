package app.ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

/**
 * Applies a shader built from brush to every character it spans; UpdateAppearance tells the text
 * layout that only drawing changes, not metrics.
 */
class GradientTextSpan(
    val brush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    // Size the shader is built for; starts out unspecified.
    val size: MutableState<Size> =
        mutableStateOf(Size.Unspecified, neverEqualPolicy())

    // Rebuilt whenever the size state changes.
    val shader: State<Shader> = derivedStateOf {
        // Read only once a real size is set; neverEqualPolicy makes every assignment, even an
        // equal size, rebuild this.
        brush.createShader(size.value)
    }

    override fun updateDrawState(paint: TextPaint) {
        // A NaN alpha leaves the paint's alpha as it is.
        if (!alpha.isNaN()) {
            paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        }
        // Reading shader.value here inside a snapshot observer makes the draw depend on size.
        // No shader is drawn until a real size has been set.
        paint.shader = if (size.value.isUnspecified) null else shader.value
    }
}
