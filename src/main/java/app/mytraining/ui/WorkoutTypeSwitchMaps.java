/*
 * Builds lookup tables, once when the class loads, from each workout enum constant's ordinal to a
 * fixed small case number for switching over volume, effort and intensity types. Each table is
 * sized from the enum's values() at that moment, so every ordinal fits; the listed constants get
 * numbers counting up from 1 in the order written, and any other slot stays 0. The tables are
 * public arrays shared by all readers.
 */
package app.mytraining.ui;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

// Maps each workout type's ordinal to its switch case index.
public abstract class WorkoutTypeSwitchMaps {
    /**
     * Indexed by WorkoutVolumenType ordinal: SECONDS 1, MINUTES 2, KILOMETERS 3, OTHER 4, anything
     * else 0.
     */
    public static final int[] volumenTypeSwitchMap;
    /**
     * Indexed by WorkoutEffortType ordinal, holding 1 to 4 as assigned below and 0 for any
     * constant not listed.
     */
    public static final int[] effortTypeSwitchMap;
    /**
     * Indexed by WorkoutIntensityType ordinal, holding 1 to 9; for example
     * intensityTypeSwitchMap[WorkoutIntensityType.PPM.ordinal()] yields 5.
     */
    public static final int[] intensityTypeSwitchMap;

    static {
        int[] volumenMap = new int[WorkoutVolumenType.values().length];
        // Each assignment sits in its own try, so if a named constant does not exist in the enum
        // at runtime only that entry is skipped, its slot stays 0, and the rest of the table is
        // still filled.
        try {
            volumenMap[WorkoutVolumenType.SECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.KILOMETERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            volumenMap[WorkoutVolumenType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all of its entries are set.
        volumenTypeSwitchMap = volumenMap;
        int[] effortMap = new int[WorkoutEffortType.values().length];
        try {
            effortMap[WorkoutEffortType.REPS_IN_RESERVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.VELOCITY_LOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effortMap[WorkoutEffortType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        effortTypeSwitchMap = effortMap;
        int[] intensityMap = new int[WorkoutIntensityType.values().length];
        try {
            intensityMap[WorkoutIntensityType.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.PERCENTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.ONE_REPETITIONS_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.FC_MAX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.PPM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.METER_BY_SECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.SECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.MINUTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            intensityMap[WorkoutIntensityType.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        intensityTypeSwitchMap = intensityMap;
    }
}
