/*
 * Binds a header card for one exercise. The constructor puts the query into the search field.
 * bindExercise shows the description and, when a muscle group is set, its names and a layered
 * muscle icon. Without a muscle group, the related views are hidden.
 */
package app.workout4;


import app.bodyfat.ScreenComposables;
import app.ui.binding.TabFormBindingBase;
import addreplace.MuscleDetailFragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.Exercise;

import java.util.Timer;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseHeaderHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public final TabFormBindingBase binding;
    public final boolean editable;
    public Timer timer;

    public ExerciseHeaderHolder(String query, TabFormBindingBase binding, boolean editable) {
        super(binding.getRoot());
        this.binding = binding;
        this.editable = editable;
        // The query is set once at construction, not on each bind.
        binding.searchInput.setText(query);
    }

    public final void bindExercise(Exercise exercise) {
        String description;
        TabFormBindingBase tabFormBindingBase = this.binding;
        TextView textView = tabFormBindingBase.labelTwo;
        String exerciseDescription = exercise.getExerciseDescription();
        // A null, empty or lone "." description counts as absent, and the fallback string is shown
        // instead.
        if (exerciseDescription != null 
            && exerciseDescription.length() != 0 
            && !Intrinsics.areEqual(exercise.getExerciseDescription(), ".")) {
            description = exercise.getExerciseDescription();
            if (description == null) {
                description = this.itemView.getContext().getString(2131953162);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            }
        } else {
            description = this.itemView.getContext().getString(2131953162);
        }
        textView.setText(description);

        // Ids of 0 or below mean there is no muscle group.
        if (exercise.getIdGroupMuscle() > 0) {
            tabFormBindingBase.valueTwo.setText(exercise.getGroupMuscleSet());
            tabFormBindingBase.labelThree.setText(exercise.getGroupMuscle());
            // Layer 0 is a fixed base drawable and layer 1 is the muscle image drawn over it.
            Drawable[] drawableArray = new Drawable[2];
            Drawable drawable = ContextCompat.getDrawable(this.itemView.getContext(), 2131231268);
            drawableArray[0] = drawable;
            // MUSCLE_IMAGE_MAP gives the drawable id for a group; an unmapped group repeats the
            // base drawable as the top layer.
            Integer muscleImage = (Integer) MuscleDetailFragment.MUSCLE_IMAGE_MAP.get(Integer.valueOf(exercise.getIdGroupMuscle()));
            Drawable muscleDrawable = ContextCompat.getDrawable(this.itemView.getContext(), 
                muscleImage != null ? muscleImage.intValue() : 2131231268);
            drawableArray[1] = muscleDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
            tabFormBindingBase.leftIcon.setImageDrawable(layerDrawable);
        } else {
            // GONE (8) makes the hidden views take no layout space.
            tabFormBindingBase.panelTwo.setVisibility(8);
            tabFormBindingBase.leftIcon.setVisibility(8);
            tabFormBindingBase.valueOne.setVisibility(8);
        }
    }
}
