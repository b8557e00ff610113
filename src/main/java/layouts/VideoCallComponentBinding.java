package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout_video_call_component (the video call card): its two buttons, guideline,
 * icon, caller photo, title and label. The last argument tells which variant of the card was
 * bound (1: the call card).
 */
public final class VideoCallComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Guideline guideline;
    public final ImageView icon;
    public final ShapeableImageView userPhoto;
    public final TextView titleText;
    public final TextView labelText;
    public final int variant;

    public VideoCallComponentBinding(ConstraintLayout rootView, Button primaryButton, Button secondaryButton, Guideline guideline, ImageView icon, ShapeableImageView userPhoto, TextView titleText, TextView labelText, int variant) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.icon = icon;
        this.userPhoto = userPhoto;
        this.titleText = titleText;
        this.labelText = labelText;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
