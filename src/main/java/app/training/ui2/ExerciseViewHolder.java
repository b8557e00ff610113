/*
 * Binds a full exercise row with the same steps as the compact card: color strip, label, name,
 * image fallback chain, description and card click. All of these views are reached by casting
 * ThreeViewBinding.holder to ProfileDetailBinding. It then uses the CircuitPosition ordinal to
 * choose whether secondView shows a laps text and whether thirdView stays visible. Unlike the
 * compact card, it writes no position into the binding.
 */
package app.training.ui2;


import app.binding.ThreeViewBinding;

import app.ui.binding.ProfileDetailBinding;

import app.notification2.BindingAdapters;
import app.notification2.FilterConstants;

import app.ui.lambda.ArgsBundleUtils;

import callbacks.ExerciseSelectionCallbacks;

import dialogs.AlertDialogFactory;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import app.exercise.ui.ExerciseHelper;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0 and passed as the ExerciseActionClickListener type for this row's card.
     */
    public static final int DEFAULT_TYPE;
    public final ThreeViewBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean flag;
    public final int position;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseViewHolder(ThreeViewBinding threeViewBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, boolean flag, int position) {
        super(threeViewBinding.getConstraintRoot());
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        this.binding = threeViewBinding;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.flag = flag;
        this.position = position;
    }

    public final void bindExercise(Exercise exercise, ExerciseSelectionCallbacks exerciseSelectionCallbacks, CircuitPosition exerciseState) {
        int color;
        String string;
        ThreeViewBinding threeViewBinding = this.binding;
        // The binding's holder must be a ProfileDetailBinding, or this cast throws
        // ClassCastException.
        ProfileDetailBinding profileDetailBinding = (ProfileDetailBinding) threeViewBinding.holder;
        View view = profileDetailBinding.detailsLayout;
        // Same rule as the compact card: a non-empty value is trimmed and parsed, and an empty one
        // uses a color resource.
        if (exercise.getColorExecution().length() > 0) {
            color = BindingAdapters.parseColor(StringsKt.trim(exercise.getColorExecution()).toString());
        } else {
            Context context = threeViewBinding.getConstraintRoot().getContext();
            Object lock = Unit.INSTANCE;
            color = ContextCompat.getColor(context, 2131099837);
        }
        view.setBackgroundColor(color);
        TextView textView = ((ProfileDetailBinding) this.binding.holder).dateView;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        AlertDialogFactory alertDialogFactory = FilterConstants.dialogFactory;
        // Types 5 to 7 inclusive show the execution text, 13 shows one string resource, and any
        // other type shows another.
        if (idTypeWorkout <= 7 && 5 <= idTypeWorkout) {
            string = exercise.getExecution();
        } else {
            string = idTypeWorkout == 13 ? this.itemView.getContext().getString(2131953557) : this.itemView.getContext().getString(2131953558);
        }
        textView.setText(string);
        ((ProfileDetailBinding) this.binding.holder).priceView.setText(exercise.getExercise());
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        // Starts non-null and becomes null only when the alternative URL is null. For example, if
        // the secondary and alternative URLs are both null, unit becomes null and getUrlExercise
        // is loaded. If the secondary URL is null and the alternative is set, unit stays non-null
        // and the chain stops.
        Unit unit = Unit.INSTANCE;
        // One disk-cache strategy object is shared by all three image requests.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        Unit secondaryLoaded;
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView shapeableImageView = ((ProfileDetailBinding) this.binding.holder).imagePreviewExercise;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imagePreviewExercise");
            ((RequestBuilder) Glide.with(shapeableImageView).load(urlExerciseImageSecondaryAlternative2).error(Glide.with(shapeableImageView).load((String) null)).diskCacheStrategy(cacheStrategy)).into(shapeableImageView);
            secondaryLoaded = unit;
        } else {
            secondaryLoaded = null;
        }
        if (secondaryLoaded == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView shapeableImageView2 = ((ProfileDetailBinding) this.binding.holder).imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imagePreviewExercise");
                RequestBuilder requestOptions = (RequestBuilder) Glide.with(shapeableImageView2).load(urlExerciseImageAlternative).diskCacheStrategy(cacheStrategy);
                requestOptions.getClass();
                ((RequestBuilder) requestOptions.centerCrop()).into(shapeableImageView2);
            } else {
                unit = null;
            }
            if (unit == null) {
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView shapeableImageView3 = ((ProfileDetailBinding) this.binding.holder).imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "imagePreviewExercise");
                RequestBuilder requestOptions2 = (RequestBuilder) Glide.with(shapeableImageView3).load(urlExercise).diskCacheStrategy(cacheStrategy);
                requestOptions2.getClass();
                ((RequestBuilder) requestOptions2.centerCrop()).into(shapeableImageView3);
            }
        }
        Context context2 = this.binding.getConstraintRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String summary = ExerciseHelper.INSTANCE.buildExerciseDescription(context2, exercise, this.regionalConfig);
        // An empty description makes nameView INVISIBLE, keeping its space. In the other branch,
        // visibility is set before the text.
        if (summary.length() == 0) {
            ((ProfileDetailBinding) this.binding.holder).nameView.setVisibility(4);
        } else {
            ((ProfileDetailBinding) this.binding.holder).nameView.setVisibility(0);
            ((ProfileDetailBinding) this.binding.holder).nameView.setText(summary);
        }
        ProfileDetailBinding profileDetailBinding2 = (ProfileDetailBinding) this.binding.holder;
        TextView textView2 = profileDetailBinding2.itemBinding.textView;
        ArgsBundleUtils.setTextResource(this.itemView, 2131953487, textView2);
        ((ProfileDetailBinding) this.binding.holder).itemBinding.card.setOnClickListener(new ExerciseActionClickListener(exerciseSelectionCallbacks, exercise, DEFAULT_TYPE));
        MaterialCardView materialCardView = ((ProfileDetailBinding) this.binding.holder).itemBinding.card;
        Context context3 = this.binding.getConstraintRoot().getContext();
        Object lock2 = Unit.INSTANCE;
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context3, 2131099690)));
        ((MaterialCardView) ((ProfileDetailBinding) this.binding.holder).headerBinding.card).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.binding.getConstraintRoot().getContext(), 2131099690)));
        // Resets to a baseline on every bind, with secondView GONE and thirdView VISIBLE, so a
        // recycled row never keeps the state of its previous exercise.
        this.binding.secondView.setVisibility(8);
        this.binding.thirdView.setVisibility(0);
        // Depends on the declaration order of CircuitPosition, so reordering its constants changes
        // this behaviour. Ordinal 0 shows the laps text. Ordinal 2 hides thirdView. Any other
        // ordinal, such as 1, keeps the baseline.
        int ordinal = exerciseState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                this.binding.thirdView.setVisibility(8);
                return;
            }
            return;
        }
        this.binding.secondView.setVisibility(0);
        ((TextView) this.binding.secondView).setText(this.itemView.getContext().getString(2131952631, String.valueOf(exercise.getCircuitLaps())));
    }
}
