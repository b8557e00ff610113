/*
 * Converts one historical series record into its UI model. Numeric strings are formatted with
 * BindingAdapter.formatNumber, and type codes become enum values with fallbacks for volume and
 * intensity.
 */
package com.zalnerix.common.entities.api.workout;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import app.booking.ui4.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoricalSeriesListKt {
    private static final HistoricalSerie getHistoricalSerie(HistoricalSerieDto historicalSerieDto) {
        String volumeValue;
        String effortValue;
        String idWorkout = historicalSerieDto.getIdWorkout();
        String idWorkoutDetail = historicalSerieDto.getIdWorkoutDetail();
        String dateCompleted = historicalSerieDto.getDateCompleted();
        int numberSerie = historicalSerieDto.getNumberSerie();
        String rawVolumeValue = historicalSerieDto.getVolumeValue();
        // A null or blank volume becomes "0"; anything else goes through formatNumber.
        if (rawVolumeValue == null || StringsKt.isBlank(rawVolumeValue)) {
            volumeValue = "0";
        } else {
            volumeValue = BindingAdapter.formatNumber(historicalSerieDto.getVolumeValue());
        }
        WorkoutVolumenType volumeType;
        // A missing code, or one for which getType returns null, falls back to REPETITIONS.
        if (historicalSerieDto.getVolumeType() == null
                || (volumeType = WorkoutVolumenType.Companion.getType(historicalSerieDto.getVolumeType())) == null) {
            volumeType = WorkoutVolumenType.REPETITIONS;
        }
        String intensityValue = historicalSerieDto.getIntensityValue();
        if (intensityValue == null || StringsKt.isBlank(intensityValue)) {
            intensityValue = "0";
        } else {
            intensityValue = BindingAdapter.formatNumber(historicalSerieDto.getIntensityValue());
        }
        WorkoutIntensityType intensityType;
        // The same fallback gives KILOGRAMS for intensity.
        if (historicalSerieDto.getIntensityType() == null
                || (intensityType = WorkoutIntensityType.Companion.getType(historicalSerieDto.getIntensityType())) == null) {
            intensityType = WorkoutIntensityType.KILOGRAMS;
        }
        String rawEffortValue = historicalSerieDto.getEffortValue();
        // Effort has no blank check: only a null value or a null formatNumber result gives the
        // empty string, so a blank effort is still passed to formatNumber.
        if (rawEffortValue == null || (effortValue = BindingAdapter.formatNumber(rawEffortValue)) == null) {
            effortValue = "";
        }
        // The effort type code is handed to getType as is, with no fallback value.
        return new HistoricalSerie(idWorkout, idWorkoutDetail, dateCompleted, numberSerie, volumeValue, volumeType, intensityValue, intensityType, effortValue, WorkoutEffortType.Companion.getType(historicalSerieDto.getEffortType()));
    }

    /**
     * Public entry point; it rejects a null receiver before delegating to getHistoricalSerie.
     */
    public static final HistoricalSerie toHistoricalSerie(HistoricalSerieDto historicalSerieDto) {
        Intrinsics.checkNotNullParameter(historicalSerieDto, "<this>");
        return getHistoricalSerie(historicalSerieDto);
    }
}
