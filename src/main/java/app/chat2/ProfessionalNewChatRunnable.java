/*
 * Runs one of two actions on ProfessionalForNewChatFragment when the ActionListener fires, picked
 * by the kind given at construction. Kind 0 requests professionals using the fragment's pending
 * category and level ids, and any other kind performs back navigation through the host activity.
 */
package app.chat2;

import app.result2.ActionListener;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;

public final class ProfessionalNewChatRunnable implements ActionListener {

    public final int kind;
    public final ProfessionalForNewChatFragment fragment;

    public ProfessionalNewChatRunnable(ProfessionalForNewChatFragment professionalForNewChatFragment, int kind) {
        this.kind = kind;
        this.fragment = professionalForNewChatFragment;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 0:
                ProfessionalForNewChatFragment this$0 = this.fragment;
                Number pendingCategoryId = this$0.pendingCategoryId;
                // The request is made only when both pending ids are set; if either is null,
                // nothing happens. For example, category 4 and level 2 call
                // requestProfessionals(4, 2).
                if (pendingCategoryId != null) {
                    int intValue = pendingCategoryId.intValue();
                    Number pendingLevelId = this$0.pendingLevelId;
                    if (pendingLevelId != null) {
                        this$0.requestProfessionals(intValue, pendingLevelId.intValue());
                        return;
                    }
                    return;
                }
                return;
            default:
                ProfessionalForNewChatFragment this$1 = this.fragment;
                final FragmentActivity mActivity = this$1.getActivity();
                // A fragment that is no longer attached has no activity, so the click does
                // nothing.
                if (mActivity != null) {
                    final OnBackPressedDispatcher dispatcher = mActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
        }
    }
}
