/*
 * Holds one shared AlertDialogFactory, built once with fixed arguments.
 */
package app.login.access;

import dialogs.AlertDialogFactory;

public abstract class SignUpDialogDefaults {
    public static final AlertDialogFactory dialogOptions = new AlertDialogFactory(28, 0);
}
