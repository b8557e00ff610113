/*
 * One binding class serving many layouts and told apart by the int type. Both constructors put the
 * root and up to three children in generic slots and copy them into named aliases: recyclerView is
 * always secondView, textView, monthView and inputLayout are always thirdView, inputView is
 * firstView and itemsContainer is rootGroup. The static factories look up required children in
 * order and build types 4, 6, 11 and 12. getRoot switches on type to one of three casting helpers
 * or casts to CoordinatorLayout inline.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;

import app.databinding.ItemMemberHeaderBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Identifies which layout this binding was created for; selects the root view
    public final int type;
    /**
     * The general constructor stores the root here; the type 14 constructor stores an inner
     * LinearLayout here instead.
     */
    public final ViewGroup rootGroup;
    /**
     * Typed Object because type 12 stores nested ItemMemberHeaderBinding objects in the second and
     * third slots, not views.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    /**
     * The views under the names each layout's callers read: an objective's list and its label
     * (type 13), a history month's title and the container of its sessions (type 14), a question's
     * comment input layout (type 10), a search field's text input (type 5).
     */
    public final Object recyclerView;
    public final Object inputView;
    public final Object textView;
    public final Object monthView;
    public final Object inputLayout;
    public final ViewGroup itemsContainer;

    public MultiLayoutBinding(FrameLayout root, ConstraintLayout tipCard, LinearLayout linearLayout, TextView tvTip) {
        // Type 14's root goes into firstView; getRoot's default branch reaches frameRoot, whose
        // default branch casts firstView, so the FrameLayout root is returned.
        this.type = 14;
        this.firstView = root;
        this.secondView = tipCard;
        this.rootGroup = linearLayout;
        this.thirdView = tvTip;
        this.recyclerView = this.secondView;
        this.textView = this.thirdView;
        this.monthView = this.thirdView;
        this.inputLayout = this.thirdView;
        // itemsContainer ends up as the inner LinearLayout, not the root.
        this.itemsContainer = this.rootGroup;
        this.inputView = this.firstView;
    }

    public MultiLayoutBinding(ViewGroup rootView, Object row1, Object tvHeader, Object tvSpinner, int i) {
        // The caller's i must match the root's class as getRoot casts it: bind passes 4 with a
        // FrameLayout, inflate 6 with a LinearLayout, inflateToolbar 11 with a CoordinatorLayout
        // and inflateWithRecycler 12 with a ConstraintLayout.
        this.type = i;
        this.rootGroup = rootView;
        this.firstView = row1;
        this.secondView = tvHeader;
        this.thirdView = tvSpinner;
        this.recyclerView = this.secondView;
        this.textView = this.thirdView;
        this.monthView = this.thirdView;
        this.inputLayout = this.thirdView;
        this.itemsContainer = this.rootGroup;
        this.inputView = this.firstView;
    }

    public static MultiLayoutBinding bind(View rootView) {
        // i tracks the ID under lookup, so the exception names the first child that is missing;
        // with the first child found but not the second, it names the second ID.
        int i = 2131362687;
        CardView carouselCard = (CardView)ViewBindings.findChildViewById(rootView, 2131362687);
        if (carouselCard != null) {
            i = 2131362762;
            AppCompatImageView carouselImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362762);
            if (carouselImage != null) {
                i = 2131363784;
                TextView carouselInitials = (TextView)ViewBindings.findChildViewById(rootView, 2131363784);
                if (carouselInitials != null) {
                    // All three children exist, giving a FrameLayout root with type 4, which
                    // getRoot returns through frameRoot's case 4.
                    return new MultiLayoutBinding((FrameLayout)rootView, carouselCard, carouselImage, carouselInitials, 4);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding inflateWithRecycler(LayoutInflater layoutInflater, RecyclerView root) {
        // Inflating against the RecyclerView without attaching gives the row layout params from it
        // and leaves the view detached.
        View rootView = layoutInflater.inflate(2131558787, root, false);
        int i = 2131362595;
        Guideline rightGuide = (Guideline)ViewBindings.findChildViewById(rootView, 2131362595);
        if (rightGuide != null) {
            i = 2131363149;
            View leftView = ViewBindings.findChildViewById(rootView, 2131363149);
            if (leftView != null) {
                // Each side child is wrapped in its own binding as soon as it is found, so
                // secondView and thirdView hold bindings rather than views.
                ItemMemberHeaderBinding leftBinding = ItemMemberHeaderBinding.bind(leftView);
                i = 2131363150;
                View rightView = ViewBindings.findChildViewById(rootView, 2131363150);
                if (rightView != null) {
                    ItemMemberHeaderBinding rightBinding = ItemMemberHeaderBinding.bind(rightView);
                    // Type 12 sends getRoot to constraintRoot, which matches the ConstraintLayout
                    // cast here.
                    return new MultiLayoutBinding((ConstraintLayout)rootView, rightGuide, leftBinding, rightBinding, 12);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the caller adds getRoot() to its own container.
        View rootView = inflater.inflate(2131558744, null, false);
        int i = 2131362887;
        LinearLayout tvFailCount = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362887);
        if (tvFailCount != null) {
            i = 2131363483;
            TextView tvFailText = (TextView)ViewBindings.findChildViewById(rootView, 2131363483);
            if (tvFailText != null) {
                i = 2131363484;
                TextView tvPassCount = (TextView)ViewBindings.findChildViewById(rootView, 2131363484);
                if (tvPassCount != null) {
                    // Type 6 with a LinearLayout root, returned by getRoot through linearRoot.
                    return new MultiLayoutBinding((LinearLayout)rootView, tvFailCount, tvFailText, tvPassCount, 6);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding inflateToolbar(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(2131558663, null, false);
        int i = 2131363448;
        ToolbarComponent toolbar = (ToolbarComponent)ViewBindings.findChildViewById(rootView, 2131363448);
        if (toolbar != null) {
            i = 2131363733;
            TextView tvMealName = (TextView)ViewBindings.findChildViewById(rootView, 2131363733);
            if (tvMealName != null) {
                i = 2131363734;
                TextView tvMealTime = (TextView)ViewBindings.findChildViewById(rootView, 2131363734);
                if (tvMealTime != null) {
                    // Type 11 is the one case where getRoot casts rootGroup to CoordinatorLayout
                    // directly.
                    return new MultiLayoutBinding((CoordinatorLayout)rootView, toolbar, tvMealName, tvMealTime, 11);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Types 0, 6, 7, 9 and 10 take linearRoot; 1, 2, 3, 5, 12 and 13 take constraintRoot; 4, 8
        // and any unlisted type such as 14 take frameRoot; 11 is cast inline.
        switch (this.type) {
            case 0:
                return linearRoot();
            case 1:
                return constraintRoot();
            case 2:
                return constraintRoot();
            case 3:
                return constraintRoot();
            case 4:
                return frameRoot();
            case 5:
                return constraintRoot();
            case 6:
                return linearRoot();
            case 7:
                return linearRoot();
            case 8:
                return frameRoot();
            case 9:
                return linearRoot();
            case 10:
                return linearRoot();
            case 11:
                return (CoordinatorLayout) this.rootGroup;
            case 12:
                return constraintRoot();
            case 13:
                return constraintRoot();
            default:
                return frameRoot();
        }
    }

    public final FrameLayout frameRoot() {
        int type = this.type;
        ViewGroup rootGroup = this.rootGroup;
        // Types 4 and 8 keep the FrameLayout root in rootGroup; every other type reads firstView,
        // which the type 14 constructor fills with its root.
        switch (type) {
            case 4:
                return (FrameLayout) rootGroup;
            case 8:
                return (FrameLayout) rootGroup;
            default:
                return (FrameLayout) this.firstView;
        }
    }

    public final LinearLayout linearRoot() {
        int type = this.type;
        ViewGroup rootGroup = this.rootGroup;
        // Every branch casts rootGroup; the listed cases change nothing.
        switch (type) {
            case 0:
                return (LinearLayout) rootGroup;
            case 6:
                return (LinearLayout) rootGroup;
            case 7:
                return (LinearLayout) rootGroup;
            case 9:
                return (LinearLayout) rootGroup;
            default:
                return (LinearLayout) rootGroup;
        }
    }

    public final ConstraintLayout constraintRoot() {
        int type = this.type;
        ViewGroup rootGroup = this.rootGroup;
        // As in linearRoot, every branch casts rootGroup, so a root that is not a ConstraintLayout
        // throws ClassCastException.
        switch (type) {
            case 1:
                return (ConstraintLayout) rootGroup;
            case 2:
                return (ConstraintLayout) rootGroup;
            case 3:
                return (ConstraintLayout) rootGroup;
            case 5:
                return (ConstraintLayout) rootGroup;
            case 12:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    /** The root as a LinearLayout (linearRoot()). */
    public final LinearLayout getLinearRoot() {
        return linearRoot();
    }

    /** The root as a ConstraintLayout (constraintRoot()). */
    public final ConstraintLayout getConstraintRoot() {
        return constraintRoot();
    }

    /** The root as a FrameLayout (frameRoot()). */
    public final FrameLayout getFrameRoot() {
        return frameRoot();
    }

    /** A diary card's row: its clickable card (the first view). */
    public final View getItemButtonWithIcon() {
        // Casts firstView; for type 12 that is the Guideline, and for type 14 the root itself.
        return (View) this.firstView;
    }

    /** A diary card's row: its title (the third view). */
    public final Object getTvTitle() {
        return this.thirdView;
    }

    /** The generate-diet button's label (the row's third view). */
    public final Object getTvBtnTittleDiaryGenerateDiet() {
        return this.thirdView;
    }

    /** The shop's product pair row, as the shop list inflates it into its RecyclerView (inflateWithRecycler). */
    public static MultiLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The cast throws ClassCastException unless parent is a RecyclerView.
        return inflateWithRecycler(layoutInflater, (RecyclerView) parent);
    }
}
