/*
 * Keeps one shared AlertDialogFactory, created once from the values 26 and 0.
 */
package app.login.acciona;

import dialog.AlertDialogFactory;

public abstract class DimensionDefaults {
    public static final AlertDialogFactory defaultSpacing = new AlertDialogFactory(26, 0);
}
