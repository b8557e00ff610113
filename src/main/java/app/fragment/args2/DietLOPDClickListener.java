/*
 * Runs one of the LOPD fragment's click actions, chosen by the int given at construction. Type 0
 * launches DietLOPDLoadCoroutine in the menu view model's scope. Type 1, and any other value,
 * finish the host activity; this is skipped when the fragment has no activity.
 */
package app.fragment.args2;

import android.app.Activity;
import android.view.View;


import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

import diet.DietLOPDLoadCoroutine;
import diet.DietMenuViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DietLOPDClickListener implements View.OnClickListener {
    public final int type;
    public final DietLOPDFragment fragment;

    public DietLOPDClickListener(DietLOPDFragment dietLOPDFragment, int i) {
        this.type = i;
        this.fragment = dietLOPDFragment;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DietLOPDClickListener.startLopdLoad(this.fragment, view);
                return;
            case 1:
                DietLOPDClickListener.onCancelClicked(this.fragment, view);
                return;
            default:
                DietLOPDClickListener.onCloseClicked(this.fragment, view);
                return;
        }
    }

    static void startLopdLoad(DietLOPDFragment dietLOPDFragment, View view) {
        int i = DietLOPDFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
        // viewModel is a lazy holder, and getValue yields the DietMenuViewModel. Launching in
        // viewModelScope ties the coroutine to that view model, which cancels it when cleared,
        // rather than to the click.
        DietMenuViewModel viewModel = (DietMenuViewModel) dietLOPDFragment.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietLOPDLoadCoroutine(viewModel, null));
    }

    static void onCancelClicked(DietLOPDFragment dietLOPDFragment, View view) {
        int i = DietLOPDFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
        // getActivity returns null once the fragment is detached; then nothing happens.
        Activity activity = dietLOPDFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    static void onCloseClicked(DietLOPDFragment dietLOPDFragment, View view) {
        int i = DietLOPDFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
        Activity activity = dietLOPDFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
