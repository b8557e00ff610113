// Bridge to the real library API: Compose's painterResource (called from Kotlin with an explicit
// composer) and Offset(x, y), returned as the packed long the decompiled Kotlin files hold. Java
// calls both as compiled.
package velvevio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class G_2 {
    private G_2() {
    }

    /** painterResource(id) */
    public static Painter r(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Offset(x, y), packed */
    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
