package listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

//region needs com/zalnerix/login/fragment/AccountSelectorFragment.kt
import com.zalnerix.login.fragment.AccountSelectorFragment;
//endregion

/**
 * Click listener of the screens' back buttons; kind selects the target: 11 the back icon of
 * WebViewActivity, 26 to 29 the toolbar back buttons of the settings fragments (notices, personal
 * information, privacy policy, terms of use). Each goes back the way the system back key does;
 * 23 is the login account selector's confirm button.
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
