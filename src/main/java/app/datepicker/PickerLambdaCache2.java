package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda, built once when the class loads. Every use then shares the same
 * instance.
 */
public abstract class PickerLambdaCache2 {
    public static final ComposableLambda lambda1;

    static {
        DatePickerLambdas cache2Lambda = DatePickerLambdas.cache2Lambda;
        Object empty = Composer.Companion.getEmpty();
        // The integer is a fixed key for this wrapper. Changing it makes this a different wrapper.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1062314474, false, cache2Lambda);
    }
}
