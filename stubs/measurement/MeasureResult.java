// Stand-in for the body fat scale SDK's reading (see ble.BleManager): the weight (kg) and the body
// composition the scale computes; a body composition value the scale could not measure is -1 or 0.
package measurement;

public class MeasureResult {
    public float weight;
    public float bodyFat;
    public float muscleMass;
    public float visceralFat;
    public float percentageWater;
    public float metabolicRate;
    public float boneMass;
    public float imc;
}
