package app.training.ui2;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.training.actions.ExerciseActions;
import app.ui.binding.ToolbarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import holders.WorkoutSummary;

/**
 * The header row of a self-training exercise list (app.obsalin.ui.ExerciseAdapter): the toolbar
 * with the list's title and a back icon that leaves the list, the session's name and subtitle, and
 * its image (the background image when the session has none that loads).
 */
public final class ExerciseHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final String title;

    public ExerciseHeaderViewHolder(ToolbarBinding binding, String title) {
        super(binding.getRoot());
        this.binding = binding;
        this.title = title;
    }

    public final void bindHeader(WorkoutSummary header, ExerciseActions callbacks) {
        if (title != null) {
            binding.toolbar.setTitle(title);
        }
        // Action codes 0 to 2 are the rows' cancel; any other one confirms, which leaves the list.
        binding.toolbar.getToolbarBinding().backIcon.setVisibility(View.VISIBLE);
        binding.toolbar.getToolbarBinding().backIcon.setOnClickListener(new ItemActionClickListener(callbacks, 3));
        if (header == null) {
            return;
        }
        binding.title.setText(header.getTitle());
        binding.title.setVisibility(View.VISIBLE);
        String subtitle = header.getSubtitle();
        binding.subtitle.setText(subtitle);
        binding.subtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        AppCompatImageView icon = binding.icon;
        Glide.with(icon).load(header.getUrlWorkout())
                .error(Glide.with(icon).load(header.getUrlImageGoalBackground()))
                .transition(DrawableTransitionOptions.withCrossFade()).into(icon);
    }
}
