/*
 * Converts workout UI models back into API objects for sending. toSeriesDto flattens each series'
 * volume, intensity and effort enum types into their integer ids. toWorkoutData copies the header
 * fields and turns each detail item into a block detail through the item's own
 * toWorkoutBlockDetail.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist;

import com.zalnerix.common.entities.api.workout.Series;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutUiWrapperKt {
    public static final Series toSeriesDto(WorkoutSeries workoutSeries) {
        String idWorkoutExercise = workoutSeries.getIdWorkoutExercise();
        int numberSerie = workoutSeries.getNumberSerie();
        WorkoutVolumenType volumenType = workoutSeries.getVolumenType();
        // A missing volume type becomes a null id rather than a default. Intensity and effort
        // follow the same rule.
        Integer volumenTypeId = volumenType != null ? Integer.valueOf(volumenType.getIdWorkoutVolumenType()) : null;
        String volumenValue = workoutSeries.getVolumenValue();
        WorkoutIntensityType intensityType = workoutSeries.getIntensityType();
        Integer intensityTypeId = intensityType != null ? Integer.valueOf(intensityType.getIdWorkoutIntensityType()) : null;
        String intensityValue = workoutSeries.getIntensityValue();
        WorkoutEffortType effortType = workoutSeries.getEffortType();
        // The Series constructor takes each value before its type id, unlike the getter order
        // above. Volume value and type id, intensity value and type id, then effort value and type
        // id follow the number of the series.
        return new Series(idWorkoutExercise, numberSerie, volumenValue, volumenTypeId, intensityValue, intensityTypeId, workoutSeries.getEffortValue(), effortType != null ? Integer.valueOf(effortType.getIdWorkoutEffortType()) : null);
    }

    public static final WorkoutDataDto toWorkoutData(WorkoutUiData workoutUiData) {
        String name = workoutUiData.getName();
        String description = workoutUiData.getDescription();
        boolean isFavorite = workoutUiData.isFavorite();
        String urlImage = workoutUiData.getUrlImage();
        List<WorkoutItem> details = workoutUiData.getDetails();
        // The details list sets the output's size, and the items are mapped one by one, keeping
        // their order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (WorkoutItem workoutItem : details) {
            arrayList.add(workoutItem.toWorkoutBlockDetail());
        }
        // The image URL goes first. The second and sixth arguments are always null here.
        return new WorkoutDataDto(urlImage, null, name, description, isFavorite, null, (List) arrayList);
    }
}
