/*
 * Builds the selected and unselected chip lambdas once at class load, wrapping
 * LazyItemContent.ITEM_4 and ITEM_5 under fixed integer keys.
 */
package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class ChipStyles {
    public static final ComposableLambda selectedStyle;
    public static final ComposableLambda unselectedStyle;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_4;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        selectedStyle = ComposableLambdaKt.composableLambdaInstance(-889975351, false, content);
        // Reassigned between the two calls, so unselectedStyle wraps ITEM_5 while selectedStyle
        // keeps ITEM_4.
        content = LazyItemContent.ITEM_5;
        unselectedStyle = ComposableLambdaKt.composableLambdaInstance(-222298372, false, content);
    }
}
