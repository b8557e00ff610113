package app.health.ui;

/**
 * The health status cards of the pro weight analysis, in the order the cards are built: BMI, body
 * fat, muscle mass, visceral fat, water.
 */
public enum StatusType {
    IMC,
    BODY_FAT,
    MUSCLE_MASS,
    VISCERAL_FAT,
    WATER
}
