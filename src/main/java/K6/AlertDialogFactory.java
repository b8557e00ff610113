package K6;

import android.graphics.Color;

import app.result2.DialogObligationData;
import app.result2.ObligationDialogFragment;

/**
 * Builds the obligation dialog (title, message and one accept button) in the app's colour.
 */
public final class AlertDialogFactory {

    /**
     * The dialog for [data]; [color] is the custom app's colour as text ("#RRGGBB"), and the
     * dialog keeps its default colour when it is blank or can't be read.
     */
    public static ObligationDialogFragment create(DialogObligationData data, String color) {
        ObligationDialogFragment dialog = new ObligationDialogFragment();
        dialog.data = data;
        if (color != null && !color.trim().isEmpty()) {
            try {
                dialog.customColor = Color.parseColor(color.trim());
            } catch (IllegalArgumentException e) {
                dialog.customColor = null;
            }
        }
        return dialog;
    }
}
