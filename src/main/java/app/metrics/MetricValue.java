package app.metrics;

/** A single reading (BMI, visceral fat) whose health status is looked up in a fixed table. */
public final class MetricValue {
    public final float value;

    public MetricValue(float value) {
        this.value = value;
    }
}
