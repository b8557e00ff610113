package A;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Bridge to the real library API (Compose foundation-layout): the RowScope that the inlined Row code
 * hands its content. Kotlin cannot name RowScopeInstance (published only for Row's inline body).
 */
public final class j0_2 {
    /** RowScopeInstance. */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private j0_2() {
    }
}
