package app.bodyfatrange;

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
}
