/*
 * Builds eight Compose lambdas at class load, one per card variant, each wrapping a different
 * LazyItemContent entry from ITEM_6 through ITEM_13 under its own fixed integer key. They are
 * created once and shared, so every read of a field such as CardStyles.danger returns the same
 * instance.
 */
package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class CardStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;
    public static final ComposableLambda outline;
    public static final ComposableLambda ghost;
    public static final ComposableLambda danger;
    public static final ComposableLambda success;
    public static final ComposableLambda warning;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_6;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        // Every variant passes false for composableLambdaInstance's tracked flag.
        primary = ComposableLambdaKt.composableLambdaInstance(-2065420435, false, content);
        // The single content local is reassigned before each call, so each field captures the
        // entry set just above it; reordering a pair would wrap the wrong content.
        content = LazyItemContent.ITEM_7;
        secondary = ComposableLambdaKt.composableLambdaInstance(1385489393, false, content);
        content = LazyItemContent.ITEM_8;
        tertiary = ComposableLambdaKt.composableLambdaInstance(1297766765, false, content);
        content = LazyItemContent.ITEM_9;
        outline = ComposableLambdaKt.composableLambdaInstance(459119182, false, content);
        content = LazyItemContent.ITEM_10;
        ghost = ComposableLambdaKt.composableLambdaInstance(1042711991, false, content);
        content = LazyItemContent.ITEM_11;
        danger = ComposableLambdaKt.composableLambdaInstance(2001499982, false, content);
        content = LazyItemContent.ITEM_12;
        success = ComposableLambdaKt.composableLambdaInstance(1972258259, false, content);
        content = LazyItemContent.ITEM_13;
        warning = ComposableLambdaKt.composableLambdaInstance(1126045244, false, content);
    }
}
