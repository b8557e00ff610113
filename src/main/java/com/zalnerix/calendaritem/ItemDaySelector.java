/*
 * A single day cell. It inflates its own layout, keeps the bound date as epoch milliseconds, and
 * shows a day number, a weekday letter and an indicator bar. bindDate writes the millis and both
 * texts. getDateAssigned and getDateAssignedString read the millis back, so both need bindDate to
 * have run first. setBarStatus marks the cell as selected, and the parent finds the selected day
 * by the bar's visibility.
 */
package com.zalnerix.calendaritem;

import app.ui.compose3.Padder;

import databinding.ItemDaySelectorBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ItemDaySelector extends FrameLayout {

    public final ItemDaySelectorBinding binding;

    /**
     * Epoch milliseconds of the bound date. It is null until bindDate runs, and both getters unbox
     * it without a check.
     */
    public Long dateMillis;

    /**
     * Seven weekday letters in Monday-first order, shared with the parent. It must be set before
     * bindDate.
     */
    public ArrayList listLetters;

    /**
     * Formats dates as yyyy-MM-dd with the default locale. This produces the string the parent
     * passes to its listener.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());;
    public final TextView letterText;
    public final TextView numberText;
    public final LinearLayout indicatorBar;

    public ItemDaySelector(Context context, AttributeSet attributeSet) {

        super
                (context, attributeSet);

        // Each lookup stores its ID in viewId first, so the exception below names the view that
        // was not found.
        View root = LayoutInflater.from(context).inflate(2131558698, null, false);
        int viewId = 2131362901;
        LinearLayout barIndicatorView = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
        if (barIndicatorView != null) {
            LinearLayout barIndicator = barIndicatorView;
            viewId = 2131363813;
            TextView letterDayView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (letterDayView != null) {
                TextView letterDay = letterDayView;
                viewId = 2131363814;
                TextView numberDayView = (TextView) ViewBindings.findChildViewById(root, viewId);
                if (numberDayView != null) {
                    TextView numberDay = numberDayView;
                    this.binding = new ItemDaySelectorBinding((ConstraintLayout)root, barIndicator, letterDay, numberDay);


                    TextView letterTextView = getItemDaySelectorBinding().txtLetterDay;
                    this.letterText = letterTextView;


                    TextView numberTextView = getItemDaySelectorBinding().txtNumberDay;
                    this.numberText = numberTextView;


                    LinearLayout indicator = getItemDaySelectorBinding().lyBarIndicator;

                    indicatorBar = indicator;

                    this.addView(this.getItemDaySelectorBinding().getRoot());
                    return;
                }
            }
        }

        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps Calendar.DAY_OF_WEEK to a Monday-first index: Monday (2) reads entry 0, Saturday (7)
     * reads entry 5, and Sunday (1) reads entry 6. Any other value shows an empty string.
     */
    private final void setDayLetter(int day) {
        String letter;
        switch(day) {
            case 1:
                letter = (String) listLetters.get(6);
                break;

            case 2:
                letter = (String) listLetters.get(0);
                break;

            case 3:
                letter = (String) listLetters.get(1);
                break;

            case 4:
                letter = (String) listLetters.get(2);
                break;

            case 5:
                letter = (String) listLetters.get(3);
                break;

            case 6:
                letter = (String) listLetters.get(4);
                break;

            case 7:
                letter = (String) listLetters.get(5);
                break;

            default:
                letter = "";
        }

        this.letterText.setText(letter);
    }

    /**
     * One-digit days go through Padder.pad with "0"; days 10 to 31 are shown as is.
     */
    private final void setDayNumber(int day) {
        String number;
        if (String.valueOf(day).length() < 2) {
            number = Padder.pad("0", day);
        } else {
            number = String.valueOf(day);
        }

        this.numberText.setText(number);
    }

    /**
     * Stores the instant and renders the day number and the weekday from the same Calendar. It
     * does not change the selection state.
     */
    public final void bindDate(Calendar date) {
        dateMillis = date.getTimeInMillis();
        setDayNumber(date.get(Calendar.DATE));
        setDayLetter(date.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Returns a new Calendar on each call, so callers such as the parent's arrow handlers can move
     * it without changing this cell.
     */
    public final Calendar getDateAssigned() {
        Calendar calendar = Calendar.getInstance();
        Long timeMillis = dateMillis;
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    public final String getDateAssignedString() {
        DateFormat format = dateFormat;
        Long dateMillis = this.dateMillis;
        String formatted = format.format(new Date(dateMillis));

        return formatted;
    }
    public final ItemDaySelectorBinding getItemDaySelectorBinding() {
        return binding;
    }

    public final void setListLetters(ArrayList<String> list) {
        listLetters = list;
    }

    // Shows the indicator bar and a white background only on the selected day.
    public final void setBarStatus(boolean selected) {
        // INVISIBLE rather than GONE keeps the bar's space, and the parent treats only VISIBLE as
        // selected.
        indicatorBar.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        Drawable background = null;
        if (selected) {
            background = getResources().getDrawable(android.R.color.white, null);
        }
        // Passing null clears the white background of a previously selected cell.
        setBackground(background);
    }

    /**
     * color is a resource ID loaded as a drawable. setSelectorColorCustom differs: it takes a
     * color int and tints the existing background.
     */
    public final void setSelectorColor(int color) {


        Drawable icon = getResources().getDrawable(color, null);
        indicatorBar.setBackground(icon);
    }

    public final void setSelectorColorCustom(int color) {
        indicatorBar.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
