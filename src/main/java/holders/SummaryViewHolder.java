package holders;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.training.ui2.ItemActionClickListener;
import app.ui.binding.ToolbarBinding;

import callbacks.ExerciseActionsListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The summary row at the top of a session's exercise list (app.ui.workout.WorkoutAdapter): the
 * toolbar with the list's title and a back icon that leaves the list, the session's title, its
 * objective (or subtitle), and the workout image (the routine's goal background when it does not
 * load).
 */
public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final String title;

    public SummaryViewHolder(ToolbarBinding binding, String title) {
        super(binding.getRoot());
        this.binding = binding;
        this.title = title;
    }

    public final void bind(WorkoutSummary summary, ExerciseActionsListener actions) {
        if (title != null) {
            binding.toolbar.setTitle(title);
        }
        // Any code above 2 confirms, which leaves the list.
        binding.toolbar.getToolbarBinding().backIcon.setVisibility(View.VISIBLE);
        binding.toolbar.getToolbarBinding().backIcon.setOnClickListener(new ItemActionClickListener(actions, 3));
        if (summary == null) {
            return;
        }
        binding.titleText.setText(summary.getTitle());
        // The line under the title shows the session's objective, else its subtitle.
        String objective = summary.getObjective();
        String line = objective == null || objective.isEmpty() ? summary.getSubtitle() : objective;
        binding.objectiveText.setText(line);
        binding.objectiveText.setVisibility(line == null || line.isEmpty() ? View.GONE : View.VISIBLE);
        AppCompatImageView image = binding.imageTraining;
        Glide.with(image).load(summary.getUrlWorkout())
                .error(Glide.with(image).load(summary.getUrlImageGoalBackground()))
                .transition(DrawableTransitionOptions.withCrossFade()).into(image);
    }
}
