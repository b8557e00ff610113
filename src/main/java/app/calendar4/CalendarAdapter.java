/*
 * Builds a six-week month grid for an adapter view. The constructor moves a Calendar from the
 * first of the given month back to the start of its week and saves that instant, and getView adds
 * the cell index to it. Each cell's date is formatted as yyyy-MM-dd and marked as the selected
 * day, a training day when that string is in datesWithInformation, or free. Cells from
 * neighbouring months keep their grid slot but are hidden and disabled, and each cell's click
 * listener gets the cell's date string.
 */
package app.calendar4;

import app.bodyfat.ScreenComposables;
import app.clicklisteners.DispatchingClickListener;
import calendar.ui.EventState;
import calendar.ui.EventView;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Month grid adapter. It holds one Calendar that each cell sets to the first grid day plus its
 * index.
 */
public final class CalendarAdapter extends BaseAdapter {
    public static final int DEFAULT_OFFSET = 0;
    public final Calendar calendar;
    public final int cellHeight;
    public final int cellWidth;
    /**
     * Date strings matched exactly, case included, against each cell's yyyy-MM-dd text.
     */
    public final List datesWithInformation;
    public final String selectedDate;
    public final Function1 onClickDay;
    /**
     * Calendar month index, 0 to 11, of the constructor time; cells whose date falls in another
     * month are hidden.
     */
    public int month;
    /**
     * Instant of the first grid cell, from which getView counts days forward.
     */
    private final long gridStart;

    public CalendarAdapter(long time, String selectedDate, boolean startWeekWithSunday, List datesWithInformation, Function1 onClickDay, int cellWidth, int cellHeight) {
        Intrinsics.checkNotNullParameter(datesWithInformation, "datesWithInformation");
        Intrinsics.checkNotNullParameter(onClickDay, "onClickDay");
        this.selectedDate = selectedDate;
        this.datesWithInformation = datesWithInformation;
        this.onClickDay = onClickDay;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.month = -1;
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.calendar = instance;
        instance.setTimeInMillis(time);
        // Fields 2, 5 and 7 are Calendar.MONTH, DAY_OF_MONTH and DAY_OF_WEEK; the month is read
        // before the date is moved back into the previous month.
        this.month = instance.get(2);
        instance.set(5, 1);
        // Steps back one day at a time until SUNDAY (1) or MONDAY (2); if the 1st is a Wednesday
        // and weeks start on Monday, the grid begins two days earlier, and if the 1st already is
        // that weekday nothing moves.
        if (startWeekWithSunday) {
            while (instance.get(7) != 1) {
                instance.add(5, -1);
            }
        } else {
            while (instance.get(7) != 2) {
                instance.add(5, -1);
            }
        }
        this.gridStart = instance.getTimeInMillis();
    }

    @Override
    public final int getCount() {
        // Six rows of seven days always cover a month: at most six leading days plus 31 days fill
        // 37 of the 42 cells.
        return 42;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int index, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The shared calendar is reset to the first grid day and advanced one day per cell index
        this.calendar.setTimeInMillis(this.gridStart);
        this.calendar.add(5, index);
        final EventView eventView = new EventView(viewGroup.getContext(), this.cellWidth, this.cellHeight);
        Date time = this.calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        String str = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        // A null selectedDate matches no cell; the selected state takes priority over the training
        // and free states.
        boolean isSelectedDay = StringsKt.equals(this.selectedDate, str, false);
        List list = this.datesWithInformation;
        if (isSelectedDay) {
            eventView.setEventState(EventState.SELECTED_DAY);
        } else if (list instanceof Collection && list.isEmpty()) {
            eventView.setEventState(EventState.FREE_DAY);
        } else {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    eventView.setEventState(EventState.FREE_DAY);
                    break;
                } else if (StringsKt.equals((String) it.next(), str, false)) {
                    eventView.setEventState(EventState.TRAINING_DAY);
                    break;
                }
            }
        }
        String string = String.valueOf(this.calendar.get(5));
        long timeInMillis = this.calendar.getTimeInMillis();
        Intrinsics.checkNotNullParameter(string, "day");
        eventView.label.setText(string);
        eventView.time = timeInMillis;
        if (this.calendar.get(2) != this.month) {
            // 4 is View.INVISIBLE, so the cell still takes its place in the grid.
            eventView.setVisibility(4);
            eventView.setEnabled(false);
        }
        eventView.setOnClickListener(new DispatchingClickListener(this, 27, str));
        return eventView;
    }
}
