package app.datepicker;

import composition.LambdaDefaults;
import composition.LambdaWrapper;

/**
 * Holds one LambdaWrapper, built once when the class loads. Every use then shares the same
 * instance.
 */
public abstract class PickerLambdaCache2 {
    public static final LambdaWrapper lambda1;

    static {
        DatePickerLambdas cache2Lambda = DatePickerLambdas.cache2Lambda;
        Object empty = LambdaDefaults.EMPTY;
        // The integer is a fixed key for this wrapper. Changing it makes this a different wrapper.
        lambda1 = new LambdaWrapper(cache2Lambda, false, 1062314474);
    }
}
