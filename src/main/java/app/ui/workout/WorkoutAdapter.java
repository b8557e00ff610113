/*
 * Shows a workout as a RecyclerView list: a summary row at position 0, one row per exercise in the
 * workouts list, and an action row at the end. The exercise at adapter position i comes from list
 * index i - 1, and circuit exercises use a different holder and layout from the rest.
 * onBindViewHolder sets badges, tints and click listeners from the editable and showActions flags
 * and sends clicks to the shared ExerciseActionsListener. addExercise, removeExercise and
 * updateExercise change the list in place and send the matching notifications, rebinding whole
 * ranges where positions or circuit grouping shift.
 */
package app.ui.workout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FabTextBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.ToolbarBinding;

import app.binding.ThreeViewBinding;
import app.databinding3.TextFieldRowBinding;

import app.training.ui2.ActionClickListener;
import app.training.ui2.CircuitPosition;
import app.training.ui2.ExerciseClickListener;
import app.training.ui2.ExerciseCompactViewHolder;
import app.training.ui2.ExerciseViewHolder;
import app.training.ui2.SelectorItemState;
import holders.SummaryViewHolder;
import holders.WorkoutSummary;

import callbacks.ExerciseActionsListener;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import androidx.core.content.ContextCompat;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class WorkoutAdapter extends RecyclerView.Adapter {

    public final ExerciseActionsListener actions;
    public final boolean editable;
    /**
     * Only matters when editable is false: it then makes the header card send an
     * ActionClickListener with a fixed tint instead of an ExerciseClickListener.
     */
    public final boolean showActions;
    /**
     * Passed as a boolean to the action-row holder and to both exercise holders when they are
     * created.
     */
    public final boolean showDetails;
    public final int tintColor;
    public final int accentColor;
    public final WorkoutSummary summary;

    /**
     * The caller's list is stored directly, so addExercise, removeExercise and updateExercise
     * change the caller's list too. Its entries are cast to Exercise wherever they are read.
     */
    public final ArrayList workouts;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final String title;


    public WorkoutAdapter(boolean editable, WorkoutSummary summary, ArrayList listWorkout, ExerciseActionsListener actions, RegionalConfigurationDataSettings regionalConfig, boolean showActions, boolean showDetails, int tintColor, int accentColor, String title) {
        Intrinsics.checkNotNullParameter(listWorkout, "listWorkout");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.editable = editable;
        this.summary = summary;
        this.workouts = listWorkout;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.showActions = showActions;
        this.showDetails = showDetails;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
        this.title = title;
    }

    @Override
    public final int getItemCount() {
        // Two rows are added beyond the exercises, the summary and the action row, so an empty
        // list still shows 2 rows.
        return this.workouts.size() + 2;
    }

    // 0: summary, 1: single exercise, 2: trailing action row, 3: circuit exercise
    @Override
    public final int getItemViewType(int i) {
        int viewType;
        if (i == 0) {
            viewType = 0;
        } else if (i == getItemCount() - 1) {
            viewType = 2;
        } else {
            // Exercises sit at positions 1 to size, hence index i - 1. isCircuit picks type 3
            // (ExerciseViewHolder) or type 1 (ExerciseCompactViewHolder).
            viewType = ((Exercise) this.workouts.get(i - 1)).isCircuit() ? 3 : 1;
        }
        return viewType;
    }

    /**
     * Dispatches on the holder's class: summary, action row, circuit exercise, and otherwise the
     * compact exercise holder, into which any other holder is cast.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        WorkoutAdapter workoutAdapter = this;
        boolean isSummary = holder instanceof SummaryViewHolder;
        ExerciseActionsListener actions = workoutAdapter.actions;
        if (isSummary) {
            WorkoutSummary summary = workoutAdapter.summary;
            ((SummaryViewHolder) holder).bind(summary, actions);
        } else if (holder instanceof SelectorItemState) {
            SelectorItemState selectorHolder = (SelectorItemState) holder;
            Intrinsics.checkNotNullParameter(actions, "actions");
            FabTextBinding source = selectorHolder.source;
            TextView labelView = source.labelView;
            View itemView = selectorHolder.itemView;
            ArgsBundleUtils.setStringResource(itemView, 2131952555, labelView);
            boolean editable = workoutAdapter.editable;
            FloatingActionButton fab = source.fab;
            // When editable, the button takes its background from the holder's count field and its
            // icon tint from its index field, and sends ActionClickListener code 0. Otherwise it
            // uses a fixed color resource and code 1.
            if (editable) {
                int backgroundColor = selectorHolder.count;
                fab.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                int imageColor = selectorHolder.index;
                fab.setImageTintList(ColorStateList.valueOf(imageColor));
                fab.setOnClickListener(new ActionClickListener(actions, 0));
            }
            else {
                Context context = itemView.getContext();
                int customColor = ContextCompat.getColor(context, 2131099844);
                fab.setBackgroundTintList(ColorStateList.valueOf(customColor));
                fab.setOnClickListener(new ActionClickListener(actions, 1));
            }
            // The holder's enabled flag hides the label, the button and the whole row together (8
            // is View.GONE).
            boolean enabled = selectorHolder.enabled;
            source.labelView.setVisibility(enabled ? 8 : 0);
            fab.setVisibility(enabled ? 8 : 0);
            itemView.setVisibility(enabled ? 8 : 0);
        } else if (holder instanceof ExerciseViewHolder) {
            ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
            Object item = workoutAdapter.workouts.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Exercise exercise = (Exercise) item;
            // The number of exercises, which is passed to ExerciseClickListener below.
            int itemCount = getItemCount() - 2;
            ArrayList mutableList = workoutAdapter.workouts;
            // Where this exercise sits inside its circuit group
            CircuitPosition circuitPosition;
            // INIT unless a previous exercise shares the circuit id and is itself a circuit
            // exercise, or the current one is not. A continued run is NORMAL when the next
            // exercise shares the id and is a circuit, and END otherwise. Example: three circuit
            // exercises with one id at positions 1, 2 and 3 give INIT, NORMAL and END; at position
            // 3, i equals size, so there is no next exercise.
            if ((i - 2) >= 0
                    && ((Exercise) mutableList.get(i - 1)).getIdCircuit() == ((Exercise) mutableList.get(i - 2)).getIdCircuit()
                    && (!((Exercise) mutableList.get(i - 1)).isCircuit() || ((Exercise) mutableList.get(i - 2)).isCircuit())) {
                if (i < mutableList.size()
                        && ((Exercise) mutableList.get(i - 1)).getIdCircuit() == ((Exercise) mutableList.get(i)).getIdCircuit()
                        && ((Exercise) mutableList.get(i)).isCircuit()) {
                    circuitPosition = CircuitPosition.NORMAL;
                } else {
                    circuitPosition = CircuitPosition.END;
                }
            } else {
                circuitPosition = CircuitPosition.INIT;
            }
            Intrinsics.checkNotNullParameter(actions, "actions");
            exerciseHolder.bindExercise(exercise, actions, circuitPosition);
            ThreeViewBinding threeViewBinding = exerciseHolder.binding;
            AppCompatImageView badgeView = ((ProfileDetailBinding) threeViewBinding.holder).badgeView;
            Context context = threeViewBinding.getConstraintRoot().getContext();
            // Badge for a validated, cancelled or still pending exercise
            String dateValidation;
            int badgeRes;
            // Three badges: completed with a non-empty validation date, not completed with a
            // non-empty cancellation date, and the last one for everything else, including
            // completed without a validation date.
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null
                    && dateValidation.length() != 0) {
                badgeRes = 2131231032;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation != null && dateCancelation.length() != 0) {
                    badgeRes = 2131231025;
                } else {
                    badgeRes = 2131231178;
                }
            } else {
                badgeRes = 2131231178;
            }
            badgeView.setImageDrawable(ContextCompat.getDrawable(context, badgeRes));
            ProfileDetailBinding profileBinding = (ProfileDetailBinding) threeViewBinding.holder;
            ((AppCompatImageView) profileBinding.headerBinding.icon).setImageDrawable(ContextCompat.getDrawable(threeViewBinding.getConstraintRoot().getContext(), 2131231142));
            boolean editable = workoutAdapter.editable;
            // Not editable but showing actions: the icon gets a fixed tint, and the card sends
            // ActionClickListener code 2 unless the holder's flag is set. In that case only the
            // container is disabled and no card listener is set here.
            if (!editable && workoutAdapter.showActions) {
                TextFieldRowBinding headerBinding = profileBinding.headerBinding;
                final ColorStateList colorStateList = ContextCompat.getColorStateList(threeViewBinding.getConstraintRoot().getContext(), 2131099844);
                ((AppCompatImageView) headerBinding.icon).setImageTintList(colorStateList);
                if (!exerciseHolder.flag) {
                    ((MaterialCardView) headerBinding.card).setOnClickListener(new ActionClickListener(actions, 2));
                    ((FrameLayout) headerBinding.container).setEnabled(true);
                }
                else {
                    ((FrameLayout) headerBinding.container).setEnabled(false);
                }
            }
            else {
                // Otherwise the icon is tinted with the holder's position field used as a color,
                // and the card sends the exercise, the exercise count and the editable flag
                // through ExerciseClickListener code 0.
                final ColorStateList colorStateList2 = ColorStateList.valueOf(exerciseHolder.position);
                ((AppCompatImageView) profileBinding.headerBinding.icon).setImageTintList(colorStateList2);
                ((MaterialCardView) profileBinding.headerBinding.card).setOnClickListener(new ExerciseClickListener(actions, exercise, itemCount, editable, 0));
            }
            // The listener keeps the adapter position from bind time, which is why the methods
            // that change the list rebind every row after the summary.
            exerciseHolder.itemView.setOnClickListener(new ItemClickListener(workoutAdapter, i, 0));
        }
        else {
            final ExerciseCompactViewHolder compactHolder = (ExerciseCompactViewHolder) holder;
            final Object item = workoutAdapter.workouts.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            final Exercise exercise = (Exercise) item;
            final int itemCount = this.getItemCount() - 2;
            Intrinsics.checkNotNullParameter(actions, "actions");
            compactHolder.bindExercise(exercise, actions);
            final ProfileDetailBinding binding = compactHolder.binding;
            final int positionColor = compactHolder.position;
            // The compact row colors the exercise name with the holder's position field, which is
            // also used as the icon tint below when editable or actions are hidden.
            binding.nameRow.nameView.setTextColor(positionColor);
            final View root = binding.getRoot();
            final Context context = root.getContext();
            String dateValidation;
            int badgeRes;
            // Same badge rules as the circuit row: validated, cancelled, or the third drawable for
            // any other state.
            if (exercise.isCompleted() && (dateValidation = exercise.getDateValidation()) != null
                    && dateValidation.length() != 0) {
                badgeRes = 2131231032;
            } else if (!exercise.isCompleted()) {
                String dateCancelation = exercise.getDateCancelation();
                if (dateCancelation != null && dateCancelation.length() != 0) {
                    badgeRes = 2131231025;
                } else {
                    badgeRes = 2131231178;
                }
            } else {
                badgeRes = 2131231178;
            }
            final Drawable drawable = ContextCompat.getDrawable(context, badgeRes);
            binding.badgeView.setImageDrawable(drawable);
            final TextFieldRowBinding headerBinding = binding.headerBinding;
            ((AppCompatImageView) headerBinding.icon).setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231142));
            final boolean editable = this.editable;
            // Mirrors the circuit row, but with ActionClickListener code 3 and
            // ExerciseClickListener code 1 so the listener can tell the two row kinds apart.
            if (!editable && this.showActions) {
                final ColorStateList colorStateList4 = ContextCompat.getColorStateList(root.getContext(), 2131099844);
                ((AppCompatImageView) headerBinding.icon).setImageTintList(colorStateList4);
                final View container = headerBinding.container;
                if (!compactHolder.flag) {
                    ((MaterialCardView) headerBinding.card).setOnClickListener(new ActionClickListener(actions, 3));
                    ((FrameLayout) container).setEnabled(true);
                }
                else {
                    ((FrameLayout) container).setEnabled(false);
                }
            }
            else {
                final ColorStateList colorStateList5 = ColorStateList.valueOf(positionColor);
                ((AppCompatImageView) headerBinding.icon).setImageTintList(colorStateList5);
                ((MaterialCardView) headerBinding.card).setOnClickListener(new ExerciseClickListener(actions, exercise, itemCount, editable, 1));
            }
            // The item listener gets code 1, where the circuit row uses 0.
            compactHolder.itemView.setOnClickListener(new ItemClickListener(workoutAdapter, i, 1));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The cast assumes the adapter is attached to a RecyclerView; any other parent would fail
        // here.
        final RecyclerView parent = (RecyclerView) viewGroup;
        final LayoutInflater layoutInflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        ViewHolder viewHolder;
        if (viewType == 0) {
            final ToolbarBinding inflateMain = ToolbarBinding.inflateMain(layoutInflater, parent);
            viewHolder = new SummaryViewHolder(inflateMain, this.title);
        }
        else {
            final int tintColor = this.tintColor;
            final boolean showDetails = this.showDetails;
            // The action row gets showDetails together with both tint colors; the exercise types
            // also get the regional configuration.
            if (viewType == 2) {
                final FabTextBinding inflate = (FabTextBinding) DataBindingUtil.inflate(layoutInflater, 2131558487, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                final int accentColor = this.accentColor;
                viewHolder = new SelectorItemState(inflate, showDetails, tintColor, accentColor);
            }
            else {
                final RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
                if (viewType == 3) {
                    final ThreeViewBinding inflateConstraint = ThreeViewBinding.inflateConstraint(layoutInflater, parent);
                    viewHolder = new ExerciseViewHolder(inflateConstraint, regionalConfig, showDetails, tintColor);
                }
                else {
                    final ProfileDetailBinding inflate2 = (ProfileDetailBinding) DataBindingUtil.inflate(layoutInflater, 2131558774, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                    viewHolder = new ExerciseCompactViewHolder(inflate2, regionalConfig, showDetails, tintColor);
                }
            }
        }
        return viewHolder;
    }

    public final void removeExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // The index is taken before removal, by matching idExerciseDetail.
        int exerciseInWorkout = indexOfExercise(exercise);
        // ArrayList.remove(Object) removes the first element that is equal by equals, which is a
        // separate test from the id match used for the index. When no id matches, the list may
        // still change but no notification is sent.
        this.workouts.remove(exercise);
        if (exerciseInWorkout >= 0) {
            // The summary row shifts adapter positions by one, so list index k is adapter position
            // k + 1.
            this.notifyItemRangeRemoved(exerciseInWorkout + 1, 1);
            // Rebinding every row after the summary, the action row included, refreshes the
            // positions kept by item listeners and the circuit positions of the removed row's
            // neighbours.
            this.notifyItemRangeChanged(1, this.getItemCount() - 1, null);
        }
    }

    /**
     * Linear scan that returns the list index of the first exercise whose idExerciseDetail
     * matches, or -1. Adding 1 turns the index into an adapter position.
     */
    public final int indexOfExercise(Exercise exercise) {
        Iterator iterator = this.workouts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (((Exercise) iterator.next()).getIdExerciseDetail() == exercise.getIdExerciseDetail()) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    /**
     * Appends an exercise (one the member has just registered) at the end of the list, before the
     * trailing action row, and rebinds the exercise rows, whose circuit positions may change.
     */
    public final void addExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.workouts.add(exercise);
        // The list index size - 1 is adapter position size, after the summary row.
        this.notifyItemInserted(this.workouts.size());
        // Example: with three exercises, adding one makes size 4, inserts adapter position 4, and
        // rebinds positions 1 to 5 (count 6, range length 5), so the exercise that used to be last
        // can move from END to NORMAL.
        this.notifyItemRangeChanged(1, this.getItemCount() - 1, null);
    }

    public final void updateExercise(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int index = this.indexOfExercise(exercise);
        if (index >= 0) {
            // Only the completion flag and the two dates are copied onto the stored instance.
            // Every other field of the stored exercise is kept, and the argument is not put in the
            // list.
            Exercise exerciseToUp = (Exercise) this.workouts.get(index);
            exerciseToUp.setCompleted(exercise.isCompleted());
            exerciseToUp.setDateCancelation(exercise.getDateCancelation());
            exerciseToUp.setDateValidation(exercise.getDateValidation());
            // The index is shifted by one for the summary row; an exercise that is not found is
            // ignored with no notification.
            this.notifyItemChanged(index + 1);
        }
    }
}
