/*
 * A GridView that, when its height is wrap_content, replaces the parent's height constraint so
 * that every row is measured.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import kotlin.jvm.internal.Intrinsics;

public final class GridViewDynamic extends GridView {
    public GridViewDynamic(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a wrap_content height, measure at the largest AT_MOST size so all rows are laid out
        if (this.getLayoutParams().height == -2) {
            // -2 is LayoutParams.WRAP_CONTENT and Integer.MIN_VALUE is the AT_MOST mode; 536870911
            // equals Integer.MAX_VALUE >> 2. Any other height keeps the parent's spec.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
