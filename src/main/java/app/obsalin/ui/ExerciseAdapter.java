/*
 * Feeds a RecyclerView with a header row, one row per exercise and a closing row with a floating
 * action button, so adapter position p maps to exercises index p - 1. getItemViewType picks the
 * row kind, and onCreateViewHolder inflates the matching holder. onBindViewHolder then fills that
 * holder and wires its clicks to the shared ExerciseActions callbacks. Circuit exercises get a
 * holder that is also told whether the exercise opens, continues or closes its circuit, worked out
 * from its neighbours in the same list.
 */
package app.obsalin.ui;

import app.R;
import app.binding.ThreeViewBinding;
import app.bodyfat.ScreenComposables;
import app.training.actions.ExerciseActions;
import app.training.ui2.CircuitPosition;
import app.training.ui2.ExerciseCompactViewHolder;
import app.training.ui2.ExerciseHeaderViewHolder;
import holders.WorkoutSummary;
import app.training.ui2.ExerciseViewHolder;
import app.training.ui2.ItemActionClickListener;
import app.training.ui2.SelectorItemState;
import app.ui.binding.FabTextBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.ToolbarBinding;
import androidx.core.content.ContextCompat;
import app.ui.lambda.ArgsBundleUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseAdapter extends RecyclerView.Adapter {
    /**
     * Passed to both kinds of exercise holder and not read directly by this adapter.
     */
    public final RegionalConfigurationDataSettings settings;
    /**
     * Read live on every count and bind, so changes to this list reach the screen only once the
     * caller notifies the adapter.
     */
    public final ArrayList<Exercise> exercises;
    public final String title;
    public final WorkoutSummary host;
    public final ExerciseActions callbacks;
    /**
     * Background colour given to the footer and to both kinds of exercise holder; accentColor goes
     * only to the footer.
     */
    public final int backgroundColor;
    public final int accentColor;

    /**
     * Only listExercise and actions are null-checked; host, settings and title go unchecked to the
     * holders that use them.
     */
    public ExerciseAdapter(WorkoutSummary host, ArrayList<Exercise> listExercise,
                           ExerciseActions actions, RegionalConfigurationDataSettings settings, int backgroundColor, int accentColor,
                           String title) {
        Intrinsics.checkNotNullParameter(listExercise, "listExercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.host = host;
        this.exercises = listExercise;
        this.callbacks = actions;
        this.settings = settings;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.title = title;
    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; ITEM is the
     * default for exercises that are not circuits.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;
    private static final int CIRCUIT = 3;


    @Override
    public int getItemViewType(int position) {
        // With three exercises the count is 5: position 0 is HEADER, 4 is FOOTER, and 1 to 3 read
        // exercises 0 to 2, turning into CIRCUIT when isCircuit() is true. With an empty list the
        // count is 2, so only the header and footer appear and the list is never indexed.
        int viewType = ITEM;
        if (position == 0) {
            viewType = HEADER;
        } else if (position == getItemCount() - 1) {
            viewType = FOOTER;
        } else {
            Exercise exercise = exercises.get(position - 1);
            if (exercise.isCircuit()) {
                viewType = CIRCUIT;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer.
        return exercises.size() + 2;
    }

    /** RecyclerView hands its own view as the parent: the holder is made by the method above. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Any type other than HEADER, FOOTER or CIRCUIT, including ITEM, falls through to the
        // compact exercise holder in the last branch.
        LayoutInflater layoutInflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        if (viewType == HEADER) {
            ToolbarBinding headerBinding = ToolbarBinding.inflateMain(layoutInflater, parent);
            return new ExerciseHeaderViewHolder(headerBinding, title);
        } else if (viewType == FOOTER) {
            // The footer button gets the adapter background colour when created; its tint is set
            // to the white text colour again on every bind.
            FabTextBinding obsaLinFabEndBinding = FabTextBinding.inflate(layoutInflater, parent, false);
            obsaLinFabEndBinding.fab.setBackgroundColor(backgroundColor);
            return new SelectorItemState(obsaLinFabEndBinding, false, backgroundColor,
                    accentColor);
        } else if (viewType == CIRCUIT) {
            ThreeViewBinding binding = ThreeViewBinding.inflateConstraint(layoutInflater, parent);
            // Both exercise holder kinds receive the same settings and background colour, and the
            // third argument is false for both.
            return new ExerciseViewHolder(binding, settings,  false, backgroundColor);
        } else {
            ProfileDetailBinding binding = ProfileDetailBinding.inflate(layoutInflater, parent, false);
            return new ExerciseCompactViewHolder(binding, settings, false, backgroundColor);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by position, which works because
        // onCreateViewHolder gives each view type its own holder class.
        if (holder instanceof ExerciseHeaderViewHolder) {
            ((ExerciseHeaderViewHolder) holder).bindHeader(host, callbacks);
        } else if (holder instanceof SelectorItemState) {
            SelectorItemState footerViewHolder = (SelectorItemState) holder;
            FabTextBinding binding = footerViewHolder.source;
            View itemView = footerViewHolder.itemView;
            binding.labelView.setText(itemView.getContext().getString(2131952555));
            Context context = itemView.getContext();
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.texto_blanco));
            FloatingActionButton fab = binding.fab;
            fab.setBackgroundTintList(tint);
            // Code 0 marks the footer button, apart from the card codes 1 and 2 used by the
            // exercise rows.
            fab.setOnClickListener(new ItemActionClickListener(callbacks, 0));
        } else if (holder instanceof ExerciseViewHolder) {
            Exercise exercise = exercises.get(position - 1);
            // Index of the preceding exercise; it is negative only for the first exercise row,
            // which then always gets INIT.
            int initPreviousExerciseId = position - 2;
            // where this exercise sits inside its circuit: first, middle or last
            CircuitPosition circuitPosition;
            // An exercise continues a circuit when the previous entry has the same circuit id and
            // is itself a circuit (the first isCircuit test is false here, because CIRCUIT rows
            // hold circuit exercises). It is then NORMAL if the next entry also shares the id and
            // is a circuit, otherwise END. For circuits A, B, C with one id followed by a plain D,
            // positions 1, 2 and 3 give INIT, NORMAL and END; a circuit of one exercise stays
            // INIT.
            if (initPreviousExerciseId >= 0 && exercises.get(position - 1).getIdCircuit() == exercises.get(position - 2).getIdCircuit()
                    && (!exercises.get(position - 1).isCircuit() || exercises.get(position - 2).isCircuit())) {
                // Here position is the index of the next exercise, so this test guards the read at
                // the end of the list.
                if (position < exercises.size()) {
                    if (exercises.get(position - 1).getIdCircuit() == exercises.get(position).getIdCircuit()
                            && exercises.get(position).isCircuit()) {
                        circuitPosition = CircuitPosition.NORMAL;
                    } else {
                        circuitPosition = CircuitPosition.END;
                    }
                } else {
                    circuitPosition = CircuitPosition.END;
                }
            } else {
                circuitPosition = CircuitPosition.INIT;
            }
            ExerciseViewHolder exerciseCircuitViewHolder = (ExerciseViewHolder) holder;
            exerciseCircuitViewHolder.bindExercise(exercise, callbacks, circuitPosition);

            // Icons, tint and the card listener are applied again on every bind; code 1 marks the
            // card of a circuit row.
            ThreeViewBinding binding = exerciseCircuitViewHolder.binding;
            ((ProfileDetailBinding) binding.holder).badgeView.setImageDrawable(ContextCompat.getDrawable(binding.getConstraintRoot().getContext(), R.drawable.ic_exercise_default));
            ((AppCompatImageView) ((ProfileDetailBinding) binding.holder).headerBinding.thirdView).setImageDrawable(ContextCompat.getDrawable(binding.getConstraintRoot().getContext(), R.drawable.ic_more));
            ((AppCompatImageView) ((ProfileDetailBinding) binding.holder).headerBinding.thirdView).setImageTintList(ContextCompat.getColorStateList(binding.getConstraintRoot().getContext(), R.color.texto_blanco));
            ((MaterialCardView) ((ProfileDetailBinding) binding.holder).headerBinding.secondView).setOnClickListener(new ItemActionClickListener(callbacks, 1));
            // The listener keeps the position from bind time and code 0, while compact rows use
            // code 1.
            exerciseCircuitViewHolder.itemView.setOnClickListener(new ExerciseActionListener(this, position, 0));
        }  else {
            // Rows for exercises that are not circuits get the same icon setup on the compact
            // holder, with card code 2 and row code 1.
            Exercise exercise = exercises.get(position -1);
            ((ExerciseCompactViewHolder) holder).bindExercise(exercise, callbacks);

            ProfileDetailBinding binding = ((ExerciseCompactViewHolder) holder).binding;
            binding.badgeView.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_exercise_default));
            ((AppCompatImageView) binding.headerBinding.thirdView).setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_more));
            ((AppCompatImageView) binding.headerBinding.thirdView).setImageTintList(ContextCompat.getColorStateList(binding.getRoot().getContext(), R.color.texto_blanco));
            ((MaterialCardView) ((ExerciseCompactViewHolder) holder).binding.headerBinding.secondView).setOnClickListener(new ItemActionClickListener(callbacks, 2));
            holder.itemView.setOnClickListener(new ExerciseActionListener(this, position, 1));
        }
    }


}
