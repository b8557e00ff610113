package com.zalnerix.commonfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.R;

/** View binding of layout image_ic_launcher: the app's launcher icon, an ImageView with no children. */
public final class ImageIcLauncherBinding implements ViewBinding {
    public final ImageView rootView;

    /** [kind] is the binding's variant as its inflater passes it (0); the layout has only one. */
    public ImageIcLauncherBinding(int kind, ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ImageIcLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_ic_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageIcLauncherBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageIcLauncherBinding(0, (ImageView) rootView);
    }
}
