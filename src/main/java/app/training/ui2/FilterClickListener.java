/*
 * Handles clicks for an ExerciseFilterViewHolder. Type 0 and any unlisted type ask the holder's
 * delegate to handle a back press. Type 1 builds a single-choice selector whose options depend on
 * the current filter type. It attaches an AddExerciseViewModel listener tied to the
 * tvShowingExercises text, then shows the dialog through the holder's FragmentManager.
 */
package app.training.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.notification2.ExerciseType;
import app.notification2.FilterActivityType;
import app.notification2.FilterConstants;

import app.result2.SingleSelectorFragment;

import app.ui.binding.WorkoutEditBinding;

import dialogs.AlertDialogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    /**
     * All of the owner's state is read at click time, so the dialog reflects the filter type and
     * page index current at that moment.
     */
    public final ExerciseFilterViewHolder owner;

    public FilterClickListener(ExerciseFilterViewHolder exerciseFilterViewHolder, int type) {
        this.type = type;
        this.owner = exerciseFilterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ExerciseFilterViewHolder exerciseFilterViewHolder = owner;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(exerciseFilterViewHolder, "this$0");
                exerciseFilterViewHolder.getDelegate().handleBackPress();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exerciseFilterViewHolder, "this$0");
                int filterType = exerciseFilterViewHolder.filterControl.getFilterType();
                AlertDialogFactory alertDialogFactory = FilterConstants.dialogFactory;
                int pageIndex = exerciseFilterViewHolder.pageIndex;
                Context context = exerciseFilterViewHolder.itemView.getContext();
                // When this FragmentManager is null, the click shows no dialog.
                FragmentManager workoutSetInput = exerciseFilterViewHolder.adapter;
                WorkoutEditBinding workoutEditBinding = exerciseFilterViewHolder.binding;
                // Filter types 5 and 7 list the titles of getExerciseTypes() in iteration order.
                // pageIndex goes to createSelector as its first argument.
                if (filterType == 5 || filterType == 7) {
                    TextView textView = workoutEditBinding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvShowingExercises");
                    if (workoutSetInput != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = exerciseFilterViewHolder.getExerciseTypes().iterator();
                        while (it.hasNext()) {
                            arrayList.add(context.getString(((ExerciseType) it.next()).titleRes));
                        }
                        SingleSelectorFragment dialog = AlertDialogFactory.createSelector(pageIndex, null, arrayList);
                        // The listener is assigned before show, so it is already in place when the
                        // user picks an option.
                        dialog.listener = new AddExerciseViewModel(exerciseFilterViewHolder, textView, exerciseFilterViewHolder.getFilterListener(), dialog, 0);
                        dialog.show(workoutSetInput, "TAG_SINGLE_SELECTOR_STRENGHT_AND_MOVILITY");
                        return;
                    }
                    return;
                } else if (filterType == 0) {
                    TextView textView2 = workoutEditBinding.tvShowingExercises;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvShowingExercises");
                    if (workoutSetInput != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (FilterActivityType filterActivityType : FilterActivityType.values()) {
                            arrayList2.add(context.getString(filterActivityType.titleRes));
                        }
                        SingleSelectorFragment dialog2 = AlertDialogFactory.createSelector(pageIndex, null, arrayList2);
                        dialog2.listener = new AddExerciseViewModel(exerciseFilterViewHolder, dialog2, textView2, exerciseFilterViewHolder.getDelegate());
                        dialog2.show(workoutSetInput, "TAG_SINGLE_SELECTOR_ACTIVITY");
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Behaves the same as case 0.
            default:
                Intrinsics.checkNotNullParameter(exerciseFilterViewHolder, "this$0");
                exerciseFilterViewHolder.getDelegate().handleBackPress();
                return;
        }
    }
}
