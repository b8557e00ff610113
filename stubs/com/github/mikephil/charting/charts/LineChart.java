// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * A line chart: draws each data set of its LineData as a line with circles at the entries, the x
 * labels under it and the y labels beside it, and the marker at the entry a tap selects.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private OnChartValueSelectedListener selectionListener;
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(0xFFF0F0F0);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridPaint.setColor(color);
    }

    /**
     * The values given to setDragEnabled, setScaleEnabled and setPinchZoom are only stored and
     * never read, so this view answers taps alone, unlike MPAndroidChart, where they turn on
     * panning, scaling and pinch zoom.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data and the selection. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Empties the data's sets, keeping the data object. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        invalidate();
    }

    /** Back to the unzoomed view (this chart does not zoom, so it only redraws). */
    public void fitScreen() {
        invalidate();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        data.notifyDataChanged();
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float leftMin = Float.MAX_VALUE;
        float leftMax = -Float.MAX_VALUE;
        float rightMin = Float.MAX_VALUE;
        float rightMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.mEntries) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                if (set.mAxisDependency == YAxis.AxisDependency.RIGHT) {
                    rightMin = Math.min(rightMin, e.y);
                    rightMax = Math.max(rightMax, e.y);
                } else {
                    leftMin = Math.min(leftMin, e.y);
                    leftMax = Math.max(leftMax, e.y);
                }
            }
        }
        // Each axis range here is just the data's extremes, widened by one either way only when
        // they are equal; MPAndroidChart's y axes also add space above and below, ten percent of
        // the range by default.
        xAxis.calculate(xMin == Float.MAX_VALUE ? 0f : xMin, xMax == -Float.MAX_VALUE ? 0f : xMax);
        axisLeft.calculate(leftMin == Float.MAX_VALUE ? 0f : leftMin, leftMax == -Float.MAX_VALUE ? 0f : leftMax);
        axisRight.calculate(rightMin == Float.MAX_VALUE ? axisLeft.mAxisMinimum : rightMin,
                rightMax == -Float.MAX_VALUE ? axisLeft.mAxisMaximum : rightMax);
        invalidate();
    }

    private float left() {
        return axisLeft.mEnabled ? Utils.convertDpToPixel(32f) : Utils.convertDpToPixel(8f);
    }

    private float right() {
        return getWidth() - (axisRight.mEnabled ? Utils.convertDpToPixel(32f) : Utils.convertDpToPixel(8f));
    }

    private float top() {
        return Utils.convertDpToPixel(8f);
    }

    private float bottom() {
        return getHeight() - (xAxis.mEnabled ? Utils.convertDpToPixel(20f) : Utils.convertDpToPixel(8f));
    }

    private float pixelX(float x) {
        float range = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        return left() + (range == 0f ? 0.5f : (x - xAxis.mAxisMinimum) / range) * (right() - left());
    }

    private float pixelY(float y, YAxis axis) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        return bottom() - (range == 0f ? 0.5f : (y - axis.mAxisMinimum) / range) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            canvas.drawRect(left(), top(), right(), bottom(), gridPaint);
        }
        if (data == null) {
            return;
        }
        textPaint.setTextSize(Utils.convertDpToPixel(xAxis.mTextSize));
        // The x labels are always drawn along the bottom, whatever mPosition holds, one at each
        // multiple of the granularity; the library places them by its position setting, the top by
        // default, and by a label count.
        if (xAxis.mEnabled) {
            textPaint.setColor(xAxis.mTextColor);
            textPaint.setTypeface(xAxis.mTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = xAxis.mGranularity > 0f ? xAxis.mGranularity : 1f;
            for (float x = (float) Math.ceil(xAxis.mAxisMinimum / step) * step; x <= xAxis.mAxisMaximum; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), pixelX(x), getHeight() - Utils.convertDpToPixel(4f), textPaint);
            }
        }
        drawAxisLabels(canvas, axisLeft, Paint.Align.RIGHT, left() - Utils.convertDpToPixel(4f));
        drawAxisLabels(canvas, axisRight, Paint.Align.LEFT, right() + Utils.convertDpToPixel(4f));
        // This stub draws no description, legend, grid lines, value labels or circle holes, though
        // MPAndroidChart draws each of them by default.
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = set.mAxisDependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.mLineWidth);
            linePaint.setStyle(Paint.Style.STROKE);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(pixelX(a.x), pixelY(a.y, axis), pixelX(b.x), pixelY(b.y, axis), linePaint);
            }
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.mCircleColors.isEmpty() ? set.getColor() : set.mCircleColors.get(0));
            for (Entry e : set.mEntries) {
                canvas.drawCircle(pixelX(e.x), pixelY(e.y, axis), set.mCircleRadius, linePaint);
            }
        }
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted);
            canvas.save();
            canvas.translate(pixelX(highlighted.x) - marker.getWidth() / 2f, pixelY(highlighted.y, axisLeft) - marker.getHeight());
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private void drawAxisLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!axis.mEnabled) {
            return;
        }
        textPaint.setColor(axis.mTextColor);
        textPaint.setTypeface(axis.mTypeface);
        textPaint.setTextAlign(align);
        float step = axis.mGranularity > 0f ? axis.mGranularity : 1f;
        int count = 0;
        for (float y = (float) Math.ceil(axis.mAxisMinimum / step) * step; y <= axis.mAxisMaximum && count < 50; y += step, count++) {
            canvas.drawText(axis.getFormattedLabel(y), x, pixelY(y, axis), textPaint);
        }
    }

    /** A tap selects the entry nearest to it on the x axis and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || event.getAction() != MotionEvent.ACTION_UP) {
            return data != null;
        }
        // The entry is picked by horizontal distance alone over all sets, with no distance limit,
        // and tapping it again keeps it selected; in MPAndroidChart a tap on the value already
        // highlighted clears the highlight.
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.mEntries) {
                float d = Math.abs(pixelX(e.x) - event.getX());
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        highlighted = nearest;
        if (nearest != null && selectionListener != null) {
            selectionListener.onValueSelected(nearest);
        }
        invalidate();
        return true;
    }
}
