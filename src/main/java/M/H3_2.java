package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Bridge to the real library API (androidx.compose.material.Switch) for the decompiled code that passes
 * the Composer and the changed/default flags by hand; Kotlin cannot call a library composable that way.
 */
public final class H3_2 {
    private H3_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors). */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier,
            boolean enabled, MutableInteractionSource interactionSource, SwitchColors colors, Composer composer,
            int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors, composer, changed,
                defaults);
    }
}
