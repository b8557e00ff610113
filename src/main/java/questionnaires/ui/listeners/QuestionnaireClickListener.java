/*
 * Dispatches button clicks of the questionnaire screen by a type code fixed at construction: 0
 * moves the pager one page back, 1 and 2 send a back press to the host activity, 3 submits the
 * form, and 4 and every other code move one page forward. QuestionnairePageListener installs codes
 * 4 and 5 on the forward button as the user pages. Submission hides the button row and page
 * content, shows the progress bar and starts CompleteFormLambda; QuestionnaireObserver's type 1
 * branch later hides the progress bar and either backs out or shows these views again.
 */
package questionnaires.ui.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import layoutbinding.BaseButtonLayoutBinding;
import questionnaire.CompleteFormLambda;
import questionnaire.QuestionnaireViewModel;
import app.bodyfat.ScreenComposables;

import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireClickListener implements View.OnClickListener {
    /**
     * Codes 4, 5 and any other value share the forward behaviour; codes 1 and 2 behave the same.
     */
    public final int type;
    public final QuestionnaireFragment fragment;

    public QuestionnaireClickListener(QuestionnaireFragment questionnaireFragment, int i) {
        this.type = i;
        this.fragment = questionnaireFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        OnBackPressedDispatcher backPressedDispatcher;
        OnBackPressedDispatcher backPressedDispatcher2;
        switch (this.type) {
            case 0:
                QuestionnaireFragment this$0 = this.fragment;
                int i = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding = this$0.binding;
                if (baseButtonLayoutBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = baseButtonLayoutBinding.tabsBinding.viewPager;
                // ViewPager2 clamps the target into the adapter's range, so on page 0 the request
                // for -1 stays on page 0; true animates the scroll.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                return;
            case 1:
                QuestionnaireFragment this$02 = this.fragment;
                int i2 = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentActivity it = this$02.getActivity();
                // Detached fragment with no activity: the click is ignored.
                if (it != null && (backPressedDispatcher2 = it.getOnBackPressedDispatcher()) != null) {
                    backPressedDispatcher2.onBackPressed();
                    return;
                }
                return;
            case 2:
                QuestionnaireFragment this$03 = this.fragment;
                int i3 = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FragmentActivity it2 = this$03.getActivity();
                // Same back press as type 1.
                if (it2 != null && (backPressedDispatcher = it2.getOnBackPressedDispatcher()) != null) {
                    backPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            case 3:
                QuestionnaireFragment this$04 = this.fragment;
                int i4 = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding2 = this$04.binding;
                if (baseButtonLayoutBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // checkNotNullExpressionValue throws NullPointerException if the binding holds no
                // button row.
                View layoutButtons = baseButtonLayoutBinding2.linearLayout;
                Intrinsics.checkNotNullExpressionValue(layoutButtons, "layoutButtons");
                // The slide-out animation is started, then the row is set to View.GONE (8) so it
                // gives up its space.
                layoutButtons.startAnimation(AnimationUtils.loadAnimation(layoutButtons.getContext(), R.anim.slide_out_down));
                layoutButtons.setVisibility(8);
                BaseButtonLayoutBinding baseButtonLayoutBinding3 = this$04.binding;
                if (baseButtonLayoutBinding3 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The progress bar is shown and the page content hidden while the submission runs;
                // QuestionnaireObserver type 1 hides the bar and, on failure, shows the content
                // again.
                baseButtonLayoutBinding3.tabsBinding.progressBar.setVisibility(0);
                BaseButtonLayoutBinding baseButtonLayoutBinding4 = this$04.binding;
                if (baseButtonLayoutBinding4 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                baseButtonLayoutBinding4.tabsBinding.constraintLayout.setVisibility(8);
                QuestionnaireViewModel viewModel = this$04.getViewModel();
                // The questionnaire id is taken from the detail view model's destination at click
                // time, not from the loaded form.
                int idQuestionnaire = this$04.getDetailViewModel().getDetailDestination().getIdQuestionnaire();
                // Runs in viewModelScope, so the submission is bound to the view model's lifetime
                // rather than to this fragment view.
                ScreenComposables.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new CompleteFormLambda(viewModel, idQuestionnaire, null), 3);
                return;
            case 4:
                QuestionnaireFragment this$05 = this.fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding5 = this$05.binding;
                if (baseButtonLayoutBinding5 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager22 = baseButtonLayoutBinding5.tabsBinding.viewPager;
                // Forward by one page, animated. At the last page the clamp keeps the pager in
                // place: with 3 pages on index 2 the request for 3 stays on 2.
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                return;
            default:
                QuestionnaireFragment this$06 = this.fragment;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding6 = this$06.binding;
                if (baseButtonLayoutBinding6 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager23 = baseButtonLayoutBinding6.tabsBinding.viewPager;
                // Same as type 4; QuestionnairePageListener installs code 4 on the first page and
                // code 5 on middle pages.
                viewPager23.setCurrentItem(viewPager23.getCurrentItem() + 1, true);
                return;
        }
    }
}
