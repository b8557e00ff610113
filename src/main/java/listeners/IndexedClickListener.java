package listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.diary.components.ChatComponent;
import app.diary.components.DietTodayComponent;
import app.diary.components.YourAssistantComponent;

//region needs com/zalnerix/login/fragment/AccountSelectorFragment.kt
import com.zalnerix.login.fragment.AccountSelectorFragment;
//endregion

/**
 * Click listener of the screens' back buttons; kind selects the target: 11 the back icon of
 * WebViewActivity, 26 to 29 the toolbar back buttons of the settings fragments (notices, personal
 * information, privacy policy, terms of use). Each goes back the way the system back key does;
 * 23 is the login account selector's confirm button. The diary's cards: 12 the chat card, 13 the
 * diet card's button when there is no diet the member may create, 15 the assistant card.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11:
                ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                // The home opens its chat tab (HomeActionReceiver), as the ads' chat action does.
                ((ChatComponent) this.target).getContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
                return;
            case 13:
                // No diet and none to create: the center tab's contact, as the diet action's NOTHING does.
                ((DietTodayComponent) this.target).binding.getRoot().getContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"));
                return;
            case 15:
                // The induction assistant, as the header's icon opens it (NavigationClickListener 1).
                ((YourAssistantComponent) this.target).navController.navigate(2131363055, null);
                return;
            //region needs com/zalnerix/login/fragment/AccountSelectorFragment.kt
            case 23: {
                // The account selector's confirm button, enabled once an account is picked: the
                // login goes on with that account (or asks its two-step code first).
                AccountSelectorFragment fragment = (AccountSelectorFragment) this.target;
                fragment.getViewModel().selectAccount(fragment.getSelectedAccount());
                return;
            }
            //endregion
            case 26:
            case 27:
            case 28:
            case 29: {
                // A detached fragment has no activity: the click does nothing.
                FragmentActivity activity = ((Fragment) this.target).getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            default:
                return;
        }
    }
}
