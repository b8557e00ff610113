/*
 * Builds two ComposableLambda wrappers around DatePickerLambdas entries once, in the static
 * initializer, each under its own fixed key. Every read of lambda1 and lambda2 therefore returns
 * the same instances.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaCache3 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        DatePickerLambdas cache3Lambda1 = DatePickerLambdas.cache3Lambda1;
        Object empty = Composer.Companion.getEmpty();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1509489571, false, cache3Lambda1);
        DatePickerLambdas cache3Lambda2 = DatePickerLambdas.cache3Lambda2;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-2068509370, false, cache3Lambda2);
    }
}
