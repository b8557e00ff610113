/*
 * Holds two Compose lambda singletons built once in the static initialiser, each wrapping a
 * LazyItemContent item so that callers reuse the same lambda instance.
 */
package app.ui.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class CacheKeys {
    public static final ComposableLambda primaryKey;

    public static final ComposableLambda secondaryKey;

    static {
        LazyItemContent titleItem = LazyItemContent.titleItem;
        Object lambdaMarker = Unit.INSTANCE;
        // The int is the lambda's group key, and false marks the lambda as untracked.
        primaryKey = ComposableLambdaKt.composableLambdaInstance(1667598597, false, titleItem);
        LazyItemContent spacerItem = LazyItemContent.spacerItem;
        secondaryKey = ComposableLambdaKt.composableLambdaInstance(-643797911, false, spacerItem);
    }
}
