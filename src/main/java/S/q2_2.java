package S;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Bridge to the real library API (androidx.compose.material3.Slider) for the decompiled code that passes
 * the Composer and the changed/default flags by hand; Kotlin cannot call a library composable that way.
 */
public final class q2_2 {
    private q2_2() {
    }

    /** Slider(state, modifier, enabled, colors, interactionSource, thumb, track). */
    public static void b(SliderState state, Modifier modifier, boolean enabled, SliderColors colors,
            MutableInteractionSource interactionSource, Function3 thumb, Function3 track, Composer composer,
            int changed, int defaults) {
        SliderKt.Slider(state, modifier, enabled, colors, interactionSource, thumb, track, composer, changed,
                defaults);
    }
}
