/*
 * An AppCompatTextView that adds no behaviour. Its constructor checks only the context, so a null
 * attribute set is passed straight to the superclass.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedTextView extends AppCompatTextView {
    public LinkedTextView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
