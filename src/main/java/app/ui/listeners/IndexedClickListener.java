package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener of a dialog's toolbar close button; kind selects the target: 8 the close icon of
 * the full-screen PermissionDialogFragment, which dismisses the dialog without choosing accept or
 * cancel.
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
            case 8:
                ((DialogFragment) this.target).dismiss();
                return;
            default:
                return;
        }
    }
}
