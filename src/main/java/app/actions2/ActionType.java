package app.actions2;

/**
 * What a scale weighing reports to the weighing screen (WeighFragment's observers go by ordinal):
 * the scale connected, so the screen stops the other scale's scan; a reading (DATA, with its
 * WeightData or WeightDataPro); or the end of the weighing without one (FINISH: the scan timed out
 * or the scale sent no weight).
 */
public enum ActionType {
    CONNECTED,
    DATA,
    FINISH
}
