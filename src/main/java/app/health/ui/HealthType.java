package app.health.ui;

/** The body measure a health gauge shows (HealthStatus.type). */
public enum HealthType {
    IMC,
    BODY_FAT,
    MUSCLE_MASS,
    VISCERAL_FAT,
    WATER
}
