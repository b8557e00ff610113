/*
 * The wrapper is made in the static initializer, not per call, so every read of lambda1 returns
 * that same object, created with tracked set to false.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps MealsHolder.INSTANCE in a ComposableLambda once, when the class loads.
 */
public abstract class PickerLambdaCache5 {
    public static final ComposableLambda lambda1;

    static {
        MealsHolder meals = MealsHolder.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-355478667, false, meals);
    }
}
