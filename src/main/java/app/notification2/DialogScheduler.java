/*
 * Shows a full-screen dialog fragment on the host FragmentManager and closes it after a fixed
 * delay, using a Handler on the main looper. showDelayed cancels any pending close and closes the
 * current dialog before it builds a new one. dismissDialog is both the delayed task and the manual
 * close. The dialog field is the state the two methods share, and it holds at most one tracked
 * dialog at a time.
 */
package app.notification2;

import app.result2.FullScreenDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import android.os.Handler;
import android.os.Looper;

public final class DialogScheduler {

    public final FragmentManager host;

    public final int dialogStyle;

    public final long delaySeconds;

    public FullScreenDialogFragment dialog;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable dismissRunnable = this::dismissDialog;

    /**
     * Calls dismiss only when the dialog is added and its FragmentManager has not saved state,
     * because a fragment transaction may not be committed after state is saved. In every other
     * case it just drops the reference.
     */
    public final void dismissDialog() {
        Boolean shouldDismiss;
        Fragment fragment = dialog;
        if (fragment == null || !fragment.isAdded()) {
            shouldDismiss = null;
        } else {
            FragmentManager host = null;
            Fragment fragmentLocal = dialog;
            if (fragmentLocal != null) {
                host = fragmentLocal.getFragmentManager();
            }
            boolean isRemovingFlag = false;
            if (host != null) {
                isRemovingFlag = host.isStateSaved();
            }
            shouldDismiss = !isRemovingFlag;
        }
        if (Boolean.TRUE.equals(shouldDismiss)) {
            DialogFragment activeFragmentLocal = dialog;
            if (activeFragmentLocal != null) {
                activeFragmentLocal.dismiss();
            }
        }
        // The field is cleared whether or not dismiss ran, so the next showDelayed builds a fresh
        // dialog.
        dialog = null;
    }

    public final void showDelayed() {
        handler.removeCallbacks(dismissRunnable);
        dismissDialog();
        if (dialog == null) {
            int flags = FullScreenDialogFragment.NO_FLAGS;
            FullScreenDialogFragment dialogLocal = new FullScreenDialogFragment();
            dialogLocal.customColor = dialogStyle;
            dialog = dialogLocal;
            dialogLocal.show(host, null);
            // With delaySeconds at 20, the close is posted 20 * 1000 = 20000 ms later.
            handler.postDelayed(dismissRunnable, delaySeconds * 1000);
        }
    }

    public DialogScheduler(FragmentManager host, int dialogStyle) {
        super();
        this.host = host;

        this.delaySeconds = 20L;
        this.dialogStyle = dialogStyle;
    }
}
