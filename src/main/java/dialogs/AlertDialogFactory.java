package dialogs;

import java.util.ArrayList;

import app.result2.DialogObligationData;
import app.result2.ObligationDialogFragment;
import app.result2.SingleSelectorFragment;

/**
 * Builds the app's small dialogs: the obligation dialog (title, message, one accept button) in the
 * custom app's colour, and the single-choice selector list. One shared instance stands in
 * app.notification2.FilterConstants.dialogFactory; the builders themselves are static.
 */
public final class AlertDialogFactory {

    /**
     * The obligation dialog for [data]; [color] is the custom app's colour as text ("#RRGGBB"),
     * and the dialog keeps its default colour when it is blank or can't be read.
     */
    public static ObligationDialogFragment newInstance(DialogObligationData data, String color) {
        return K6.AlertDialogFactory.create(data, color);
    }

    /** The obligation dialog for [data] in the colour int [color]. */
    public static ObligationDialogFragment newInstance(DialogObligationData data, int color) {
        ObligationDialogFragment dialog = new ObligationDialogFragment();
        dialog.data = data;
        dialog.customColor = color;
        return dialog;
    }

    /**
     * A single-choice list of [items] tinted with [themeColor]; a null [title] keeps the dialog's
     * own title. The caller sets its listener and shows it.
     */
    public static SingleSelectorFragment createSelector(int themeColor, String title, ArrayList<String> items) {
        SingleSelectorFragment dialog = new SingleSelectorFragment();
        dialog.themeColorOverride = themeColor;
        dialog.title = title;
        dialog.items = items;
        return dialog;
    }
}
