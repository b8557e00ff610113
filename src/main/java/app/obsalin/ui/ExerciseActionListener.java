/*
 * Click listener for a row of ExerciseAdapter that looks up the exercise behind the row and passes
 * it to the adapter's callbacks.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored position counts rows and is one ahead of the exercise list, so position 1 maps to the
 * first exercise.
 */
public final class ExerciseActionListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final ExerciseAdapter adapter;

    public ExerciseActionListener(ExerciseAdapter exerciseAdapter, int position, int type) {
        this.type = type;
        this.adapter = exerciseAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Both type branches do the same lookup and callback, so every type value ends in
        // onExerciseClick.
        if (i != 0) {
            Intrinsics.checkNotNullParameter(this.adapter, "this$0");
            ExerciseAdapter exerciseAdapter = this.adapter;
            Object obj = exerciseAdapter.exercises.get(this.position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            exerciseAdapter.callbacks.onExerciseClick((Exercise) obj);
        } else {
            Intrinsics.checkNotNullParameter(this.adapter, "this$0");
            ExerciseAdapter exerciseAdapter2 = this.adapter;
            Object obj2 = exerciseAdapter2.exercises.get(this.position - 1);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            exerciseAdapter2.callbacks.onExerciseClick((Exercise) obj2);
        }
    }
}
