/*
 * Configures a line chart view and fills it from workout chart data. The constructor sets fonts,
 * dragging and axis defaults and creates the dataset container held in lineData.
 * setLineDataWorkout then derives left-axis values from entries not flagged rightDependency and
 * right-axis values from flagged ones, builds one dataset per line and hands the container to
 * setData. lineData is created once and only appended to, so a second call adds new datasets
 * beside the earlier ones.
 */
package chart.workout;

import android.content.Context;

import h4.d_2;

import j4.e_2;
import j4.f_2;

import java.util.ArrayList;

import lineChart.LineChartEntry;
import lineChart.LineChartWorkoutData;

import renderer.WorkoutXAxisRenderer;

import ui.marker.WorkoutMarkerView;

import util.ContentHost;

import v1.p_2;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChartModel extends d_2 implements o4.d_2 {
    public final f_2 lineData;

    /**
     * Scans every y value of the lines on the chosen side. The result starts at zero, so an empty
     * side or all-negative values give 0.
     */
    public static float findMaxY(final ArrayList<LineChartEntry> lineEntries, final boolean rightAxis) {
        float max = 0.0f;
        final ArrayList<LineChartEntry> chartEntries = new ArrayList<LineChartEntry>();
        if (rightAxis) {
            for (final Object e : lineEntries) {
                if (((LineChartEntry) e).rightDependency) {
                    chartEntries.add((LineChartEntry) e);
                }
            }
        } else {
            for (final Object e : lineEntries) {
                if (!((LineChartEntry) e).rightDependency) {
                    chartEntries.add((LineChartEntry) e);
                }
            }
        }
        for (final LineChartEntry entry2 : chartEntries) {
            for (int i = 0, size = entry2.entries.size(); i < size; ++i) {
                final float value = ((e_2)entry2.entries.get(i)).y;
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    // Zero values are ignored when looking for the minimum.
    public static float findMinY(final ArrayList<LineChartEntry> lineEntries, final boolean rightAxis) {
        // Stays Float.MAX_VALUE when the chosen side has no non-zero value, which callers test
        // for.
        float min = Float.MAX_VALUE;
        final ArrayList<LineChartEntry> chartEntries = new ArrayList<LineChartEntry>();
        if (rightAxis) {
            for (final Object e : lineEntries) {
                if (((LineChartEntry) e).rightDependency) {
                    chartEntries.add((LineChartEntry) e);
                }
            }
        } else {
            for (final Object e : lineEntries) {
                if (!((LineChartEntry) e).rightDependency) {
                    chartEntries.add((LineChartEntry) e);
                }
            }
        }
        for (final LineChartEntry entry2 : chartEntries) {
            for (int i = 0, size = entry2.entries.size(); i < size; ++i) {
                final float value = ((e_2)entry2.entries.get(i)).y;
                if (value < min && value != 0.0f) {
                    min = value;
                }
            }
        }
        return min;
    }

    // Moves the value up ('+') or down by one until it is a multiple of step; results below zero become zero.
    public static float alignToStep(final float value, final char direction, final float step) {
        float result = value;
        while (true) {
            while (result % step != 0.0f) {
                if (direction == '+') {
                    ++result;
                } else {
                    --result;
                }
            }
            if (!(result >= 0.0f)) {
                return 0.0f;
            }
            break;
        }
        return result;
    }

    @Override
    public final void a(final e_2 entry) {
        // Null entries are left untouched. Otherwise a drawable resource from the view's context
        // is stored on the entry.
        if (entry != null) {
            entry.A = ContextCompat.getDrawable(this.getContext(), 2131231008);
        }
    }

    public final void setLineDataWorkout(final LineChartWorkoutData lineData) {
        Intrinsics.checkNotNullParameter(lineData, "lineData");
        // Lines are read from lineData.data.y. The first line must exist, because its granularity,
        // maxValue and minValue drive the left axis; an empty list throws here.
        final ArrayList<LineChartEntry> lines = (ArrayList<LineChartEntry>) lineData.data.y;
        this.getAxisLeft().f(lines.get(0).granularity);
        this.getXAxis().e(-1.0f);
        this.getXAxis().d(lineData.xValues.size());
        // Kind 1 makes the formatter read lineData as LineChartWorkoutData, which matches the
        // object passed in.
        this.getXAxis().g(new AxisLabelFormatter(lineData, 1));
        // The min and max of the left-side lines are rounded to two decimals, and any comma is
        // swapped for a dot so that Float.parseFloat accepts the text.
        final float parseFloat = Float.parseFloat(StringsKt.replace(ContentHost.formatDecimals(2, findMinY(lines, false)), ',', '.', false));
        final float parseFloat2 = Float.parseFloat(StringsKt.replace(ContentHost.formatDecimals(2, findMaxY(lines, false)), ',', '.', false));
        // These values are set only when the rounded minimum is positive and the maximum is
        // neither below it nor Float.MAX_VALUE. Otherwise d, e and q on the left axis stay as they
        // were.
        if (parseFloat > 0.0f && parseFloat2 >= parseFloat && parseFloat2 != Float.MAX_VALUE) {
            final i4.a_2 axisLeft = this.getAxisLeft();
            final Float maxValue = lines.get(0).maxValue;
            float d;
            if (maxValue != null) {
                d = maxValue;
            } else {
                // Without an explicit maxValue, a max of 47.3 with granularity 5 goes like this:
                // ceil gives 48, plus 5 is 53, and aligning up gives 55.
                d = alignToStep((float)Math.ceil(parseFloat2) + lines.get(0).granularity, '+', lines.get(0).granularity);
            }
            axisLeft.d(d);
            final i4.a_2 axisLeft2 = this.getAxisLeft();
            final Float minValue = lines.get(0).minValue;
            float e;
            if (minValue != null) {
                e = minValue;
            } else {
                // The minimum is also rounded up before one granularity is subtracted. For
                // example, a min of 12.4 with granularity 5 gives 13 - 5 = 8, which aligns down to
                // 5.
                e = alignToStep((float)Math.ceil(parseFloat) - lines.get(0).granularity, '-', lines.get(0).granularity);
            }
            axisLeft2.e(e);
            this.getAxisLeft().q = true;
        }
        final i4.b_2 axisLeft3 = this.getAxisLeft();
        final Context context = this.getContext();
        final int font = lineData.font;
        // The font resource from lineData replaces the constructor's font on the left and x axes,
        // while the legend keeps the constructor's font.
        axisLeft3.d = p_2.a(context, font);
        this.getXAxis().d = p_2.a(this.getContext(), font);
        final int textColor = ContextCompat.getColor(this.getContext(), lineData.colorText);
        this.getXAxis().f = textColor;
        this.getAxisLeft().f = textColor;
        // The right axis is used only when the second line is flagged rightDependency. Its values
        // come from all flagged lines, and its granularity and explicit bounds come from the
        // second line.
        if (lines.size() > 1 && lines.get(1).rightDependency) {
            this.getAxisRight().a = true;
            this.getAxisRight().f(lines.get(1).granularity);
            this.getAxisRight().v = false;
            this.getAxisRight().s = false;
            this.getAxisRight().r = false;
            // Values are rounded to whole numbers here. For example, min 60 and max 180 with
            // granularity 10 give 50 and 190.
            final float parseFloat3 = Float.parseFloat(ContentHost.formatDecimals(0, findMinY(lines, true)));
            final float parseFloat4 = Float.parseFloat(ContentHost.formatDecimals(0, findMaxY(lines, true)));
            // Only the minimum gates the right-axis values: it must be non-zero and not
            // Float.MAX_VALUE.
            if (parseFloat3 != 0.0f && parseFloat3 != Float.MAX_VALUE) {
                final i4.a_2 axisRight = this.getAxisRight();
                final Float maxValue2 = lines.get(1).maxValue;
                float d2;
                if (maxValue2 != null) {
                    d2 = maxValue2;
                } else {
                    d2 = alignToStep(parseFloat4 + lines.get(1).granularity, '+', lines.get(1).granularity);
                }
                axisRight.d(d2);
                final i4.a_2 axisRight2 = this.getAxisRight();
                final Float minValue2 = lines.get(1).minValue;
                float e2;
                if (minValue2 != null) {
                    e2 = minValue2;
                } else {
                    e2 = alignToStep(parseFloat3 - lines.get(1).granularity, '-', lines.get(1).granularity);
                }
                axisRight2.e(e2);
                this.getAxisRight().q = true;
            }
        }
        for (final LineChartEntry entry : lines) {
            final ArrayList<e_2> entries = entry.entries;
            final j4.g_2 set = new j4.g_2(entries);
            set.x = q4.g_2.c(2.0f);
            set.B = q4.g_2.c(4.0f);
            set.F = false;
            set.j = false;
            set.v = false;
            set.u = false;
            if (entry.rightDependency) {
                set.d = this.getAxisRight().H;
            }
            final int lineColor = ContextCompat.getColor(this.getContext(), entry.color);
            if (set.a == null) {
                set.a = new ArrayList();
            }
            set.a.clear();
            set.a.add(lineColor);
            if (set.z == null) {
                set.z = new ArrayList();
            }
            set.z.clear();
            set.z.add(lineColor);
            final Context context2 = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // A marker is built and installed for every line, so the chart ends up with the marker
            // for the last line's unit.
            final i4.g_2 marker = new WorkoutMarkerView(context2, entry.unit, (ArrayList) lineData.data.z);
            marker.setChartView(this);
            this.setMarker(marker);
            this.lineData.b(set);
            this.lineData.i.add(set);
        }
        this.setExtraBottomOffset(32.0f);
        this.setXAxisRenderer(new WorkoutXAxisRenderer(this.getViewPortHandler(), this.getXAxis(), this.h(1)));
        this.setData(this.lineData);
        this.setVisibleXRangeMaximum(6.0f);
        this.invalidate();
    }

    public ChartModel(final Context context) {
        super(context, null);
        // Null check runs after the superclass constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        this.lineData = new f_2();
        this.setDrawGridBackground(false);
        this.setGridBackgroundColor(-65536);
        this.getDescription().a = false;
        // The right axis starts with a set to false, and setLineDataWorkout switches it to true
        // only when a second, right-flagged line exists.
        this.getAxisRight().a = false;
        this.getXAxis().f(1.0f);
        this.getXAxis().D = 2;
        this.getXAxis().r = false;
        this.getXAxis().q = true;
        this.getAxisLeft().v = false;
        this.getAxisLeft().s = false;
        this.getAxisLeft().d = p_2.a(context, 2131296256);
        this.getXAxis().d = p_2.a(context, 2131296256);
        this.getLegend().a = false;
        this.getLegend().d = p_2.a(context, 2131296256);
        this.setDragEnabled(true);
        this.setScaleEnabled(false);
        this.setPinchZoom(false);
    }
}
