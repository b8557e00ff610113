package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.clicklisteners.SearchToolbarHolder;

/**
 * Click listener of a list header's toolbar; kind selects the target: 6 the back button of the
 * professionals list's search toolbar (SearchToolbarHolder), which goes back from the fragment that
 * hosts the list the way the system back key does.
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
            case 6: {
                // A detached fragment has no activity: the click does nothing.
                FragmentActivity activity = ((Fragment) ((SearchToolbarHolder) this.target).delegate).getActivity();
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
