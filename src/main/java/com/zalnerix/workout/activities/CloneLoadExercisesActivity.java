/*
 * Reads an exercise list and a selected exercise from the launching Intent, converts both to
 * WorkoutExerciseItem, and shows the clone screen in Compose. The selected exercise is required:
 * without it the activity returns result code 0 and finishes without setting content. A missing
 * list just becomes empty.
 */
package com.zalnerix.workout.activities;

import base.ComposeActivity;

import kotlin.Unit;


import android.os.Bundle;

import composehost.ComposableOption;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import compose.ComposableSingletons;
import compose.ComposableContent;

import java.util.ArrayList;
import java.util.List;


import app.workout.callbacks.CloneExercisesContent;

import app.booking.ui4.BookingComposables;
import kotlin.collections.CollectionsKt;

public final class CloneLoadExercisesActivity extends ComposeActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        List<WorkoutExerciseItem> list;
        Unit unit;
        super.onCreate(bundle);
        // Yields null when the EXERCISE_LIST extra is absent, and that case takes the empty-list
        // branch below.
        ArrayList<WorkoutBlockDetail> parcelableArrayListExtraCompat = BookingComposables.getParcelableArrayListExtraCompat(getIntent(), "EXERCISE_LIST", WorkoutBlockDetail.class);
        if (parcelableArrayListExtraCompat != null) {
            // Capacity comes from collectionSizeOrDefault, so a list of 3 details reserves 3
            // slots, and each detail is mapped in order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parcelableArrayListExtraCompat, 10));
            for (WorkoutBlockDetail workoutItem : parcelableArrayListExtraCompat) {
                arrayList.add(WorkoutListWrapperKt.toWorkoutExerciseItem(workoutItem));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        WorkoutBlockDetail parcelableExtraCompat = (WorkoutBlockDetail) BookingComposables.getParcelableExtraCompat(getIntent(), "EXERCISE_SELECTED", WorkoutBlockDetail.class);
        // A missing EXERCISE_SELECTED extra leaves this null, which routes to the finish path.
        WorkoutExerciseItem workoutExerciseItem = parcelableExtraCompat != null ? WorkoutListWrapperKt.toWorkoutExerciseItem(parcelableExtraCompat) : null;
        if (workoutExerciseItem != null) {
            // Static read kept for its class-initialization side effect.
            Object marker = ComposableSingletons.marker;
            ComposableOption.setContent(this, new ComposableContent(new CloneExercisesContent(workoutExerciseItem, list, this, 1), true, 494468650));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when no selected exercise was found. Result code 0 equals
        // RESULT_CANCELED.
        if (unit == null) {
            setResult(0);
            finish();
        }
    }

}
