/*
 * Handles the two click actions of the data-download settings screen, chosen by the int given to
 * the constructor. Type 0 goes back through the activity's back dispatcher. Any other value starts
 * the download request: it makes the binding's frame visible and launches ResultFlagSuspend in the
 * view model's coroutine scope. ResultObserver's type 0 branch later sets that same frame to GONE
 * when a Boolean result reaches it.
 */
package app.notices.settings;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.settings.ui.DataDownloadSettingsFragment;

import app.session3.DataDownloadSettingsViewModel;
import app.session3.ResultFlagSuspend;

import app.binding4.ButtonToolbarBinding;

import app.bodyfat.ScreenComposables;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DataDownloadClickListener implements View.OnClickListener {
    public final int type;
    public final DataDownloadSettingsFragment fragment;

    public DataDownloadClickListener(DataDownloadSettingsFragment dataDownloadSettingsFragment, int i) {
        this.type = i;
        this.fragment = dataDownloadSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the back action; every other value, not just 1, falls through to the
        // download branch.
        switch (this.type) {
            case 0:
                int i = DataDownloadSettingsFragment.DEFAULT_VALUE;
                DataDownloadSettingsFragment dataDownloadSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                FragmentActivity activity = dataDownloadSettingsFragment.getActivity();
                // getActivity is null once the fragment is detached, so a late click does nothing
                // instead of failing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int i2 = DataDownloadSettingsFragment.DEFAULT_VALUE;
                DataDownloadSettingsFragment dataDownloadSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment2, "this$0");
                ButtonToolbarBinding buttonToolbarBinding = dataDownloadSettingsFragment2.binding;
                if (buttonToolbarBinding != null) {
                    // 0 is View.VISIBLE. The frame is shown before the coroutine starts and stays
                    // up until ResultObserver type 0 sets it to 8 (GONE) on either outcome.
                    buttonToolbarBinding.frame.setVisibility(0);
                    DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) dataDownloadSettingsFragment2.viewModel.getValue();
                    // The job is launched in the view model's scope, not the fragment's, so it is
                    // not cancelled when this view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(dataDownloadSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultFlagSuspend(dataDownloadSettingsViewModel, null));
                    return;
                }
                // Reached only when binding is null. If the helper returns normally, throw null
                // still ends the path with a NullPointerException.
                ScreenComposables.throwUninitialized("binding");
                throw null;
        }
    }
}
