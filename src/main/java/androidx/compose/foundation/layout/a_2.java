package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Bridge to the real library API (Compose foundation-layout) for the decompiled code that passes the
 * Composer by hand; Kotlin cannot call a library composable that way. Other members: NAMES.md.
 */
public final class a_2 {
    private a_2() {
    }

    /** Spacer(modifier). */
    public static void f(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
