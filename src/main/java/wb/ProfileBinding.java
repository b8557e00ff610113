/*
 * View binding for a layout rooted in a ConstraintLayout: inflate creates the view, attaches it if
 * asked, then looks up each required child by ID and stops with a NullPointerException naming the
 * first one missing. The found views reach the constructor only after every lookup succeeds, so a
 * binding returned by inflate has every field non-null.
 */
package wb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconA;
    public final AppCompatImageView iconB;
    public final AppCompatImageView iconC;
    public final AppCompatImageView iconD;
    public final ConstraintLayout rootLayout;
    public final LinearLayout infoBlock;
    public final FrameLayout frameContainer;

    /**
     * Parameters arrive in a different order from the field declarations and are stored without
     * checks; inflate is the path that verifies each view.
     */
    public ProfileBinding(
            ConstraintLayout rootLayout,
            LinearLayout infoBlock,
            FrameLayout frameContainer,
            AppCompatImageView iconA,
            AppCompatImageView iconB,
            ShapeableImageView avatarImage,
            AppCompatImageView iconC,
            AppCompatImageView iconD) {

        this.rootLayout = rootLayout;
        this.infoBlock = infoBlock;
        this.frameContainer = frameContainer;
        this.iconA = iconA;
        this.iconB = iconB;
        this.avatarImage = avatarImage;
        this.iconC = iconC;
        this.iconD = iconD;
    }

    public static ProfileBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Inflated against parent so its layout params apply, with false so that attaching happens
        // only below.
        View root = inflater.inflate(2131558707, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Only checked for presence, not kept in the binding
        AppCompatImageView extraIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362018);
        if (extraIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362018)));
        }

        // Each lookup below follows the same rule: a missing child ends inflation at once, so
        // later IDs are not checked and the message names the first absent one.
        LinearLayout infoBlock = (LinearLayout) ViewBindings.findChildViewById(root, 2131362197);
        if (infoBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362197)));
        }

        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131362561);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362561)));
        }

        AppCompatImageView iconA = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362755);
        if (iconA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362755)));
        }

        AppCompatImageView iconB = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362777);
        if (iconB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362777)));
        }

        // Unlike the icons, this child must be a ShapeableImageView; a view of another type fails
        // the cast with ClassCastException.
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131362793);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362793)));
        }

        AppCompatImageView iconC = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362797);
        if (iconC == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362797)));
        }

        AppCompatImageView iconD = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362830);
        if (iconD == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362830)));
        }

        // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
        return new ProfileBinding((ConstraintLayout) root, infoBlock, frameContainer, iconA, iconB, avatarImage, iconC, iconD);
    }

    @Override
    public View getRoot() {
        // Returns the same view inflate created, whether or not it was attached.
        return rootLayout;
    }
}
