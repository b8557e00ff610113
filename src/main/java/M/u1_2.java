package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bridge to the real library API (androidx.compose.material.IconButton) for the decompiled code that
 * passes the Composer and the changed/default flags by hand; Kotlin cannot call a library composable that way.
 */
public final class u1_2 {
    private u1_2() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content). */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
