/*
 * Holds typed references to a profile header's root layout, avatar, edit icon and three text
 * views. It also holds one int variable that the subclass applies to the footer text's colour on
 * each rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    /**
     * Writing this field directly schedules no rebind. The value reaches the footer only on the
     * next executeBindings pass after an invalidateAll.
     */
    public int bindingVariable;
    public final LinearLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final ImageView editIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ProfileHeaderBinding(Object obj, View view, LinearLayout rootLayout, ShapeableImageView avatarImage, ImageView editIcon, TextView titleText, TextView subtitleText, TextView footerText) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
