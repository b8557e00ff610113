package dialogs;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.result2.ActionListener;
import app.result2.ConfirmationDialogFragment;
import app.result2.DialogConfirmationData;
import app.result2.ResultScreenCallback;

import com.zalnerix.training.R;

/**
 * The self-training screens' confirmation (obsalin's session list, exercise list and exercise details
 * observers), shown when the member has a training in progress: assigning the chosen routine replaces
 * it. The accept button runs [onAccept] (the screen's reload through the assignment); cancel only
 * closes the dialog. It is drawn in the app's brand colour (the dialog's own default). The caller
 * shows it.
 */
public final class ContentHost {

    private ContentHost() {
    }

    public static ConfirmationDialogFragment createConfirmDialog(Context context, ActionListener onAccept) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.data = new DialogConfirmationData(context.getString(R.string.assign_routine),
                context.getString(R.string.obsalin_confirm_assign_routine_message), null, null,
                new ResultScreenCallback() {
                    @Override
                    public void onPrimaryClick() {
                        onAccept.onAction();
                    }

                    @Override
                    public void onSecondaryClick() {
                    }
                }, ContextCompat.getColor(context, R.color.brand_primary));
        return dialog;
    }
}
