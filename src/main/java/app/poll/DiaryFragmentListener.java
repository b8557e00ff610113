/*
 * One class that serves as both the swipe-to-refresh listener and an activity-result callback for
 * MainDiaryFragment. The kind field decides what a result does: kind 1 expects an ActivityResult
 * and calls checkTutorialOrContent, and any other kind expects Unit and calls showDiaryContent. A
 * refresh ignores kind and launches CheckCenterResultLambda in the diary view model's scope.
 */
package app.poll;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.diary.ui.MainDiaryFragment;

import app.bodyfat.ScreenComposables;
import app.home.domain.CheckCenterResultLambda;
import app.home.domain.DashboardViewModel;
import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DiaryFragmentListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    // selects which callback this instance handles
    public final int kind;
    public final MainDiaryFragment fragment;

    public DiaryFragmentListener(MainDiaryFragment mainDiaryFragment, int kind) {
        this.kind = kind;
        this.fragment = mainDiaryFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (kind) {
            case 1: {
                // The cast throws ClassCastException if this callback receives the other kind's
                // result type. The result value itself is not otherwise read.
                ActivityResult launchResult = (ActivityResult) obj;
                int requestCode = MainDiaryFragment.INITIAL_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                mainDiaryFragment.checkTutorialOrContent();
                return;
            }
            default: {
                Unit unit = (Unit) obj;
                int requestCode = MainDiaryFragment.INITIAL_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                mainDiaryFragment.showDiaryContent();
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        int requestCode = MainDiaryFragment.INITIAL_REQUEST_CODE;
        MainDiaryFragment mainDiaryFragment = this.fragment;
        // checkNotNullParameter throws a NullPointerException if the fragment reference is null.
        Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
        DashboardViewModel viewModel = mainDiaryFragment.getDiaryViewModel();
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the fragment's view goes away.
        ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckCenterResultLambda(viewModel, null), 3);
    }
}
