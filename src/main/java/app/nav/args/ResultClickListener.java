/*
 * Handles clicks on the induction assistant list screen, with the type field choosing one of four
 * actions on the shared fragment. Type 0 navigates onward, but only from one specific destination.
 * Type 1 passes the click to the fragment's back handling. Type 2 opens a warning result dialog
 * with two buttons. Any other type animates the progress banner's view out and hides it. The
 * fragment's navController and viewBinding fields must be initialised before the matching clicks,
 * or the handler throws.
 */
package app.nav.args;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.actions.ActionDispatcher;
import app.result2.ResultDialogFragment;
import app.ui.binding2.AssistantBindingBase;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this instance performs.
    public final int type;
    public final InductionAssistantListFragment fragment;

    /**
     * TaskObserver builds this with type 3 for the banner's close button, and that value falls
     * through to the default branch.
     */
    public ResultClickListener(final InductionAssistantListFragment inductionAssistantListFragment, final int n) {
        this.type = n;
        this.fragment = inductionAssistantListFragment;
    }

    @Override
    public final void onClick(final View view) {
        final InductionAssistantListFragment inductionAssistantListFragment = this.fragment;
        switch (this.type) {
            case 0: {
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                final NavController navController = inductionAssistantListFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                final NavDestination destination = navController.getCurrentDestination();
                // Navigating only while the current destination matches guards against double
                // taps: after the first navigate the destination changes, so a second tap fails
                // the check and does nothing.
                if (destination != null && 2131362661 == destination.getId()) {
                    navController.navigate(2131363055, null);
                }
                return;
            }
            case 1: {
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                inductionAssistantListFragment.handleBackPress();
                return;
            }
            case 2: {
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                // Every constructor argument is null or false here; the setters below fill only
                // the fields this dialog uses.
                final ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData.setTitle(inductionAssistantListFragment.O(2131953713));
                resultData.setSubtitle(inductionAssistantListFragment.O(2131953312));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setText1(inductionAssistantListFragment.O(2131952587));
                resultData.setTextButton1(inductionAssistantListFragment.O(2131951794));
                resultData.setTextButton2(inductionAssistantListFragment.O(2131951738));
                // Only the first button gets a listener (dispatcher type 3); the second button's
                // text is set, but no listener is attached to it here.
                resultData.setListener1(new ActionDispatcher(3, inductionAssistantListFragment));
                final ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                resultDialogFragment.C0(inductionAssistantListFragment.I(), "");
                return;
            }
            default: {
                final int max = InductionAssistantListFragment.MAX;
                Intrinsics.checkNotNullParameter(inductionAssistantListFragment, "this$0");
                final AssistantBindingBase viewBinding = inductionAssistantListFragment.viewBinding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View root = viewBinding.progressBanner.d;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The exit animation is started and the view is set GONE in the same call, without
                // waiting for the animation to finish.
                root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771980));
                root.setVisibility(8);
                return;
            }
        }
    }
}
