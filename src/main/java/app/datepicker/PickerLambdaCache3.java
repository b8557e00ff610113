package app.datepicker;

import composition.LambdaDefaults;
import composition.LambdaWrapper;

/**
 * Holds two LambdaWrappers, built once when the class loads. Every use then shares the same
 * instances.
 */
public abstract class PickerLambdaCache3 {
    public static final LambdaWrapper lambda1;
    public static final LambdaWrapper lambda2;

    static {
        DatePickerLambdas cache3Lambda1 = DatePickerLambdas.cache3Lambda1;
        Object empty = LambdaDefaults.EMPTY;
        // Each wrapper has its own integer key. The two keys must stay distinct from each other.
        lambda1 = new LambdaWrapper(cache3Lambda1, false, -1509489571);
        DatePickerLambdas cache3Lambda2 = DatePickerLambdas.cache3Lambda2;
        lambda2 = new LambdaWrapper(cache3Lambda2, false, -2068509370);
    }
}
