package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the toolbar layout of ToolbarComponent: the back, action, left and right icons
 * and the title (ToolbarComponent looks the views up itself).
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionIcon;
    public final ImageView backIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView title;
    /** The back icon, under the names the screens use for it. */
    public final ImageView backButton;
    public final ImageView btnBack;

    public ToolbarBinding(ConstraintLayout root, ImageView actionIcon, ImageView backIcon, ImageView leftIcon,
            ImageView rightIcon, TextView title) {
        this.root = root;
        this.actionIcon = actionIcon;
        this.backIcon = backIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.backButton = backIcon;
        this.btnBack = backIcon;
        this.icon = backIcon;
        this.button = backIcon;
        this.navigationIcon = backIcon;
        this.navigationButton = backIcon;
        this.headerArrowBack = backIcon;
        this.btnCloseLogbook = backIcon;
    }

    /** The back icon under the other names the screens' adapters and fragments read it by. */
    public final ImageView icon;
    public final ImageView button;
    public final ImageView navigationIcon;
    public final ImageView navigationButton;
    public final ImageView headerArrowBack;
    public final ImageView btnCloseLogbook;

    @Override
    public View getRoot() {
        return this.root;
    }
}
