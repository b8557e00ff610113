/*
 * Fills a compact exercise card from an Exercise. It sets a color strip, an execution label, the
 * exercise name, a preview image chosen from up to three URLs, a description built by
 * ExerciseHelper with regionalConfig, and a card click that reports the exercise as selected. The
 * holder's position is pushed into the nested card binding before any view is set. Both the inner
 * card and the header card receive the same background color resource.
 */
package app.training.ui2;


import app.ui.binding.CardTextBinding;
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

public final class ExerciseCompactViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0. The click listener classes in this package only read it.
     */
    public static final int DEFAULT_TYPE;
    public final ProfileDetailBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean flag;
    public final int position;

    static {
        DEFAULT_TYPE = 0;
    }

    public ExerciseCompactViewHolder(ProfileDetailBinding profileDetailBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, boolean flag, int position) {
        super(profileDetailBinding.getRoot());
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        this.binding = profileDetailBinding;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.flag = flag;
        this.position = position;
    }

    public final void bindExercise(Exercise exercise, ExerciseSelectionCallbacks exerciseSelectionCallbacks) {
        String string;
        // Stores the position on the card binding, marks it dirty and requests a rebind
        CardTextBinding cardTextBinding = (CardTextBinding) this.binding.itemBinding;
        cardTextBinding.pendingIndex = this.position;
        // Bit 1 is ORed in while holding the binding's monitor, so any dirty bits already set are
        // kept.
        synchronized (cardTextBinding) {
            cardTextBinding.dirtyFlags |= 1L;
        }
        cardTextBinding.notifyChange();
        cardTextBinding.requestRebind();
        AlertDialogFactory alertDialogFactory = FilterConstants.dialogFactory;
        int color = 0;
        View view = this.binding.detailsLayout;
        // A non-empty colorExecution is trimmed and parsed by BindingAdapters.parseColor; an empty
        // one falls back to a color resource. The length test runs before trimming, so a
        // whitespace-only value still reaches parseColor, as an empty string.
        if (exercise.getColorExecution().length() > 0) {
            color = BindingAdapters.parseColor(StringsKt.trim(exercise.getColorExecution()).toString());
        } else {
            Context context = this.binding.getRoot().getContext();
            Object lock = Unit.INSTANCE;
            color = ContextCompat.getColor(context, 2131099837);
        }
        view.setBackgroundColor(color);
        TextView textView = this.binding.dateView;
        int idTypeWorkout = exercise.getIdTypeWorkout();
        // Workout types 5 to 7 inclusive show the exercise's own execution text. Type 13 shows one
        // string resource, and everything else shows another. For example, 6 gives getExecution(),
        // while 4 and 8 both give the second resource.
        if (idTypeWorkout <= 7 && 5 <= idTypeWorkout) {
            string = exercise.getExecution();
        } else {
            string = idTypeWorkout == 13 ? this.itemView.getContext().getString(2131953557) : this.itemView.getContext().getString(2131953558);
        }
        textView.setText(string);
        this.binding.priceView.setText(exercise.getExercise());
        String urlExerciseImageSecondaryAlternative = exercise.getUrlExerciseImageSecondaryAlternative();
        // Acts as a loaded marker. It stays null until a URL branch starts a load, so each later
        // fallback runs only when the earlier URLs were null.
        Unit unit = null;
        // The secondary alternative URL is tried first, with an error request and without
        // centerCrop.
        if (urlExerciseImageSecondaryAlternative != null) {
            String urlExerciseImageSecondaryAlternative2 = exercise.getUrlExerciseImageSecondaryAlternative();
            ShapeableImageView shapeableImageView = this.binding.imagePreviewExercise;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imagePreviewExercise");
            ((RequestBuilder) Glide.with(shapeableImageView).load(urlExerciseImageSecondaryAlternative2).error(Glide.with(shapeableImageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(shapeableImageView);
            unit = Unit.INSTANCE;
        }
        // The alternative URL comes next, with centerCrop and no error request. For example, with
        // the secondary URL null and the alternative URL set, the alternative is loaded and
        // getUrlExercise is never read.
        if (unit == null) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            if (urlExerciseImageAlternative != null) {
                ShapeableImageView shapeableImageView2 = this.binding.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "imagePreviewExercise");
                RequestBuilder requestOptions = (RequestBuilder) Glide.with(shapeableImageView2).load(urlExerciseImageAlternative).diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.getClass();
                ((RequestBuilder) requestOptions.centerCrop()).into(shapeableImageView2);
                unit = Unit.INSTANCE;
            }
            // The last fallback loads getUrlExercise without a null check, with centerCrop.
            if (unit == null) {
                String urlExercise = exercise.getUrlExercise();
                ShapeableImageView shapeableImageView3 = this.binding.imagePreviewExercise;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "imagePreviewExercise");
                RequestBuilder requestOptions2 = (RequestBuilder) Glide.with(shapeableImageView3).load(urlExercise).diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions2.getClass();
                ((RequestBuilder) requestOptions2.centerCrop()).into(shapeableImageView3);
            }
        }
        Context context2 = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String summary = ExerciseHelper.INSTANCE.buildExerciseDescription(context2, exercise, this.regionalConfig);
        // An empty description makes nameView INVISIBLE, which keeps its layout space, and leaves
        // its old text unchanged.
        if (summary.length() == 0) {
            this.binding.nameView.setVisibility(4);
        } else {
            this.binding.nameView.setText(summary);
            this.binding.nameView.setVisibility(0);
        }
        TextView textView2 = this.binding.itemBinding.textView;
        ArgsBundleUtils.setTextResource(this.itemView, 2131953487, textView2);
        // Type 1 on the listener still leads to onExerciseSelected(exercise) when the card is
        // clicked.
        this.binding.itemBinding.card.setOnClickListener(new ExerciseActionClickListener(exerciseSelectionCallbacks, exercise, 1));
        ProfileDetailBinding profileDetailBinding = this.binding;
        MaterialCardView materialCardView = profileDetailBinding.itemBinding.card;
        Context context3 = profileDetailBinding.getRoot().getContext();
        Object lock2 = Unit.INSTANCE;
        materialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context3, 2131099690)));
        ProfileDetailBinding profileDetailBinding2 = this.binding;
        ((MaterialCardView) profileDetailBinding2.headerBinding.card).setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(profileDetailBinding2.getRoot().getContext(), 2131099690)));
    }
}
