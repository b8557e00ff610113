package app.bodyfatrange;

import java.util.List;

import ib.ConfigInitializer;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/** A body fat percentage with the sex and age its table depends on. */
public final class BodyFatInput {
    public final int gender;
    public final float bodyFat;
    public final int age;

    public BodyFatInput(int gender, float bodyFat, int age) {
        this.gender = gender;
        this.bodyFat = bodyFat;
        this.age = age;
    }

    /**
     * The body fat bands (percent) of the member's sex (0 man, 1 woman, as the scale sends it) and
     * age bracket (under 40, 40 to 59, 60 and over): low, ideal, overweight, obesity, ascending
     * and meeting at x.9999 like the BMI table.
     */
    public final List getRanges() {
        boolean woman = gender == 1;
        float ideal;
        float overweight;
        float obesity;
        if (age < 40) {
            ideal = woman ? 21.0f : 8.0f;
            overweight = woman ? 33.0f : 20.0f;
            obesity = woman ? 39.0f : 25.0f;
        } else if (age < 60) {
            ideal = woman ? 23.0f : 11.0f;
            overweight = woman ? 34.0f : 22.0f;
            obesity = woman ? 40.0f : 28.0f;
        } else {
            ideal = woman ? 24.0f : 13.0f;
            overweight = woman ? 36.0f : 25.0f;
            obesity = woman ? 42.0f : 30.0f;
        }
        return CollectionsKt.listOf(new ConfigInitializer[]{
                new ConfigInitializer(Integer.valueOf(2131952897), Integer.valueOf(2131099744), RangesKt.rangeTo(0.0f, ideal - 1.0E-4f)),
                new ConfigInitializer(Integer.valueOf(2131952900), Integer.valueOf(2131099743), RangesKt.rangeTo(ideal, overweight - 1.0E-4f)),
                new ConfigInitializer(Integer.valueOf(2131952901), Integer.valueOf(2131099744), RangesKt.rangeTo(overweight, obesity - 1.0E-4f)),
                new ConfigInitializer(Integer.valueOf(2131952899), Integer.valueOf(2131099734), RangesKt.rangeTo(obesity, 60.0f))
        });
    }
}
