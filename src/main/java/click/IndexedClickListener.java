package click;

import android.app.DatePickerDialog;
import android.view.View;

import com.zalnerix.calendaritem.CalendarWeekSelector;

import java.util.Calendar;

/**
 * Click listener merged over several targets, told apart by kind. Kind 3: the week selector's
 * calendar icon opens a date picker on today's date; the picked date comes back to the selector's
 * onDateSet, which moves it to that week.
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
        switch (kind) {
            case 3: {
                CalendarWeekSelector selector = (CalendarWeekSelector) target;
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(selector.getContext(), selector, today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
        }
    }
}
