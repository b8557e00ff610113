package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener of a screen's toolbar back or close button; kind selects the target: 8 the close
 * icon of the full-screen PermissionDialogFragment and 9 the back button of SingleSelectorFragment,
 * which dismiss the dialog without choosing; 11 the back icon of WebViewActivity, which closes it.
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
            case 9:
                ((DialogFragment) this.target).dismiss();
                return;
            case 11:
                ((android.app.Activity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
