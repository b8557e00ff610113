package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/**
 * Bridge to the real library API (Compose foundation) for the decompiled code that passes the
 * Composer, changed and default flags by hand; Kotlin cannot call a library composable that way.
 * Other members: NAMES.md.
 */
public final class a_2 {
    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** Image(imageVector, null, modifier, contentScale = ..., colorFilter = ...); the flags keep Image's positions. */
    public static void d(ImageVector imageVector, Modifier modifier, ContentScale contentScale, ColorFilter colorFilter,
            Composer composer, int changed, int defaults) {
        ImageKt.Image(imageVector, null, modifier, null, contentScale, 1f, colorFilter, composer, changed, defaults);
    }

    /** rememberScrollState(). */
    public static ScrollState p(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
