/*
 * Handles the three click actions of the induction form screen, picked by the type code given at
 * construction. Code 0 sends a back press to the host activity. Code 1 swaps the button row for
 * the progress bar and starts ResultInductionCoroutine on the fragment's view model. Any other
 * code starts LoadingStateCoroutine and logs an analytics event. The fragment's state is read at
 * click time, so its binding must already be set when a type 1 click arrives.
 */
package questionnaires.ui.listeners;

import android.view.View;


import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import java.util.Objects;

import layoutbinding.BaseButtonBinding;
import layoutbinding.ButtonBindingImpl;
import questionnaire.InductionAssistantViewModel;
import questionnaire.LoadingStateCoroutine;
import questionnaire.ResultInductionCoroutine;
import app.bodyfat.ScreenComposables;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class InductionFormClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0 and 1 takes the default branch.
     */
    public final int type;
    public final InductionFormFragment fragment;

    public InductionFormClickListener(InductionFormFragment inductionFormFragment, int i) {
        this.type = i;
        this.fragment = inductionFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        OnBackPressedDispatcher backPressedDispatcher;
        switch (this.type) {
            case 0:
                InductionFormFragment this$0 = this.fragment;
                int i = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity it = this$0.getActivity();
                // getActivity returns null once the fragment is detached; the click then does
                // nothing instead of failing.
                if (it != null && (backPressedDispatcher = it.getOnBackPressedDispatcher()) != null) {
                    backPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            case 1:
                InductionFormFragment this$02 = this.fragment;
                int i2 = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BaseButtonBinding baseButtonBinding = this$02.binding;
                // A null binding leads to ScreenComposables.throwUninitialized followed by throw
                // null, so the click never goes on with a missing view reference; the same guard
                // precedes every binding read in these listeners and observers.
                if (baseButtonBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the row keeps its space while hidden; the progress bar
                // is then set to 0, View.VISIBLE. InductionFormObserver type 1 sets both views
                // back.
                baseButtonBinding.linearLayout.setVisibility(4);
                BaseButtonBinding baseButtonBinding2 = this$02.binding;
                if (baseButtonBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ((ButtonBindingImpl) baseButtonBinding2).progressBar.setVisibility(0);
                InductionAssistantViewModel viewModel = this$02.getViewModel();
                Objects.requireNonNull(viewModel);
                // viewModelScope belongs to the view model, so the job is tied to the view model's
                // lifetime and not to the fragment's view.
                ScreenComposables.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ResultInductionCoroutine(viewModel, null), 3);
                return;
            default:
                InductionFormFragment this$03 = this.fragment;
                int i3 = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                InductionAssistantViewModel viewModel2 = this$03.getViewModel();
                Objects.requireNonNull(viewModel2);
                ScreenComposables.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new LoadingStateCoroutine(viewModel2, null), 3);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, unlike the getActivity null check in the type 0 branch.
                FirebaseAnalytics.getInstance(this$03.requireContext())
                        .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null);
                return;
        }
    }
}
