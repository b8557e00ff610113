/*
 * Maps a workout DTO and its nested block details into UI items. toWorkoutUiData reads each
 * top-level detail's type code and sends it to one of three mappers: exercises to
 * toWorkoutExerciseItem, super series to toWorkoutSuperSerieItem, and everything else to
 * toWorkoutBlockItem. A super serie maps its nested exercises through the exercise mapper, and an
 * exercise maps its series through toWorkoutSeries, so the result mirrors the DTO tree. Missing
 * numeric fields get fixed defaults, while missing type codes inside a series stay null.
 */
package com.zalnerix.common.entities.api.workout;

import kotlin.collections.EmptyList;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutListWrapperKt {
    public static final WorkoutBlockItem toWorkoutBlockItem(WorkoutBlockDetail workoutBlockDetail) {
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        // A plain block keeps only name, id, type and order; the last constructor argument is
        // always null here.
        return new WorkoutBlockItem(workoutBlockDetail.getName(), workoutBlockDetail.getId(), WorkoutItemType.Companion.getType(workoutBlockDetail.getType()), workoutBlockDetail.getOrder(), null);
    }

    public static final WorkoutExerciseItem toWorkoutExerciseItem(WorkoutBlockDetail workoutBlockDetail) {
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        String title = workoutBlockDetail.getTitle();
        String id = workoutBlockDetail.getId();
        String image = workoutBlockDetail.getImage();
        // Placeholder picture used when the exercise has no image or thumbnail
        String thumbnailUrl = "https://images.example/tasks/no-photo.jpg";
        // The placeholder is applied to each field on its own: a null image and a null thumbnail
        // each fall back to it. An exercise with an image but no thumbnail therefore gets its real
        // image and the placeholder thumbnail.
        if (image == null) {
            image = thumbnailUrl;
        }
        String imageThumbnail = workoutBlockDetail.getImageThumbnail();
        if (imageThumbnail != null) {
            thumbnailUrl = imageThumbnail;
        }
        String video = workoutBlockDetail.getVideo();
        String videoEmbedded = workoutBlockDetail.getVideoEmbedded();
        Integer idExercise = workoutBlockDetail.getIdExercise();
        // -1 marks a missing muscle group id; idExercise and idTypeWorkout use the same -1
        // default.
        int idMuscleGroupValue = -1;
        int idExerciseValue = idExercise != null ? idExercise.intValue() : -1;
        String idWorkoutSuperSerie = workoutBlockDetail.getIdWorkoutSuperSerie();
        int order = workoutBlockDetail.getOrder();
        Integer idTypeWorkout = workoutBlockDetail.getIdTypeWorkout();
        int idTypeWorkoutValue = idTypeWorkout != null ? idTypeWorkout.intValue() : -1;
        WorkoutItemType type = WorkoutItemType.Companion.getType(workoutBlockDetail.getType());
        WorkoutPlatformType platformType = WorkoutPlatformType.Companion.getType(workoutBlockDetail.getIdWorkoutPlatform());
        Integer numberOfSeries = workoutBlockDetail.getNumberOfSeries();
        Integer restTime = workoutBlockDetail.getRestTime();
        // A missing rest time counts as 0.
        int restTimeValue = restTime != null ? restTime.intValue() : 0;
        String observationStaff = workoutBlockDetail.getObservationStaff();
        String observationMember = workoutBlockDetail.getObservationMember();
        String description = workoutBlockDetail.getDescription();
        Integer idMuscleGroup = workoutBlockDetail.getIdMuscleGroup();
        if (idMuscleGroup != null) {
            idMuscleGroupValue = idMuscleGroup.intValue();
        }
        String muscleGroup = workoutBlockDetail.getMuscleGroup();
        String muscleGroupSet = workoutBlockDetail.getMuscleGroupSet();
        StateExercise state = StateExercise.Companion.getType(workoutBlockDetail.getState());
        Number cancellationReason = workoutBlockDetail.getCancellationReason();
        // A null cancellation reason code leaves cancellationReasonType null instead of looking it
        // up.
        CancellationReasonWorkout cancellationReasonType = cancellationReason != null ? CancellationReasonWorkout.Companion.getType(cancellationReason.intValue()) : null;
        ArrayList seriesList = new ArrayList();
        Iterable series = workoutBlockDetail.getSeries();
        Collection mappedSeries;
        if (series != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the series are an Iterable that is not a Collection.
            mappedSeries = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
            for (Series seriesItem : (Iterable<Series>) series) {
                mappedSeries.add(toWorkoutSeries(seriesItem));
            }
        } else {
            mappedSeries = EmptyList.INSTANCE;
        }
        // The exercise always gets a fresh ArrayList: null series add nothing, otherwise every
        // mapped series is copied in, in source order.
        seriesList.addAll(mappedSeries);
        // The name is left null.
        WorkoutExerciseItem workoutExerciseItem = new WorkoutExerciseItem(null, id, type, order, idWorkoutSuperSerie, title, image, thumbnailUrl, video, videoEmbedded, restTimeValue, idMuscleGroupValue, idTypeWorkoutValue, idExerciseValue, platformType, observationStaff, observationMember, description, numberOfSeries, muscleGroup, muscleGroupSet, state, cancellationReasonType, seriesList);
        return workoutExerciseItem;
    }

    /**
     * Converts one series; the volume, intensity and effort value strings are passed through
     * unformatted, unlike the historical-series mapping.
     */
    public static final WorkoutSeries toWorkoutSeries(Series series) {
        Intrinsics.checkNotNullParameter(series, "<this>");
        String idWorkoutExercise = series.getIdWorkoutExercise();
        int numberSerie = series.getNumberSerie();
        String volumeValue = series.getVolumeValue();
        Number volumeType = series.getVolumeType();
        // Each enum stays null when its code is missing; a present code is narrowed with intValue
        // before the getType lookup.
        WorkoutVolumenType workoutVolumenType = null;
        if (volumeType != null) {
            int intValue = volumeType.intValue();
            workoutVolumenType = WorkoutVolumenType.Companion.getType(intValue);
        }
        String intensityValue = series.getIntensityValue();
        Number intensityType = series.getIntensityType();
        WorkoutIntensityType workoutIntensityType = null;
        if (intensityType != null) {
            int intValue = intensityType.intValue();
            workoutIntensityType = WorkoutIntensityType.Companion.getType(intValue);
        }
        String effortValue = series.getEffortValue();
        Number effortType = series.getEffortType();
        WorkoutEffortType workoutEffortType = null;
        if (effortType != null) {
            int intValue = effortType.intValue();
            workoutEffortType = WorkoutEffortType.Companion.getType(intValue);
        }
        WorkoutSeries workoutSeries = new WorkoutSeries(idWorkoutExercise, numberSerie, volumeValue, workoutVolumenType, intensityValue, workoutIntensityType, effortValue, workoutEffortType);
        return workoutSeries;
    }

    /**
     * Builds a super serie from the detail's own name, id, type, order, rest time and series
     * count, plus its nested exercises.
     */
    public static final WorkoutSuperSerieItem toWorkoutSuperSerieItem(WorkoutBlockDetail workoutBlockDetail) {
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        String name = workoutBlockDetail.getName();
        String id = workoutBlockDetail.getId();
        int order = workoutBlockDetail.getOrder();
        WorkoutItemType type = WorkoutItemType.Companion.getType(workoutBlockDetail.getType());
        Integer restTime = workoutBlockDetail.getRestTime();
        int restTimeValue = restTime != null ? restTime.intValue() : 0;
        // A missing series count becomes 0, as does a missing rest time above.
        int seriesCount = 0;
        Integer numberOfSeries = workoutBlockDetail.getNumberOfSeries();
        if (numberOfSeries != null) {
            seriesCount = numberOfSeries.intValue();
        }
        ArrayList<WorkoutExerciseItem> exerciseList = new ArrayList<>();
        Iterable exercises = workoutBlockDetail.getExercises();
        Collection mappedExercises;
        if (exercises != null) {
            mappedExercises = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
            // Every nested entry is mapped as an exercise whatever its type code, so a super serie
            // never contains blocks or further super series.
            for (WorkoutBlockDetail it : (Iterable<WorkoutBlockDetail>) exercises) {
                mappedExercises.add(toWorkoutExerciseItem(it));
            }
        } else {
            mappedExercises = EmptyList.INSTANCE;
        }
        // Null exercises leave the list empty rather than null.
        exerciseList.addAll(mappedExercises);
        WorkoutSuperSerieItem workoutSuperSerieItem = new WorkoutSuperSerieItem(name, id, type, order, restTimeValue, seriesCount, exerciseList);
        return workoutSuperSerieItem;
    }

    public static final WorkoutUiData toWorkoutUiData(WorkoutDataDto workoutDataDto) {
        Intrinsics.checkNotNullParameter(workoutDataDto, "<this>");
        String name = workoutDataDto.getName();
        // Only the name gets a default; description, image URLs and staff id are passed on exactly
        // as returned.
        if (name == null) {
            name = "";
        }
        String description = workoutDataDto.getDescription();
        String imageUrl = workoutDataDto.getImageUrl();
        String imageThumbnailUrl = workoutDataDto.getImageThumbnailUrl();
        boolean isFavorite = workoutDataDto.isFavorite();
        String idStaff = workoutDataDto.getIdStaff();
        ArrayList<WorkoutItem> itemList = new ArrayList<>();
        Iterable details = workoutDataDto.getDetails();
        // details is iterated directly, and its size presizes mappedItems the same way as the
        // series list.
        Collection mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        Iterator it = details.iterator();
        while (it.hasNext()) {
            WorkoutBlockDetail workoutBlockDetail = (WorkoutBlockDetail) it.next();
            int type = workoutBlockDetail.getType();
            // Exercises, super series and plain blocks each map to their own item type
            WorkoutItem workoutItem = (type == WorkoutItemType.EXERCISE.getIdWorkoutItemType() || type == WorkoutItemType.EXERCISE_IN_SUPERSERIE.getIdWorkoutItemType()) ? toWorkoutExerciseItem(workoutBlockDetail) : type == WorkoutItemType.SUPERSERIES.getIdWorkoutItemType() ? toWorkoutSuperSerieItem(workoutBlockDetail) : toWorkoutBlockItem(workoutBlockDetail);
            mappedItems.add(workoutItem);
        }
        // Items keep the DTO's detail order; nothing here sorts them by their order field.
        itemList.addAll(mappedItems);
        WorkoutUiData workoutUiData = new WorkoutUiData(name, description, imageUrl, imageThumbnailUrl, isFavorite, idStaff, itemList);
        return workoutUiData;
    }
}
