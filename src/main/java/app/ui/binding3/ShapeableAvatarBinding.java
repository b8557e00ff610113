/*
 * Holds typed references to an avatar image, a status icon, and name and email text views. It
 * declares no variable, so nothing is bound into them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeableAvatarBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView statusIcon;
    public final TextView nameText;
    public final TextView emailText;

    /**
     * Stores the four views unchanged and tells the parent there are no observable fields to
     * watch.
     */
    public ShapeableAvatarBinding(Object obj, View view, ShapeableImageView avatarImage, AppCompatImageView statusIcon, TextView nameText, TextView emailText) {
        super(obj, view, 0);
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.emailText = emailText;
    }
}
