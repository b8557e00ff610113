// Stand-in for the body fat scale SDK's body reading (see ble.BleManager): a reading with the
// impedance it was computed from.
package measurement;

public class BodyMeasureResult extends MeasureResult {
    public float impedance;
}
