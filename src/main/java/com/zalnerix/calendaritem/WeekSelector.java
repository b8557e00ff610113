/*
 * A custom FrameLayout that shows a month-and-year label between left and right arrows, with a
 * calendar icon and a progress bar. The constructor reads one tint colour from styled attributes,
 * inflates and binds the layout, and tints the views. It then wires the clicks and draws the first
 * label. Arrow clicks go through onClick, which moves the shared calendar by one month and calls
 * updateMonthLabel to rebuild the text from it. The calendar icon has its own listener that also
 * moves forward one month.
 */
package com.zalnerix.calendaritem;

import chars.CharCase;

import databinding.WeekSelectorBinding;

import views.ViewFinder;

import weekselector.WeekSelectorAttrs;
import weekselector.WeekSelectorListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public final class WeekSelector extends FrameLayout implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   public final WeekSelectorBinding binding;
   /**
    * The only month state: every navigation step changes this instance in place, and the label is
    * always recomputed from it.
    */
   public final Calendar calendar = Calendar.getInstance();
   /**
    * Points at the same TextView as binding.tvDate; updateMonthLabel does nothing while it is
    * still null.
    */
   public final TextView monthLabel;

   public WeekSelector(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, WeekSelectorAttrs.STYLEABLE);
      // Attribute index 0 holds a colour resource; when it is not set the fallback is
      // android.R.color.black. The one resolved colour tints the arrows, the calendar icon, the
      // label text and the progress bar.
      final int imageTint = ContextCompat.getColor(context, attributes.getResourceId(0, android.R.color.black));
      // Inflates the layout and binds its views; a missing view fails with its resource name.
      View root = LayoutInflater.from(context).inflate(2131558483, null, false);
      // Each nested check sets missingId to the view it is about to look up. When a lookup returns
      // null, the throw below names exactly that view. The LinearLayout is required but is not
      // kept in the binding.
      int missingId = 2131362737;
      ImageView ivCalendar = (ImageView) ViewFinder.findChildViewById(2131362737, root);
      if (ivCalendar != null) {
         missingId = 2131362776;
         ImageView ivLeftArrow = (ImageView) ViewFinder.findChildViewById(2131362776, root);
         if (ivLeftArrow != null) {
            missingId = 2131362796;
            ImageView ivRightArrow = (ImageView) ViewFinder.findChildViewById(2131362796, root);
            if (ivRightArrow != null) {
               missingId = 2131362922;
               if ((LinearLayout) ViewFinder.findChildViewById(2131362922, root) != null) {
                  missingId = 2131363154;
                  ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363154, root);
                  if (progressBar != null) {
                     missingId = 2131363725;
                     TextView tvDate = (TextView) ViewFinder.findChildViewById(2131363725, root);
                     if (tvDate != null) {
                        this.binding = new WeekSelectorBinding((ConstraintLayout) root, ivCalendar, ivLeftArrow, ivRightArrow, progressBar, tvDate);
                        this.getWeekSelectorBinding().ivLeftArrow.setOnClickListener(this);
                        // SRC_IN replaces the icon's colours with the tint and keeps its alpha
                        // shape.
                        this.getWeekSelectorBinding().ivLeftArrow.setColorFilter(imageTint, android.graphics.PorterDuff.Mode.SRC_IN);
                        this.getWeekSelectorBinding().ivRightArrow.setOnClickListener(this);
                        this.getWeekSelectorBinding().ivRightArrow.setColorFilter(imageTint, android.graphics.PorterDuff.Mode.SRC_IN);
                        this.monthLabel = this.getWeekSelectorBinding().tvDate;
                        this.monthLabel.setTextColor(imageTint);
                        // Must run after monthLabel is assigned, or updateMonthLabel would skip
                        // because the field is still null.
                        this.updateMonthLabel();
                        this.getWeekSelectorBinding().ivCalendar.setOnClickListener(new OnClickListener() {
                           public final void onClick(View view) {
                              // Moves one month forward, the same as the right arrow; Calendar
                              // carries into the next year after the last month.
                              calendar.add(2, 1);
                              updateMonthLabel();
                           }
                        });
                        this.getWeekSelectorBinding().ivCalendar.setColorFilter(imageTint, android.graphics.PorterDuff.Mode.SRC_IN);
                        this.getWeekSelectorBinding().progressBar.setIndeterminateTintList(ColorStateList.valueOf(imageTint));
                        // The layout was inflated with no parent and not attached, so it is added
                        // here as this frame's child.
                        this.addView(this.getWeekSelectorBinding().rootView);
                        attributes.recycle();
                        return;
                     }
                  }
               }
            }
         }
      }
      // getResourceName gives the full "package:type/entry" name, so the exception message
      // identifies the missing view.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void updateMonthLabel() {
      TextView label = this.monthLabel;
      if (label != null) {
         // Month names come from the default locale, and the calendar's zero-based month value
         // indexes this array directly.
         String[] months = DateFormatSymbols.getInstance().getMonths();
         Object[] args = new Object[]{months[this.calendar.get(2)], this.calendar.get(1)};
         String text = String.format("%s | %s", Arrays.copyOf(args, args.length));
         if (text.length() > 0) {
            // Capitalizes the first character of the label.
            StringBuilder builder = new StringBuilder();
            char first = text.charAt(0);
            // Only a lowercase first letter is changed, so a locale name like "mars" becomes
            // "Mars" while an already capitalised name is kept.
            builder = builder.append(Character.isLowerCase(first) ? (Object) CharCase.titlecase(first) : (Object) String.valueOf(first));
            String rest = text.substring(1);
            builder.append(rest);
            text = builder.toString();
         }

         label.setText(text);
      }
   }

   public final WeekSelectorBinding getWeekSelectorBinding() {
      WeekSelectorBinding current = this.binding;
      return current;
   }

   @Override
   public final void onClick(View v) {
      int clickedId = v.getId();
      // Matches by view ID, so clicks from any other view fall through and change nothing.
      if (clickedId == this.getWeekSelectorBinding().ivLeftArrow.getId()) {
         this.calendar.add(2, -1);
         this.updateMonthLabel();
      } else if (clickedId == this.getWeekSelectorBinding().ivRightArrow.getId()) {
         this.calendar.add(2, 1);
         this.updateMonthLabel();
      }

   }

   public final void setWeekSelectorListener(WeekSelectorListener listener) {
   }
}
