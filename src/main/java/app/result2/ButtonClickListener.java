/*
 * Handles taps on the two buttons of ConfirmationDialogFragment, with type choosing the branch.
 * Both branches dismiss the owning dialog first and then, if the DialogConfirmationData carries a
 * listener, report the tap as a secondary click for type 0 or a primary click for any other value.
 * A null listener makes the tap only close the dialog.
 */
package app.result2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    // 0 handles the cancel button, any other value the accept button
    public final int type;
    public final ConfirmationDialogFragment owner;
    public final DialogConfirmationData data;

    public ButtonClickListener(ConfirmationDialogFragment owner, DialogConfirmationData data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogConfirmationData data = this.data;
        DialogFragment owner = this.owner;
        switch (type) {
            case 0:
                {
                    int flags = ConfirmationDialogFragment.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // Dismissal is requested before the listener runs, so a listener that shows
                    // another dialog does so after this one has been asked to close.
                    owner.dismiss();
                    ResultScreenCallback listener = data.listener;
                    if (listener != null) {
                        listener.onSecondaryClick();
                    }
                    return;
                }
            default:
                {
                    int flags = ConfirmationDialogFragment.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    owner.dismiss();
                    ResultScreenCallback listener = data.listener;
                    if (listener != null) {
                        listener.onPrimaryClick();
                    }
                    return;
                }
        }
    }
}
