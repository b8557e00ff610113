/*
 * Shows the field label drawable and hides itself as INVISIBLE, keeping its space, unless the
 * ShowTrainigymLabel string resource parses as true.
 */
package com.zalnerix.common.ui;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.R;
import kotlin.jvm.internal.Intrinsics;

public final class TrainigymLabel extends AppCompatImageView {

    public TrainigymLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        setImageResource(R.drawable.trainigym_field_label);
        // Boolean.parseBoolean accepts only "true" in any letter case, and every other value hides
        // the label.
        if (!Boolean.parseBoolean(context.getString(R.string.ShowTrainigymLabel))) {
            setVisibility(View.INVISIBLE);
        }
    }
}
