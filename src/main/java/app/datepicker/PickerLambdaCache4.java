/*
 * Builds four ComposableLambda wrappers in the static initializer, one per DatePickerLambdas
 * entry, each with its own fixed key and tracked set to false. Because this runs once at class
 * load, every read of lambda1 to lambda4 returns the same object, and the fields are set in
 * declaration order.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaCache4 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        DatePickerLambdas cache4Lambda1 = DatePickerLambdas.cache4Lambda1;
        Object empty = Composer.Companion.getEmpty();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1098042110, false, cache4Lambda1);
        DatePickerLambdas cache4Lambda2 = DatePickerLambdas.cache4Lambda2;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-2137604757, false, cache4Lambda2);
        DatePickerLambdas cache4Lambda3 = DatePickerLambdas.cache4Lambda3;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-460581430, false, cache4Lambda3);
        DatePickerLambdas cache4Lambda4 = DatePickerLambdas.cache4Lambda4;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1216441897, false, cache4Lambda4);
    }
}
