// Left out of the build (README, part P-workout-ui): kind 0 of app.branonor.FragmentActionRunnable,
// the delete action of the weighing history screen of another version (WeigingHistoryFragment, left
// out by P-healthtest); only DispatchingClickListener's block that waits for the left-out
// app/branonor/FragmentHolder.java creates it. Moved here unchanged from FragmentActionRunnable.java,
// under the same dispatch.
package app.branonor;

import app.bodyfat.ScreenComposables;
import app.healthtest.LoadResultCoroutine;
import app.healthtest.WeightViewModel;
import fragment.BaseFragment;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import app.databinding4.AbstractProgressRecyclerAltBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

final class FragmentActionRunnableLeftOutCases {
    public final int mode;
    public final BaseFragment fragment;
    public final Object data;

    FragmentActionRunnableLeftOutCases(BaseFragment fragment, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    public final void onAction() {
        int mode = this.mode;
        Object data = this.data;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0: data is a weighing record id; the list is swapped for the spinner before
                // the removal starts.
                WeigingHistoryFragment weigingHistoryFragment = (WeigingHistoryFragment) fragment;
                AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding = weigingHistoryFragment.binding;
                if (abstractProgressRecyclerAltBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                abstractProgressRecyclerAltBinding.recyclerView.setVisibility(8);
                AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding2 = weigingHistoryFragment.binding;
                if (abstractProgressRecyclerAltBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                abstractProgressRecyclerAltBinding2.progressBar.setVisibility(0);
                WeightViewModel viewModel = weigingHistoryFragment.getViewModel();
                String id = (String) data;
                Intrinsics.checkNotNullParameter(id, "id");
                // The work runs in the view model's scope, so it outlives this listener but is
                // cancelled with the view model.
                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadResultCoroutine(viewModel, id, null), 3);
                break;
        }
    }
}
