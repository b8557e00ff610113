/*
 * An MPAndroidChart LineChart with fixed, non-interactive styling, filled from a LineChartData by
 * setLineData. setLineData sets the left axis bounds from lines not flagged rightDependency. When
 * the second line is right-dependent, it also enables and bounds the right axis from the
 * right-flagged lines. It then builds one styled LineDataSet per line, appends each to
 * lineDataGraph and hands that to the chart. The static helpers findMaxY, findMinY and alignToStep
 * compute the padded axis bounds. lineDataGraph persists between calls and is only appended to;
 * setLineDataGraph replaces it.
 */
package com.zalnerix.charts;

import formatter.XAxisValueFormatter;

import lineChart.LineChartData;
import lineChart.LineChartEntry;

import ui.marker.UnitMarkerView;

import kotlin.text.StringsKt;

import util.ContentHost;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

public final class LineChartExt extends LineChart implements OnChartValueSelectedListener {
   /**
    * setLineData adds datasets here without clearing, so a second call shows the earlier lines too
    * unless a fresh LineData is set first.
    */
   public LineData lineDataGraph = new LineData();

   public LineChartExt(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setDrawGridBackground(false);
      this.setGridBackgroundColor(-1);
      this.getDescription().mEnabled = false;
      this.getAxisRight().mEnabled = false;
      this.getXAxis().setGranularity(1.0F);
      this.getXAxis().mPosition = 2;
      this.getXAxis().mForceLabels = false;
      this.getXAxis().mGranularityEnabled = true;
      this.getAxisLeft().mCenterAxisLabels = false;
      this.getAxisLeft().mDrawGridLines = false;
      this.getAxisLeft().mTypeface = ResourcesCompat.getFont(context, 2131296256);
      this.getXAxis().mTypeface = ResourcesCompat.getFont(context, 2131296256);
      this.getLegend().mEnabled = false;
      // With drag, scale and pinch disabled the visible range is fixed, so the axis bounds chosen
      // in setLineData are what the user sees.
      this.setDragEnabled(false);
      this.setScaleEnabled(false);
      this.setPinchZoom(false);
   }

   public final LineData getLineDataGraph() {
      return this.lineDataGraph;
   }

   public final void setLineDataGraph(LineData lineData) {
      this.lineDataGraph = lineData;
   }

   /**
    * Filters lines by axis side, then scans every entry's y. Example: y values 3, 7, 5 give 7.
    */
   public static float findMaxY(ArrayList<LineChartEntry> lines, boolean rightDependency) {
      ArrayList<LineChartEntry> matching;
      if (rightDependency) {
         matching = new ArrayList<>();
         for (LineChartEntry line : lines) {
            if (line.rightDependency) {
               matching.add(line);
            }
         }
      } else {
         matching = new ArrayList<>();
         for (LineChartEntry line : lines) {
            if (!line.rightDependency) {
               matching.add(line);
            }
         }
      }

      // Starting at 0 means an empty selection, or all-negative values, returns 0.
      float maxY = 0.0F;
      Iterator<LineChartEntry> lineIterator = matching.iterator();

      while(lineIterator.hasNext()) {
         LineChartEntry line = lineIterator.next();
         int size = line.entries.size();
         for (int i = 0; i < size; i++) {
            float y = ((Entry)line.entries.get(i)).y;
            if (y > maxY) {
               maxY = y;
            }
         }
      }

      return maxY;
   }

   // Zero values are ignored; returns Float.MAX_VALUE when nothing matches.
   public static float findMinY(ArrayList<LineChartEntry> lines, boolean rightDependency) {
      ArrayList<LineChartEntry> matching;
      if (rightDependency) {
         matching = new ArrayList<>();
         for (LineChartEntry line : lines) {
            if (line.rightDependency) {
               matching.add(line);
            }
         }
      } else {
         matching = new ArrayList<>();
         for (LineChartEntry line : lines) {
            if (!line.rightDependency) {
               matching.add(line);
            }
         }
      }

      float minY = 3.4028235E38F;
      Iterator<LineChartEntry> lineIterator = matching.iterator();

      while(lineIterator.hasNext()) {
         LineChartEntry line = lineIterator.next();
         int size = line.entries.size();
         for (int i = 0; i < size; i++) {
            float y = ((Entry)line.entries.get(i)).y;
            // Example: y values 0, 2, 5 give 2; if every value is 0 the result stays
            // Float.MAX_VALUE.
            if (y < minY && y != 0.0F) {
               minY = y;
            }
         }
      }

      return minY;
   }

   // Moves the value by 1 up ('+') or down until it is a multiple of step; negative results become 0.
   public static float alignToStep(float value, char arithmeticSymb, float step) {
      // Example: 23 with step 5 and '+' goes 24 then 25 and stops; with '-' it goes 22, 21, 20.
      while (value % step != 0.0F) {
         value = arithmeticSymb == '+' ? value + 1.0F : value - 1.0F;
      }

      // Example: -3 with step 5 and '-' reaches -5, which is clamped to 0.
      return value >= 0.0F ? value : 0.0F;
   }

   public final void setLineData(LineChartData data) {
      // The first entry's granuability sets the left-axis step and later pads its bounds, so
      // entries must not be empty.
      this.getAxisLeft().setGranularity(((LineChartEntry)data.entries.get(0)).granuability);
      this.getXAxis().setAxisMinimum(-1.0F);
      // The x range is one unit wider on each side than 0 to size-1. Example: 7 x values give -1
      // to 7.
      this.getXAxis().setAxisMaximum((float)data.xValues.size());
      this.getXAxis().setValueFormatter(new XAxisValueFormatter(data, 0));
      String minYstrRef = ContentHost.formatFloat(2, findMinY(data.entries, false));
      // The comma is swapped for a dot because Float.parseFloat accepts only a dot as the decimal
      // separator.
      float minYray = Float.parseFloat(StringsKt.replace(minYstrRef, ',', '.', false));
      String maxYstrRef = ContentHost.formatFloat(2, findMaxY(data.entries, false));
      float maxYray = Float.parseFloat(StringsKt.replace(maxYstrRef, ',', '.', false));
      float newAxisMaximumValue;
      float newAxisMinimumValue;
      // If the left lines have no non-zero values, min stays Float.MAX_VALUE and max is 0. The
      // check then fails and the left axis keeps its automatic range.
      if (minYray > 0.0F && maxYray >= minYray && maxYray != 3.4028235E38F) {
         YAxis axis = this.getAxisLeft();
         Float customValue = ((LineChartEntry)data.entries.get(0)).maxValue;
         if (customValue != null) {
            newAxisMaximumValue = customValue;
         } else {
            // Example: max 23.4 with granuability 5 gives ceil 24 plus 5, which is 29, aligned up
            // to 30. A non-null maxValue skips this.
            newAxisMaximumValue = (float)Math.ceil((double)maxYray) + ((LineChartEntry)data.entries.get(0)).granuability;
            newAxisMaximumValue = alignToStep(newAxisMaximumValue, '+', ((LineChartEntry)data.entries.get(0)).granuability);
         }

         axis.setAxisMaximum(newAxisMaximumValue);
         axis = this.getAxisLeft();
         customValue = ((LineChartEntry)data.entries.get(0)).minValue;
         if (customValue != null) {
            newAxisMinimumValue = customValue;
         } else {
            // Example: min 12.2 with granuability 5 gives ceil 13 minus 5, which is 8, aligned
            // down to 5. A non-null minValue skips this.
            newAxisMinimumValue = (float)Math.ceil((double)minYray) + -((LineChartEntry)data.entries.get(0)).granuability;
            newAxisMinimumValue = alignToStep(newAxisMinimumValue, '-', ((LineChartEntry)data.entries.get(0)).granuability);
         }

         axis.setAxisMinimum(newAxisMinimumValue);
         this.getAxisLeft().mGranularityEnabled = true;
      }

      this.getAxisLeft().mTypeface = ResourcesCompat.getFont(this.getContext(), data.font);
      this.getXAxis().mTypeface = ResourcesCompat.getFont(this.getContext(), data.font);
      int fontColor = ContextCompat.getColor(this.getContext(), data.colorText);
      this.getXAxis().mTextColor = fontColor;
      this.getAxisLeft().mTextColor = fontColor;
      // Only the second entry decides whether the right axis is shown, and its granuability,
      // maxValue and minValue configure it.
      if (data.entries.size() > 1 && ((LineChartEntry)data.entries.get(1)).rightDependency) {
         this.getAxisRight().mEnabled = true;
         this.getAxisRight().setGranularity(((LineChartEntry)data.entries.get(1)).granuability);
         this.getAxisRight().mCenterAxisLabels = false;
         this.getAxisRight().mDrawGridLines = false;
         this.getAxisRight().mForceLabels = false;
         // Right-side values are rounded to zero decimals and parsed without comma replacement.
         // Padding uses the value directly, with no ceil.
         String minYRightStr = ContentHost.formatFloat(0, findMinY(data.entries, true));
         float minYRight = Float.parseFloat(minYRightStr);
         String maxYRightStr = ContentHost.formatFloat(0, findMaxY(data.entries, true));
         float maxYRight = Float.parseFloat(maxYRightStr);
         // Only an exact zero minimum is rejected here. Example: min 40, max 80, granuability 10
         // give bounds 30 and 90.
         if (minYRight != 0.0F && maxYRight >= minYRight && maxYRight != 3.4028235E38F) {
            YAxis rightAxis = this.getAxisRight();
            Float customRightValue = ((LineChartEntry)data.entries.get(1)).maxValue;
            if (customRightValue != null) {
               newAxisMaximumValue = customRightValue;
            } else {
               newAxisMaximumValue = maxYRight + ((LineChartEntry)data.entries.get(1)).granuability;
               newAxisMaximumValue = alignToStep(newAxisMaximumValue, '+', ((LineChartEntry)data.entries.get(1)).granuability);
            }

            rightAxis.setAxisMaximum(newAxisMaximumValue);
            rightAxis = this.getAxisRight();
            customRightValue = ((LineChartEntry)data.entries.get(1)).minValue;
            if (customRightValue != null) {
               newAxisMinimumValue = customRightValue;
            } else {
               newAxisMinimumValue = minYRight + -((LineChartEntry)data.entries.get(1)).granuability;
               newAxisMinimumValue = alignToStep(newAxisMinimumValue, '-', ((LineChartEntry)data.entries.get(1)).granuability);
            }

            rightAxis.setAxisMinimum(newAxisMinimumValue);
            this.getAxisRight().mGranularityEnabled = true;
         }
      }

      Iterator lineIterator = data.entries.iterator();

      while(lineIterator.hasNext()) {
         LineChartEntry line = (LineChartEntry)lineIterator.next();
         // Each line becomes its own dataset wrapping that line's entries.
         LineDataSet lineDataSet = new LineDataSet(line.entries);
         lineDataSet.mLineWidth = Utils.convertDpToPixel(2.0F);
         lineDataSet.mCircleRadius = Utils.convertDpToPixel(4.0F);
         lineDataSet.mDrawCircleHole = false;
         lineDataSet.mDrawValues = false;
         lineDataSet.mDrawHorizontalHighlightIndicator = false;
         lineDataSet.mDrawVerticalHighlightIndicator = false;
         if (line.rightDependency) {
            // Right-flagged lines take the right axis's dependency so they scale against the right
            // bounds set above.
            lineDataSet.mAxisDependency = this.getAxisRight().mAxisDependency;
         }

         // Line and circle use the same single color.
         int widgetColorInt = ContextCompat.getColor(this.getContext(), line.color);
         if (lineDataSet.mColors == null) {
            lineDataSet.mColors = new ArrayList();
         }

         lineDataSet.mColors.clear();
         lineDataSet.mColors.add(widgetColorInt);
         if (lineDataSet.mCircleColors == null) {
            lineDataSet.mCircleColors = new ArrayList();
         }

         lineDataSet.mCircleColors.clear();
         lineDataSet.mCircleColors.add(widgetColorInt);
         MarkerView markerView = new UnitMarkerView(this.getContext(), line.unit);
         markerView.setChartView(this);
         // setMarker replaces the chart's marker on each pass, so the marker built for the last
         // line, with its unit, is the one shown.
         this.setMarker(markerView);
         // Updates the shared data's bounds with this set before it is appended.
         this.lineDataGraph.calcMinMax(lineDataSet);
         this.lineDataGraph.mDataSets.add(lineDataSet);
      }

      // setData hands over the accumulated sets, and invalidate forces a redraw with the new axes.
      this.setData(this.lineDataGraph);
      this.invalidate();
   }

   @Override
   public final void onValueSelected(Entry entry) {
   }
}
