/*
 * Observes two streams for the induction assistant list screen, with the type field choosing which
 * one. Type 0 receives the onboarding task list and passes it to the fragment's showTasks as an
 * array, or shows an error toast when the list is null. In both cases it then hides the container
 * layout and animates the content layout in. Any other type receives an Integer progress value;
 * for 1 to 99 it fills in and reveals the progress banner, wiring its close button to
 * ResultClickListener type 3 so a tap hides it again. The fragment's viewBinding must be set
 * before any value arrives.
 */
package app.nav.args;

import kotlin.Unit;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.binding2.AssistantBindingBase;
import app.view.animation.ViewAnimator;

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;

import java.util.ArrayList;

import listeners.ClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class TaskObserver implements Observer {

    // Selects which of the fragment's observers this instance acts as.
    public final int type;
    public final InductionAssistantListFragment fragment;

    public TaskObserver(final InductionAssistantListFragment inductionAssistantListFragment, final int n) {
        this.type = n;
        this.fragment = inductionAssistantListFragment;
    }

    /**
     * The value must be an OnBoardingTaskList for type 0 and an Integer otherwise; a null Integer
     * throws NullPointerException on unboxing.
     */
    @Override
    public final void a(final Object o) {
        final InductionAssistantListFragment inductionAssistantListFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The assignment to an ArrayList variable compiles because OnBoardingTaskList is
                // an ArrayList subtype.
                final ArrayList list = (OnBoardingTaskList) o;
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                Unit unit;
                if (list != null) {
                    // toArray with a zero-length array returns a new array sized to the list.
                    inductionAssistantListFragment.showTasks((OnBoardingTask[]) list.toArray(new OnBoardingTask[0]));
                    unit = Unit.INSTANCE;
                }
                else {
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(inductionAssistantListFragment.J(), 2131952861, 0).show();
                }
                // Runs whether or not the list was null, so the loading state ends and the content
                // becomes visible either way.
                final AssistantBindingBase binding = inductionAssistantListFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.containerLayout.setVisibility(8);
                final AssistantBindingBase binding2 = inductionAssistantListFragment.viewBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final LinearLayout contentLayout = binding2.contentLayout;
                Intrinsics.checkNotNullExpressionValue(contentLayout, "layoutContent");
                ViewAnimator.showGroup(contentLayout);
                return;
            }
            default: {
                final int progress = (Integer) o;
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                // Only 1 to 99 shows the banner. For example, 45 gives the text "45%" and a bar
                // progress of 45, while 0 or 100 leave the banner exactly as it was.
                if (1 <= progress && progress < 100) {
                    final AssistantBindingBase binding = inductionAssistantListFragment.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Listeners are set again on every in-range update and replace the previous
                    // ones, so repeated emissions don't stack handlers.
                    binding.progressBanner.closeButton.setOnClickListener(new ResultClickListener(inductionAssistantListFragment, 3));
                    final AssistantBindingBase binding2 = inductionAssistantListFragment.viewBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.progressBanner.d.setOnClickListener(new ClickAction(1));
                    final String charSequence = progress + "%";
                    final AssistantBindingBase binding3 = inductionAssistantListFragment.viewBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.progressBanner.progressText.setText(charSequence);
                    final AssistantBindingBase binding4 = inductionAssistantListFragment.viewBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.progressBanner.progressBar.setProgress(progress);
                    final AssistantBindingBase binding5 = inductionAssistantListFragment.viewBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View root = binding5.progressBanner.d;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The show animation replays and the view is made VISIBLE on every in-range
                    // emission, not only the first one.
                    root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771981));
                    root.setVisibility(0);
                }
                return;
            }
        }
    }
}
