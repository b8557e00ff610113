package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Bridge to the real library API (Compose foundation-layout) for the decompiled, inlined Box code that
 * passes the Composer by hand: Kotlin can neither pass it to a library composable nor call the
 * @PublishedApi function that Box's inline body calls.
 */
public final class t_2 {
    private t_2() {
    }

    /** Box(modifier), the content-less Box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), published for the inlined Box. */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
