/*
 * Axis renderer that draws a label over several lines by splitting it on newline characters. Each
 * line is stacked below the last with the inherited label paint.
 */
package ui.label;

import android.graphics.Canvas;
import android.graphics.Paint;



import chart.components.AxisConfig;

import chart.renderer.AxisRenderer;

import chart.utils.ChartDrawUtils;
import chart.utils.ContentHolder;
import chart.utils.InitStateBlock;
import chart.utils.NavContentLambda3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiLineLabelRenderer extends AxisRenderer {
    @Override
    public final void drawLabel(Canvas canvas, String formattedLabel, float x, float y, NavContentLambda3 anchor) {
        Intrinsics.checkNotNullParameter(formattedLabel, "formattedLabel");
        // Each "\n"-separated part is drawn one text height below the previous one
        String[] lines = (String[]) StringsKt.split(formattedLabel, new String[]{"\n"}, false, 0).toArray(new String[0]);
        String firstLine = lines[0];
        Paint paint = this.labelPaint;
        ChartDrawUtils.drawText(canvas, firstLine, x, y, paint, anchor);
        int length = lines.length;
        for (int i = 1; i < length; i++) {
            // With text size 12, lines draw at y, y+12 and y+24; every line uses the same x and
            // anchor.
            ChartDrawUtils.drawText(canvas, lines[i], x, y + (i * paint.getTextSize()), paint, anchor);
        }
    }

    public MultiLineLabelRenderer(ContentHolder contentHolder, AxisConfig axis, InitStateBlock initStateBlock) {
        super(contentHolder, axis, initStateBlock);
    }
}
