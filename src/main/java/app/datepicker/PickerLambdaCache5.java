package app.datepicker;

import composition.LambdaDefaults;
import composition.LambdaWrapper;

/**
 * Wraps MealsHolder.INSTANCE in a LambdaWrapper once, when the class loads.
 */
public abstract class PickerLambdaCache5 {
    public static final LambdaWrapper lambda1;

    static {
        MealsHolder meals = MealsHolder.INSTANCE;
        Object empty = LambdaDefaults.EMPTY;
        // This is the only cache here that wraps MealsHolder rather than a DatePickerLambdas
        // entry.
        lambda1 = new LambdaWrapper(meals, false, -355478667);
    }
}
