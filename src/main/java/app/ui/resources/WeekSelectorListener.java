/*
 * Gives a DatePickerDialog date-set listener its own named type, adding no methods.
 */
package app.ui.resources;

import android.app.DatePickerDialog;

public interface WeekSelectorListener extends DatePickerDialog.OnDateSetListener {
}
