// Bridge to the real library API: Compose's dimensionResource (called from Kotlin with an explicit
// composer) and IntSize(width, height), returned as the packed long the decompiled Kotlin files
// hold. Java calls both as compiled.
package velvevio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;

public final class D0_2 {
    private D0_2() {
    }

    /** dimensionResource(id), in dp */
    public static float m(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** IntSize(width, height), packed */
    public static long c(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
