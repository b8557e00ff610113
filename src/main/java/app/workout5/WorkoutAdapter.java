/*
 * RecyclerView adapter that shows a header row followed by one row per workout item. Position 0 is
 * view type 0 and gets a BackHeaderViewHolder holding headerText and onBack. Every later position
 * is type 1, gets a SettingsViewHolder holding regionalSettings and sessionIndex, and reads items
 * at position - 1. Both kinds of row draw through a ComposeView whose content is set again on each
 * bind.
 */
package app.workout5;


import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import binding.RowBinding;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.compose.screens.ScreenContent;

import app.ui.lambda.ArgsBundleUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorkoutAdapter extends RecyclerView.Adapter {
    /**
     * Read live on every count and bind; itemsSnapshot refers to this same list object.
     */
    public final List items;
    public final List itemsSnapshot;
    public final Function0 onBack;
    public final RegionalConfigurationDataSettings regionalSettings;
    public final int sessionIndex;
    public final String headerText;

    public WorkoutAdapter(String headerText, List list, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int sessionIndex, Function0 onBack) {
        this.headerText = headerText;
        this.items = list;
        this.regionalSettings = regionalConfigurationDataSettings;
        this.sessionIndex = sessionIndex;
        this.onBack = onBack;
        this.itemsSnapshot = list;
    }

    @Override
    public final int getItemCount() {
        // The extra row is the header, so an empty list still shows one row. For example, 3 items
        // give a count of 4, at positions 0 to 3.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header. onCreateViewHolder relies on this split when it picks a
        // layout.
        return position != 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by position. The header content is built from the
        // holder alone and never reads the items list.
        if (holder instanceof BackHeaderViewHolder) {
            BackHeaderViewHolder backHeaderViewHolder = (BackHeaderViewHolder) holder;
            backHeaderViewHolder.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(158713245, true, new ScreenContent(16, backHeaderViewHolder)));
        } else if (holder instanceof SettingsViewHolder) {
            SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
            // The -1 steps past the header: position 1 reads items[0] and position 3 reads
            // items[2]. An element that is not a WorkoutItem fails the cast, and a null element
            // fails the check below.
            WorkoutItem workoutItem = (WorkoutItem) this.items.get(position - 1);
            Intrinsics.checkNotNullParameter(workoutItem, "exercise");
            // Each of the three item subtypes gets its own composable lambda key and
            // NavContentLambda3 variant. A WorkoutItem of any other subtype falls through without
            // a setContent call on that bind.
            if (workoutItem instanceof WorkoutBlockItem) {
                settingsViewHolder.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-425712591, true, new NavContentLambda3(settingsViewHolder, workoutItem, 0)));
            } else if (workoutItem instanceof WorkoutExerciseItem) {
                settingsViewHolder.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-812903384, true, new NavContentLambda3(settingsViewHolder, workoutItem, 1)));
            } else if (workoutItem instanceof WorkoutSuperSerieItem) {
                settingsViewHolder.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(152659433, true, new NavContentLambda3(settingsViewHolder, workoutItem, 3)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 inflates the header layout; any other type value, including an unexpected one,
        // gets the item layout.
        if (viewType == 0) {
            LayoutInflater layoutInflaterFor = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
            // Inflated with attachToRoot false because RecyclerView attaches rows itself. The
            // layout's root must be a LinearLayout for the RowBinding cast to succeed.
            View viewInflate = layoutInflaterFor.inflate(2131558712, recyclerView, false);
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, 2131362701);
            // A layout without the expected ComposeView child fails here, with the resource name
            // in the message, rather than on a later bind.
            if (composeView != null) {
                RowBinding bind = new RowBinding((LinearLayout) viewInflate, composeView, 0);
                holder = new BackHeaderViewHolder(bind, this.headerText, this.onBack);
            } else {
                String resourceName = viewInflate.getResources().getResourceName(2131362701);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            LayoutInflater layoutInflaterFor2 = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
            View viewInflate2 = layoutInflaterFor2.inflate(2131558775, recyclerView, false);
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(viewInflate2, 2131362694);
            if (composeView2 != null) {
                RowBinding bind2 = new RowBinding((LinearLayout) viewInflate2, composeView2, 1);
                // Every item row shares the adapter's one settings object and session index; what
                // differs from row to row arrives in onBindViewHolder.
                holder = new SettingsViewHolder(bind2, this.regionalSettings, this.sessionIndex);
            } else {
                String resourceName2 = viewInflate2.getResources().getResourceName(2131362694);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
        return holder;
    }
}
