/*
 * Three int sleep figures with value equality. Two instances are equal when sleeping, timeInBed
 * and efficiency all match, and equal instances give the same hash.
 */
package app.healthsync;

/**
 * Data class para agrupar los datos de sueño
 */
public final class ResumeSleepData {
    public final int sleeping;
    public final int timeInBed;
    public final int efficiency;

    public ResumeSleepData(int sleeping, int timeInBed, int efficiency) {
        this.sleeping = sleeping;
        this.timeInBed = timeInBed;
        this.efficiency = efficiency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ResumeSleepData)) return false;
        ResumeSleepData other = (ResumeSleepData) o;
        if (this.sleeping != other.sleeping) return false;
        if (this.timeInBed != other.timeInBed) return false;
        return this.efficiency == other.efficiency;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with multiplier 31. For example, (1, 2, 3) gives
        // (1*31+2)*31+3 = 1026.
        int result = Integer.hashCode(this.sleeping);
        result = result * 31 + Integer.hashCode(this.timeInBed);
        result = result * 31 + Integer.hashCode(this.efficiency);
        return result;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, for example ResumeSleepData(sleeping=1, timeInBed=2,
        // efficiency=3).
        return "ResumeSleepData(sleeping=" + this.sleeping + ", timeInBed=" + this.timeInBed + ", efficiency=" + this.efficiency + ")";
    }
}
