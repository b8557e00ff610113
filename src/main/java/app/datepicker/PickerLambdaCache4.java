package app.datepicker;

import composition.LambdaDefaults;
import composition.LambdaWrapper;

/**
 * Holds four LambdaWrappers, built once when the class loads. Every use then shares the same
 * instances.
 */
public abstract class PickerLambdaCache4 {
    public static final LambdaWrapper lambda1;
    public static final LambdaWrapper lambda2;
    public static final LambdaWrapper lambda3;
    public static final LambdaWrapper lambda4;

    static {
        DatePickerLambdas cache4Lambda1 = DatePickerLambdas.cache4Lambda1;
        Object empty = LambdaDefaults.EMPTY;
        // Each of the four wrappers has its own integer key. The keys must stay distinct, and each
        // must stay paired with the lambda beside it.
        lambda1 = new LambdaWrapper(cache4Lambda1, false, -1098042110);
        DatePickerLambdas cache4Lambda2 = DatePickerLambdas.cache4Lambda2;
        lambda2 = new LambdaWrapper(cache4Lambda2, false, -2137604757);
        DatePickerLambdas cache4Lambda3 = DatePickerLambdas.cache4Lambda3;
        lambda3 = new LambdaWrapper(cache4Lambda3, false, -460581430);
        DatePickerLambdas cache4Lambda4 = DatePickerLambdas.cache4Lambda4;
        lambda4 = new LambdaWrapper(cache4Lambda4, false, 1216441897);
    }
}
