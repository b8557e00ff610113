package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Bridge to the real library API (Compose foundation-layout) for the decompiled, inlined Column code that
 * passes the Composer by hand: Kotlin can neither pass it to a library composable nor call the
 * @PublishedApi function that Column's inline body calls.
 */
public final class A_2 {
    private A_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), published for the inlined Column. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
