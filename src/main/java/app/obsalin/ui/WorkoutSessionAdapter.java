/*
 * Feeds a RecyclerView with one header row and one card per session of a RoutineSession, so
 * position p shows session p - 1. The header gets a back listener, a title string, the goal
 * background image and the objective text. Each session card gets a numbered label, a default icon
 * and a ClickHandler built with its position, code 5 and this adapter. The routine session is read
 * again on every count and bind.
 */
package app.obsalin.ui;

import app.R;
import app.binding.ThreeViewBinding;
import app.bodyfat.ScreenComposables;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.training.actions.SessionActions;
import app.training.ui3.SessionHeaderClickListener;
import app.training.ui3.SessionHeaderViewHolder;
import app.training.ui3.SessionItemViewHolder;
import app.ui.binding.ToolbarBinding;
import androidx.core.content.ContextCompat;
import app.ui.lambda.ArgsBundleUtils;
import app.ui.listeners.ClickHandler;
import obsalin.SessionSelectionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSessionAdapter extends RecyclerView.Adapter {
    /**
     * Header type, used only at position 0; every other position gets ITEM_VIEW_TYPE.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;
    public final RoutineSession routineSession;
    public final String fallbackName;
    /**
     * Set from the SessionSelectionListener passed to the constructor; the header's navigation
     * button reports to it with code 0.
     */
    public final SessionActions callbacks;

    public WorkoutSessionAdapter(SessionSelectionListener callbacks,
                                 RoutineSession workoutSession, String fallbackName) {
        Intrinsics.checkNotNullParameter(workoutSession, "workoutSession");
        this.callbacks = callbacks;
        this.routineSession = workoutSession;
        this.fallbackName = fallbackName;
    }

    /** RecyclerView hands its own view as the parent: the holder is made by the method above. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Any type other than the header type builds a session card, so ITEM_VIEW_TYPE has no
        // branch of its own.
        LayoutInflater layoutInflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        if (viewType == DEFAULT_VIEW_TYPE) {
            final var headerBinding = ToolbarBinding.inflateCompact(layoutInflater, parent);
            return new SessionHeaderViewHolder(headerBinding, fallbackName);
        } else {
            final var itemBinding = ThreeViewBinding.inflateCard(layoutInflater, parent);
            return new SessionItemViewHolder(itemBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? DEFAULT_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // One header plus one row per session, so an empty session list still shows the header.
        return 1 + routineSession.getSessions().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SessionHeaderViewHolder) {
            SessionHeaderViewHolder headerViewHolder = (SessionHeaderViewHolder) holder;
            ToolbarBinding binding = headerViewHolder.binding;
            binding.toolbar.getToolbarBinding().navigationButton.setOnClickListener(new SessionHeaderClickListener(callbacks, 0));
            String title = binding.root.getContext().getString(2131953410);
            binding.titleText.setText(title);
            String imageGoalBackground = routineSession.getImageGoalBackground();
            AppCompatImageView imageTraining = binding.imageTraining;
            String urlImageGoalBackground = routineSession.getUrlImageGoalBackground();
            // the header image falls back to the holder's default URL when the session has none
            String fallbackUrl = urlImageGoalBackground == null ? headerViewHolder.fallbackUrl : urlImageGoalBackground;
            ((RequestBuilder) Glide.with(imageTraining).load(imageGoalBackground)
                    .error(Glide.with(imageTraining).load(fallbackUrl)).transition(DrawableTransitionOptions.withCrossFade())).into(imageTraining);
            binding.objectiveText.setText(routineSession.getObjetiveDescription());
        } else if (holder instanceof SessionItemViewHolder) {
            SessionItemViewHolder itemViewHolder = (SessionItemViewHolder) holder;
            // Offset by one because of the header row.
            Session session = routineSession.getSessions().get(position - 1);
            ThreeViewBinding binding = itemViewHolder.binding;
            // The casts require the card binding's labelView, holder and cardView to be a
            // TextView, an ImageView and a CardView.
            TextView sessionName = (TextView) binding.labelView;
            Context context = itemViewHolder.itemView.getContext();
            // The label is a formatted string resource filled in with the session number.
            sessionName.setText(context.getString(2131953477, session.getNumberSession()));
            ImageView sessionImage = (ImageView) binding.holder;
            Context cardContext = ((CardView) binding.cardView).getContext();
            sessionImage.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_exercise_default));
            // The position handed over still counts the header, so the session index is position -
            // 1.
            holder.itemView.setOnClickListener(new ClickHandler(position, 5, this));
        }
    }


}
