package dialogs;

import java.util.ArrayList;

//region needs app/result2/DialogObligationData.java
import app.result2.DialogObligationData;
//endregion
//region needs app/result2/ObligationDialogFragment.java
import app.result2.ObligationDialogFragment;
//endregion
//region needs app/result2/SingleSelectorFragment.java
import app.result2.SingleSelectorFragment;
//endregion

/**
 * Builds the app's small dialogs: the obligation dialog (title, message, one accept button) in the
 * custom app's colour, and the single-choice selector list. One shared instance stands in
 * app.notification2.FilterConstants.dialogFactory; the builders themselves are static.
 */
public final class AlertDialogFactory {

    public AlertDialogFactory() {
    }

    /**
     * The shared instances the screens keep (SignUpDialogDefaults, DimensionDefaults) are made with a
     * kind and a variant; the builders are static, so the instance carries nothing.
     */
    public AlertDialogFactory(int kind, int variant) {
    }

    //region needs app/result2/DialogObligationData.java app/result2/ObligationDialogFragment.java K6/AlertDialogFactory.java
    /**
     * The obligation dialog for [data]; [color] is the custom app's colour as text ("#RRGGBB"),
     * and the dialog keeps its default colour when it is blank or can't be read.
     */
    public static ObligationDialogFragment newInstance(DialogObligationData data, String color) {
        return K6.AlertDialogFactory.create(data, color);
    }
    //endregion

    //region needs app/result2/DialogObligationData.java app/result2/ObligationDialogFragment.java
    /** The obligation dialog for [data] in the colour int [color]. */
    public static ObligationDialogFragment newInstance(DialogObligationData data, int color) {
        ObligationDialogFragment dialog = new ObligationDialogFragment();
        dialog.data = data;
        dialog.customColor = color;
        return dialog;
    }
    //endregion

    //region needs app/result2/SingleSelectorFragment.java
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
    //endregion
}
