/*
 * Click handler for ChangeLanguageFragment with two behaviours. A non-zero action shows the
 * fragment's frame and starts LoadSettingsSuspend in the ChangeLanguageViewModel scope. Action 0
 * triggers back navigation through the activity's dispatcher. ChangeLanguageObserver hides the
 * same frame when the list or a final result arrives.
 */
package app.notices.settings;

import app.bodyfat.ScreenComposables;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.binding4.ListBinding;

import app.session3.ChangeLanguageViewModel;
import app.session3.LoadSettingsSuspend;

import com.zalnerix.settings.ui.ChangeLanguageFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final ChangeLanguageFragment fragment;
    public final int action;

    public ChangeLanguageClickListener(ChangeLanguageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            int i = ChangeLanguageFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ListBinding binding = fragment.binding;
            if (binding == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            // The frame is already visible when the coroutine starts.
            binding.frame.setVisibility(View.VISIBLE);
            ChangeLanguageViewModel viewModel = fragment.getViewModel();
            // The coroutine is tied to the ViewModel's scope rather than to the click, and it
            // receives null as its second argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSettingsSuspend(viewModel, null));
        } else {
            int i = ChangeLanguageFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.getActivity();
            // With no activity or no dispatcher the click does nothing.
            if (activity != null) {
                OnBackPressedDispatcher backPressed = activity.getOnBackPressedDispatcher();
                if (backPressed != null) {
                    backPressed.onBackPressed();
                }
            }
        }
    }
}
