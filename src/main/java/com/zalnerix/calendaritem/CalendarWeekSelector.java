/*
 * Builds a one-week date strip: seven ItemDaySelector cells, left and right arrows, a calendar
 * icon and a month-year label, all tinted with one color. setSelectedDate, the arrows and the date
 * picker callback onDateSet all navigate the same way: they map a date to its column for the
 * firstDay week start, walk a Calendar back to that week's first day, then let updateDaySelectors
 * bind seven consecutive dates. No field stores the selected day; it is whichever cell's indicator
 * bar is visible, and getDaySelected and getDaySelectedString read it back from there. selectDay
 * reports the selection to listener as a yyyy-MM-dd string. setArrayMonthsName and
 * setArrayLetterDays must be called before any date is bound, because the label and the day
 * letters read those lists directly.
 */
package com.zalnerix.calendaritem;

import kotlin.jvm.functions.Function1;

import schedule.WeekStart;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;



import databinding.CalendarWeekSelectorBinding;

import click.IndexedClickListener;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

/**
 * Componente que muestra un calendario de una semana, en el que se puede:
 *      - Seleccionar un día
 *      - Visualizar el mes corriente correspondiente a las 7 fechas mostradas.
 *      - Seleccionar una fecha de un dialog con calendario.
 *      - Avanzar adelantar semanas.
 *
 * **/


public final class CalendarWeekSelector extends FrameLayout implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * View binding for the inflated week layout. It is assigned only when every required child
     * view was found; otherwise the constructor throws.
     */
    public final CalendarWeekSelectorBinding binding;

    /**
     * The seven day cells in display order. Position 0 is the first day of the week given by
     * firstDay, and that position is the index that selectDay and updateDaySelectors work with.
     */
    public final List<ItemDaySelector> itemDays;

    /**
     * Month names indexed by Calendar.MONTH, with 0 for January, so the list needs twelve entries.
     * It is null until setArrayMonthsName runs, and formatMonthYear reads it without a check.
     */
    public ArrayList monthNames;

    public static final int defaultIndex = 0;

    /**
     * The week start. Its calendarDay is compared with Calendar.DAY_OF_WEEK values. Only the value
     * 2 (Calendar.MONDAY) gets the Monday-first column mapping; any other start uses DAY_OF_WEEK
     * minus 1.
     */
    public WeekStart firstDay = WeekStart.MONDAY;

    /**
     * Resolved color int for the arrows, the calendar icon and the month text. setCustomColor
     * changes it, but nothing is repainted until refreshColors runs.
     */
    public int tintColor;

    /**
     * Receives the selected date from selectDay as a yyyy-MM-dd String. It may be null, in which
     * case nothing is notified.
     */
    public Function1 listener;

    public final TextView monthYearText;

    /**
     * While this is true, onClick ignores every click on the arrows and the day cells.
     */
    public final AtomicBoolean clickLocked = new AtomicBoolean(false);


    public CalendarWeekSelector(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Styled attribute index 1 holds the tint color resource, with black as the fallback.
        // Index 0 holds the flag that hides the binding's LinearLayout. attrs is recycled only
        // after both values have been read.
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.CalendarWeekSelector);

        int colorResId = attrs.getResourceId(1, android.R.color.black);

        Object lock = null;
        tintColor = ContextCompat.getColor(context, colorResId);

        // The layout is inflated without a parent and added as a child at the end of the
        // constructor. Each lookup below stores its ID in viewId first, so if one returns null the
        // exception after the nested checks names exactly that missing view.
        View root = LayoutInflater.from(context).inflate(2131558470, null, false);
        int viewId = 2131362676;
        ItemDaySelector day1 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
        if (day1 != null) {
            viewId = 2131362677;
            ItemDaySelector day2 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
            if (day2 != null) {
                viewId = 2131362678;
                ItemDaySelector day3 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
                if (day3 != null) {
                    viewId = 2131362679;
                    ItemDaySelector day4 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
                    if (day4 != null) {
                        viewId = 2131362680;
                        ItemDaySelector day5 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
                        if (day5 != null) {
                            viewId = 2131362681;
                            ItemDaySelector day6 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
                            if (day6 != null) {
                                viewId = 2131362682;
                                ItemDaySelector day7 = (ItemDaySelector) ViewBindings.findChildViewById(root, viewId);
                                if (day7 != null) {
                                    viewId = 2131362737;
                                    ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                    if (calendarIcon != null) {
                                        viewId = 2131362776;
                                        ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                        if (leftArrow != null) {
                                            viewId = 2131362796;
                                            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                            if (rightArrow != null) {
                                                viewId = 2131362922;
                                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                                                if (layout != null) {
                                                    viewId = 2131363725;
                                                    TextView monthText = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                    if (monthText != null) {
                                                        this.binding = new CalendarWeekSelectorBinding(
                                                                (ConstraintLayout) root, day1, day2, day3, day4, day5, day6,
                                                                day7, calendarIcon, leftArrow, rightArrow, layout, monthText
                                                        );

                                                        // itemDay1 becomes column 0 and itemDay7 column 6.
                                                        ItemDaySelector[] selectors = new ItemDaySelector[7];
                                                        selectors[0] = getCalendarWeekSelectorBinding().itemDay1;
                                                        selectors[1] = getCalendarWeekSelectorBinding().itemDay2;
                                                        selectors[2] = getCalendarWeekSelectorBinding().itemDay3;
                                                        selectors[3] = getCalendarWeekSelectorBinding().itemDay4;
                                                        selectors[4] = getCalendarWeekSelectorBinding().itemDay5;
                                                        selectors[5] = getCalendarWeekSelectorBinding().itemDay6;
                                                        selectors[6] = getCalendarWeekSelectorBinding().itemDay7;
                                                        itemDays = CollectionsKt.listOf(selectors);

                                                        // colorResId is a resource ID, not a color int:
                                                        // setSelectorColor loads it as a drawable for each
                                                        // indicator bar.
                                                        setTintItemDays(colorResId);

                                                        ImageView ivLeftArrow = getCalendarWeekSelectorBinding().ivLeftArrow;

                                                        ivLeftArrow.setOnClickListener(this);
                                                        ivLeftArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

                                                        ImageView ivRightArrow = getCalendarWeekSelectorBinding().ivRightArrow;
                                                        ivRightArrow.setOnClickListener(this);
                                                        ivRightArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);


                                                        monthYearText = getCalendarWeekSelectorBinding().monthYearText;
                                                        monthYearText.setTextColor(tintColor);

                                                        ImageView calendarView = getCalendarWeekSelectorBinding().ivCalendar;
                                                        // The icon gets an IndexedClickListener instead of
                                                        // this. That matters because onClick casts every
                                                        // view other than the two arrows to ItemDaySelector.
                                                        calendarView.setOnClickListener(new IndexedClickListener(3, this));
                                                        calendarView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

                                                        // When attribute 0 is true, the binding's
                                                        // LinearLayout is set to GONE, so it takes no space.
                                                        boolean isDisableDialog = attrs.getBoolean(0, false);
                                                        if (isDisableDialog) {
                                                            getCalendarWeekSelectorBinding().layout.setVisibility(View.GONE);
                                                        }


                                                        // All day cells share this listener, and onClick
                                                        // tells them apart from the arrows by view ID.
                                                        for (ItemDaySelector day : itemDays) {
                                                            day.setOnClickListener(this);
                                                        }

                                                        addView(this.getCalendarWeekSelectorBinding().getRoot());



                                                        attrs.recycle();



                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. viewId still holds the ID that was
        // tried last.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies a color int as a tint list on each indicator bar. refreshColors uses this after
     * setCustomColor.
     */
    private final void setCustomTintItemDays(int tintColor) {
        for (ItemDaySelector day : itemDays) {
            day.setSelectorColorCustom(tintColor);
        }
    }

    /**
     * Takes a color resource ID and sets it as each indicator bar's background drawable.
     */
    private final void setTintItemDays(int tintColor) {
        for (ItemDaySelector day : itemDays) {
            day.setSelectorColor(tintColor);
        }
    }

    /**
     * Builds the label as the month name, " | ", then the year. For a Calendar in MONTH 2 it
     * returns monthNames.get(2) + " | " + the year. It throws if monthNames was never set.
     */
    public final String formatMonthYear(Calendar calendar) {
        ArrayList names = monthNames;
        Object month = names.get(calendar.get(Calendar.MONTH));
        int year = calendar.get(Calendar.YEAR);
        return month + " | " + year;
    }

    /**
     * Moves the strip to the week that contains date and marks that day. It stores firstDay for
     * all later navigation. It does not call listener, because updateDaySelectors gets onDestroy
     * false.
     */
    public final void setSelectedDate(Date date, WeekStart firstDay) {
        this.firstDay = firstDay;
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(date);
        int indexItemDay;
        int dayCalendar = this.firstDay.calendarDay;
        // Column index for a Monday-first week: Monday (2) gives 0, Wednesday (4) gives 2, and
        // Sunday (1) gives 6. For any other start the index is DAY_OF_WEEK minus 1, so Sunday
        // gives 0 and Saturday gives 6.
        if (dayCalendar == 2) {
            if (calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                indexItemDay = 6;
            } else {
                indexItemDay = calendarInstance.get(Calendar.DAY_OF_WEEK) - 2;
            }
        } else {
            indexItemDay = calendarInstance.get(Calendar.DAY_OF_WEEK) - 1;

        }

        // Steps back one day at a time until the weekday equals firstDay.calendarDay, which takes
        // at most six steps. For example, a Thursday with a Monday start steps back three days.
        // calendarDay must be a DAY_OF_WEEK value from 1 to 7 for this loop to end.
        for (int dayWeek = this.firstDay.calendarDay; calendarInstance.get(Calendar.DAY_OF_WEEK) != dayWeek; calendarInstance.add(Calendar.DATE, -1));
        this.updateDaySelectors(calendarInstance, indexItemDay, false);
    }

    /**
     * Re-applies tintColor to the three icons, to the indicator bars as a tint, and to the month
     * text. Call it after setCustomColor, which only stores the color.
     */
    public final void refreshColors() {
        ImageView icon = getCalendarWeekSelectorBinding().ivLeftArrow;
        icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        icon = getCalendarWeekSelectorBinding().ivRightArrow;
        icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        icon = getCalendarWeekSelectorBinding().ivCalendar;
        icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        setCustomTintItemDays(tintColor);
        getCalendarWeekSelectorBinding().monthYearText.setTextColor(tintColor);
        this.requestLayout();
    }

    /**
     * Binds seven consecutive dates starting at calendar, which must already be the week's first
     * day, and shows the bar only on cell numberDaySelected. calendar is mutated and ends seven
     * days later. numberDaySelected is unboxed in the comparison, so it must not be null.
     */
    public final void updateDaySelectors(Calendar calendar, Integer numberDaySelected, boolean onDestroy) {
        int index = 0;

        for (int itemDaysSize = itemDays.size(); index < itemDaysSize; ++index) {
            itemDays.get(index).bindDate(calendar);
            ItemDaySelector day = itemDays.get(index);
            // An index outside 0..6 leaves every bar hidden. In that case getDaySelected returns
            // null and the label is not updated.
            boolean selected = numberDaySelected == index;
            day.setBarStatus(selected);
            calendar.add(Calendar.DATE, 1);
        }

        Calendar daySelected = getDaySelected();
        if (daySelected != null) {
            TextView textView = monthYearText;
            if (textView != null) {
                textView.setText(formatMonthYear(daySelected));
            }

            // With onDestroy true, the index is recomputed from the day just marked and passed to
            // selectDay, which redraws the bars and notifies listener. The arrows and onDateSet
            // take this path; setSelectedDate does not.
            if (onDestroy) {
                int calendarDay = firstDay.calendarDay;
                int dateAssigned;
                if (calendarDay == 2) {
                    if (daySelected.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        dateAssigned = 6;
                    } else {
                        dateAssigned = daySelected.get(Calendar.DAY_OF_WEEK) - 2;
                    }
                } else {
                    dateAssigned = daySelected.get(Calendar.DAY_OF_WEEK) - 1;
                }
                selectDay(dateAssigned);
            }
        }

    }


    /**
     * Marks only the cell at indexDay, refreshes the label from it and sends its yyyy-MM-dd string
     * to listener. Nothing is sent when indexDay is outside 0..6, because then no bar is visible
     * and getDaySelectedString returns null.
     */
    public final void selectDay(int indexDay) {
        int index = 0;

        for (int itemDaysSize = this.itemDays.size(); index < itemDaysSize; ++index) {
            ItemDaySelector day = this.itemDays.get(index);
            boolean barStatus = index == indexDay;
            day.setBarStatus(barStatus);
        }

        String daySelectedApi = getDaySelectedString();
        Calendar daySelected = getDaySelected();
        if (daySelected != null) {
            TextView textView = monthYearText;
            if (textView != null) {
                textView.setText(this.formatMonthYear(daySelected));
            }
        }
        if(daySelectedApi != null){
            Function1 listener = this.listener;
            if (listener != null) {
                listener.invoke(daySelectedApi);
            }
        }



    }

    public final CalendarWeekSelectorBinding getCalendarWeekSelectorBinding() {
        return this.binding;
    }

    /**
     * The selected day is the first cell whose indicator bar is VISIBLE; setBarStatus makes the
     * others INVISIBLE. It returns a new Calendar from getDateAssigned, so callers may change it
     * without touching the cell. It returns null when no bar is visible.
     */
    public final Calendar getDaySelected() {

        Iterator iterator = itemDays.iterator();

        ItemDaySelector day;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            day = (ItemDaySelector) iterator.next();
        } while (day.indicatorBar.getVisibility() != View.VISIBLE);

        return day.getDateAssigned();
    }


    /**
     * Uses the same first-visible rule as getDaySelected, but returns that cell's yyyy-MM-dd
     * string.
     */
    public final String getDaySelectedString() {

        for (ItemDaySelector day : this.itemDays) {
            if (day.indicatorBar.getVisibility() == View.VISIBLE) {
                return day.getDateAssignedString();
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
       if (!this.clickLocked.get()) {
            int indexDay = 0;
            int viewId = view.getId();

            // Left arrow: keeps the same weekday one week earlier. For example, with a Monday
            // start and Wednesday the 10th selected, the date becomes Wednesday the 3rd at index
            // 2. The loop then walks back to Monday the 1st, that week is bound, and index 2 is
            // marked.
            if (viewId == 2131362776) {
                Calendar previousWeek = getDaySelected();
                if (previousWeek != null) {
                    // Adding to DAY_OF_WEEK moves the date by whole days, the same as adding to
                    // DATE.
                    previousWeek.add(Calendar.DAY_OF_WEEK, -7);
                    int calendarDay = firstDay.calendarDay;
                    if (calendarDay == 2) {
                        if (previousWeek.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            indexDay = 6;
                        } else {
                            indexDay = previousWeek.get(Calendar.DAY_OF_WEEK) - 2;
                        }
                    } else {
                        indexDay = previousWeek.get(Calendar.DAY_OF_WEEK) - 1;
                    }
                    for (int dayWeek = firstDay.calendarDay; previousWeek.get(Calendar.DAY_OF_WEEK) != dayWeek; previousWeek.add(Calendar.DATE, -1));
                    this.updateDaySelectors(previousWeek, indexDay, true);
                }
            } else if (viewId == 2131362796) {
                Calendar nextWeek = getDaySelected();
                if (nextWeek != null) {
                    nextWeek.add(Calendar.DAY_OF_WEEK, 7);
                    int calendarDay = firstDay.calendarDay;
                    if (calendarDay == 2) {
                        if (nextWeek.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            indexDay = 6;
                        } else {
                            indexDay = nextWeek.get(Calendar.DAY_OF_WEEK) - 2;
                        }
                    } else {
                        indexDay = nextWeek.get(Calendar.DAY_OF_WEEK) - 1;
                    }

                    for (int dayWeek = firstDay.calendarDay;
                         nextWeek.get(Calendar.DAY_OF_WEEK) != dayWeek; nextWeek.add(Calendar.DATE, -1));
                    this.updateDaySelectors(nextWeek, indexDay, true);
                }
            } else {
                // Any other view is treated as a day cell. Its column comes from its weekday, not
                // its list position; the two agree because every bound week starts at firstDay.
                Calendar dateAssigned = ((ItemDaySelector) view).getDateAssigned();
                int calendarDay = firstDay.calendarDay;
                if (calendarDay == 2) {
                    if (dateAssigned.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        indexDay = 6;
                    } else {
                        indexDay = dateAssigned.get(Calendar.DAY_OF_WEEK) - 2;
                    }
                } else {
                    indexDay = dateAssigned.get(Calendar.DAY_OF_WEEK) - 1;
                }

                this.selectDay(indexDay);
            }
        }

    }

    /**
     * Date picker callback. Year i, zero-based month i1 and day i2 go straight to Calendar.set,
     * which keeps the current time of day. The week is then rebuilt, and with onDestroy true the
     * listener is notified.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(i, i1, i2);
        int indexItemDay;
        int dayCalendar = firstDay.calendarDay;
        if (dayCalendar == 2) {
            if (calendarInstance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                indexItemDay = 6;
            } else {
                indexItemDay = calendarInstance.get(Calendar.DAY_OF_WEEK) - 2;
            }
        } else {
            indexItemDay = calendarInstance.get(Calendar.DAY_OF_WEEK) - 1;

        }

        for (int dayWeek = this.firstDay.calendarDay;
             calendarInstance.get(Calendar.DAY_OF_WEEK) != dayWeek; calendarInstance.add(Calendar.DATE, -1)
        );
        this.updateDaySelectors(calendarInstance, indexItemDay, true);
    }


    /**
     * Gives the same list to every cell. It must hold seven letters in Monday-first order, since
     * ItemDaySelector.setDayLetter maps Sunday to index 6, and it must be set before any date is
     * bound.
     */
    public final void setArrayLetterDays(ArrayList<String> letterDays) {
        Iterator iterator = itemDays.iterator();

        while (iterator.hasNext()) {
            ItemDaySelector day = (ItemDaySelector) iterator.next();
            day.setListLetters(letterDays);
        }

    }


    /**
     * Stores the list itself, which is read on every label refresh.
     */
    public final void setArrayMonthsName(ArrayList<String> months) {
        monthNames = months;
    }


    public final void setCalendarWeekSelectorListener(Function1 listener) {
        this.listener = listener;
    }


    /**
     * Stores the color only; call refreshColors to apply it.
     */
    public final void setCustomColor(int color) {
        this.tintColor = color;
    }
}
