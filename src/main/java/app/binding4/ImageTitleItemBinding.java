/*
 * View-binding holder for a ConstraintLayout row with an image and a title. It only stores the
 * three views it is given, and getRoot returns the layout itself.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleItemBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout root;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ImageTitleItemBinding(ConstraintLayout root, AppCompatImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }
}
