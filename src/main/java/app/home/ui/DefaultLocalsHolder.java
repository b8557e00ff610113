/*
 * Creates one composition local at class load, with structural equality deciding whether a newly
 * provided value counts as a change, and a shared factory supplying its default value.
 */
package app.home.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultLocalsHolder {
    public static final ProvidableCompositionLocal defaultLocal;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.DEFAULT_LOCAL_FACTORY;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        defaultLocal = new ProvidableCompositionLocal(policy, factory);
    }
}
