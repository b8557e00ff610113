// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by Maven Central): the shop's
// product image gallery (app.ui.clicklisteners.ProductImagesAdapter) only loads images into it as an
// ImageView; the pinch zoom of the real view is not there.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
