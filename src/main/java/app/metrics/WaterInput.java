package app.metrics;

/** A body water percentage with the sex its table depends on. */
public final class WaterInput {
    public final int gender;
    public final float water;

    public WaterInput(int gender, float water) {
        this.gender = gender;
        this.water = water;
    }
}
