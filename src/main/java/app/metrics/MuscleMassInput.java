package app.metrics;

/** A muscle mass reading with the sex and age its table depends on and the unit it is shown in. */
public final class MuscleMassInput {
    public final float muscleMass;
    public final int gender;
    public final int age;
    public final String unit;

    public MuscleMassInput(float muscleMass, int gender, int age, String unit) {
        this.muscleMass = muscleMass;
        this.gender = gender;
        this.age = age;
        this.unit = unit;
    }
}
