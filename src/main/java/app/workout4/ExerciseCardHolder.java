/*
 * Fills one exercise card in a RecyclerView from an Exercise, its past sessions and the available
 * executions. The static bind method works through the holder's binding. It writes a title or a
 * formatted date, the execution name, an underlined label, the exercise name, the media and a
 * machine panel. The imagesLoaded flag is the only state kept between binds, and it makes the
 * media load once per holder. When a first historical session is present, it wins over the
 * exercise itself for both the execution name and the platform.
 */
package app.workout4;


import app.bodyfat.ScreenComposables;
import app.notification2.DateLocaleUtils;
import app.ui.binding.PlayerExerciseBindingBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.RoomMachineInfo;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import java.util.NoSuchElementException;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseCardHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public final PlayerExerciseBindingBase binding;
    public final boolean showSubtitle;
    /**
     * Starts from the constructor value and is set true after the first media load; the holder
     * never clears it.
     */
    public boolean imagesLoaded;
    public final int position;

    public ExerciseCardHolder(PlayerExerciseBindingBase binding, boolean showSubtitle, boolean imagesLoaded, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.showSubtitle = showSubtitle;
        this.imagesLoaded = imagesLoaded;
        this.position = position;
    }

    public static void bind(ExerciseCardHolder holder, String title, Exercise exercise, WorkoutActions actions, boolean showSubtitle, String subtitle, TimeZoneData timeZoneData, RegionalConfigurationDataSettings regionalConfig, HistoricalSession[] series, Execution[] executions, boolean hideEditComponents, int i) {
        // Bits 128, 256 and 512 of i reset series, executions and hideEditComponents to an empty
        // array, an empty array and false; for example i = 384 empties both arrays but keeps the
        // passed hideEditComponents.
        if ((i & 128) != 0) {
            series = new HistoricalSession[]{};
        }
        if ((i & 256) != 0) {
            executions = new Execution[]{};
        }
        if ((i & 512) != 0) {
            hideEditComponents = false;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        Intrinsics.checkNotNullParameter(series, "series");
        Intrinsics.checkNotNullParameter(executions, "executions");

        PlayerExerciseBindingBase binding = holder.binding;
        // Code 2 makes ActionClickListener call goBack() on tap.
        binding.imageOne.setOnClickListener(new ActionClickListener(actions, 2));
        TextView textOne = binding.textOne;
        if (!showSubtitle) {
            textOne.setText(title);
        } else {
            // The subtitle must match the UTC pattern with a literal T and a trailing Z; it is
            // parsed, then shown in the regional date format and the IANA time zone.
            textOne.setText(DateLocaleUtils.formatDate(DateLocaleUtils.INSTANCE.parseUtcDate(subtitle, "yyyy-MM-dd'T'HH:mm:ss'Z'"), regionalConfig.getDate(), timeZoneData.getTimeZoneByIana()));
        }
        // Only workout types 5, 6 and 7 show the execution name; for other types topPanel keeps
        // whatever visibility it already had.
        if (exercise.getIdTypeWorkout() == 6 
            || exercise.getIdTypeWorkout() == 7 
            || exercise.getIdTypeWorkout() == 5) {
            String executionName;
            if (series.length != 0) {
                Execution found = null;
                // Takes the first execution whose id equals the first session's execution id; no
                // match or a null name gives an empty string.
                for (Execution execution : executions) {
                    if (execution.getId() == series[0].getIdExecutionsExercise()) {
                        found = execution;
                        break;
                    }
                }
                if (found == null || (executionName = found.getName()) == null) {
                    executionName = "";
                }
            } else {
                executionName = exercise.getExecution();
            }
            binding.textTwo.setText(executionName);
            binding.topPanel.setVisibility(0);
        }
        Context context = holder.itemView.getContext();
        String text = context.getString(2131952917);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        binding.textThree.setText(spannable);
        if (hideEditComponents) {
            binding.header.setVisibility(8);
        }
        binding.textFive.setText(exercise.getExercise());
        // Media load once per holder, so rebinding a recycled card does not reload the thumbnail
        // and video.
        if (!holder.imagesLoaded) {
            String imageAlt = exercise.getUrlExerciseImageAlternative();
            String imageUrl = exercise.getUrlExercise();
            PlayerExerciseComponent exerciseView = binding.exercise;
            exerciseView.loadThumbnail(imageAlt, imageUrl);
            exerciseView.setMedia(exercise.getUrlExerciseVideoAlternative(), exercise.getUrlExerciseVideo());
            holder.imagesLoaded = true;
        }
        int platform;
        if (!(series.length == 0)) {
            platform = series[0].getPlatform();
        } else {
            platform = exercise.getPlatform();
        }
        View bottomPanel = binding.bottomPanel;
        // Only these seven platform codes keep the bottom panel; any other code hides it and ends
        // the bind early.
        if (platform != 11 
            && platform != 17 
            && platform != 28 
            && platform != 14 
            && platform != 16 
            && platform != 15 
            && platform != 18) {
            bottomPanel.setVisibility(8);
            return;
        }
        try {
            bottomPanel.setVisibility(0);
            // CollectionsKt.first throws NoSuchElementException on an empty machine list, and the
            // catch turns that into a hidden panel instead of a crash.
            binding.textFour.setText(((RoomMachineInfo) CollectionsKt.first(exercise.getRoomMachineInfo())).getMachineName());
            // Each of the seven platforms maps to its own drawable id, which is used as the avatar
            // icon.
            int iconResId = (platform == 11) ? 2131230833 
                : (platform == 17) ? 2131230832 
                : (platform == 28) ? 2131230978 
                : (platform == 14) ? 2131231271 
                : (platform == 16) ? 2131231292 
                : (platform == 15) ? 2131231316 
                : (platform == 18) ? 2131231339 
                : 2131230846;
            Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), iconResId);
            binding.avatar.setImageDrawable(icon);
        } catch (NoSuchElementException e) {
            bottomPanel.setVisibility(8);
        }
    }
}
