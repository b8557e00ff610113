package textinput;

import android.view.View;

import app.result2.SingleSelectorFragment;
//region needs app/result2/TimePickerDialogFragment.java
import app.result2.TimePickerDialogFragment;
//endregion

/**
 * Click listener of the selector sheets; kind 9 is the back icon of SingleSelectorFragment and
 * kind 10 the subtitle (cancel) of TimePickerDialogFragment. Both close their sheet.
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
        if (this.kind == 9) {
            ((SingleSelectorFragment) this.target).dismiss();
        //region needs app/result2/TimePickerDialogFragment.java
        } else {
            ((TimePickerDialogFragment) this.target).dismiss();
        //endregion
        }
    }
}
