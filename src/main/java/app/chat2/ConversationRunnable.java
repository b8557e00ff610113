/*
 * Runs one of two actions on a ConversationFragment when the ActionListener fires, picked by the
 * kind fixed at construction. Kind 0 launches a SendAccessTokenTask in the chat view model's
 * coroutine scope, so the work is tied to that view model's lifetime. Any other kind performs back
 * navigation through the host activity.
 */
package app.chat2;

import app.result2.ActionListener;

import androidx.lifecycle.ViewModelKt;

import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.SendAccessTokenTask;

import app.bodyfat.ScreenComposables;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.chat.ui.fragments.ConversationFragment;

public final class ConversationRunnable implements ActionListener {

    /**
     * Only 0 has its own branch; any other value takes the back-navigation branch.
     */
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationRunnable(ConversationFragment conversationFragment, int kind) {
        this.kind = kind;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 0:
                final ConversationFragment this$0 = this.fragment;
                ConversationViewModel chatViewModel = this$0.getChatViewModel();
                ScreenComposables.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new SendAccessTokenTask(chatViewModel, null), 3);
                return;
            default:
                ConversationFragment this$1 = this.fragment;
                final FragmentActivity mActivity = this$1.getActivity();
                // When the fragment is no longer attached, getActivity returns null and the action
                // does nothing.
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
