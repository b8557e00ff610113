/*
 * One view-binding class serves several card and header layouts, told apart by layoutKind. Each
 * static factory inflates or takes a view and looks up its required children by id. It throws with
 * the resource name of the first one missing; otherwise it builds a binding that stores three
 * child views, a root and a holder object. The constructor also stores the same objects under
 * layout-specific aliases. getRoot casts the stored root or holder to the type that matches the
 * kind, so the kind and the stored views must agree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import app.ui.binding.ProfileDetailBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;

public final class ThreeViewBinding implements ViewBinding {

    // Selects which of the shared layouts this binding wraps.
    public final int layoutKind;
    /**
     * Holds a kind-specific extra: the guideline for kind 1, the root again for kind 3, the image
     * for kind 6 and the nested data binding for kind 7.
     */
    public final Object holder;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View root;
    /**
     * The diary's views under the names its callbacks read (kind 0, fragment_main_diary): the list,
     * the swipe-refresh layout around it and the frame that shows the progress bar.
     */
    public final View recyclerView;
    public final View swipeRefreshLayout;
    public final Object loadingLayout;
    /** A session card's label and the card itself (kind 6, inflateCard), as the session list reads them. */
    public final View labelView;
    public final View cardView;

    /**
     * The alias fields point to the same objects as the generic fields. For example, recyclerView
     * is secondView and cardView is root, so no extra lookups are done.
     */
    public ThreeViewBinding(int layoutKind, View firstView, View secondView, View thirdView, ViewGroup root, Object holder) {
        this.layoutKind = layoutKind;
        this.root = root;
        this.holder = holder;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.recyclerView = secondView;
        this.swipeRefreshLayout = thirdView;
        this.loadingLayout = holder;
        this.labelView = firstView;
        this.cardView = root;
    }

    public static ThreeViewBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup fails the exception names
        // exactly that view.
        int i = 2131362598;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362598);
        if (guideline != null) {
            i = 2131362745;
            AppCompatImageView master_qr_image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362745);
            if (master_qr_image != null) {
                i = 2131363529;
                TextView master_qr_text_loyalty_card = (TextView) ViewBindings.findChildViewById(view, 2131363529);
                if (master_qr_text_loyalty_card != null) {
                    i = 2131363530;
                    TextView master_qr_text_timer = (TextView) ViewBindings.findChildViewById(view, 2131363530);
                    if (master_qr_text_timer != null) {
                        // The view passed in must itself be a MaterialCardView; any other type
                        // throws ClassCastException here.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        return new ThreeViewBinding(1, master_qr_image, master_qr_text_loyalty_card, master_qr_text_timer, materialCardView, guideline);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ThreeViewBinding inflateHeader(LayoutInflater inflater, RecyclerView recyclerView) {
        // The view is inflated against the list so it gets the list's layout params, but it is not
        // attached; the adapter adds it.
        View inflate = inflater.inflate(2131558489, recyclerView, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int i = 2131362608;
        HeaderAssistant headerAssistant = (HeaderAssistant) ViewBindings.findChildViewById(inflate, 2131362608);
        if (headerAssistant != null) {
            i = 2131363592;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363592);
            if (textView != null) {
                i = 2131363593;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363593);
                if (textView2 != null) {
                    // Kind 3 stores the LinearLayout as both root and holder. The header assistant
                    // becomes the first view and the two texts the second and third.
                    return new ThreeViewBinding(3, headerAssistant, textView, textView2, linearLayout, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ThreeViewBinding inflateCard(LayoutInflater inflater, RecyclerView recyclerView) {
        // The inflated root is cast to CardView below, so this layout's top view must be a
        // CardView.
        View inflate = inflater.inflate(2131558492, recyclerView, false);
        int i = 2131362820;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362820);
        if (imageView != null) {
            i = 2131363579;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363579);
            if (textView != null) {
                i = 2131363683;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363683);
                if (textView2 != null) {
                    i = 2131363798;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363798);
                    if (textView3 != null) {
                        // Kind 6 puts the three texts in order as first, second and third view.
                        // The card is the root and the image is the holder.
                        return new ThreeViewBinding(6, textView, textView2, textView3, (CardView) inflate, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ThreeViewBinding inflateConstraint(LayoutInflater inflater, RecyclerView recyclerView) {
        View inflate = inflater.inflate(2131558768, recyclerView, false);
        int i = 2131362714;
        View cardTitle = ViewBindings.findChildViewById(inflate, 2131362714);
        if (cardTitle != null) {
            int defaultComponent = ProfileDetailBinding.DEFAULT_VALUE;
            // The title child is bound as a data binding and stored as the holder, so callers
            // reach its fields through that object rather than a plain view.
            ProfileDetailBinding titleBinding = (ProfileDetailBinding) DataBindingUtil.bind(cardTitle);
            i = 2131362779;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362779);
            if (appCompatImageView != null) {
                i = 2131363676;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363676);
                if (textView != null) {
                    i = 2131363837;
                    View footer = ViewBindings.findChildViewById(inflate, 2131363837);
                    if (footer != null) {
                        // Kind 7 has no case of its own in getRoot and falls to the default
                        // ConstraintLayout branch.
                        return new ThreeViewBinding(7, appCompatImageView, textView, footer, (ConstraintLayout) inflate, titleBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Each case casts to the type its factory stored. For example, kind 6 returns the CardView
        // from inflateCard, and a mismatched kind throws ClassCastException.
        switch (this.layoutKind) {
            case 0: return (CoordinatorLayout) this.root;
            case 1: return (MaterialCardView) this.root;
            case 2: return getConstraintRoot();
            case 3: return (LinearLayout) this.root;
            case 4: return (LinearLayout) this.root;
            // Kind 5 returns the holder, not root, as its top view.
            case 5: return (FrameLayout) this.holder;
            case 6: return (CardView) this.root;
            default: return getConstraintRoot();
        }
    }

    /**
     * Both branches cast root to ConstraintLayout, so calling this for a kind whose root is
     * another type throws.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.layoutKind) {
            case 2: return (ConstraintLayout) this.root;
            default: return (ConstraintLayout) this.root;
        }
    }

    /** The basic diary card itself (kind 1), under the name the diary observers read. */
    public final View getCard() {
        return this.root;
    }

    /** The basic diary card's image (the first view). */
    public final View getIvDiaryItemBasicDiaryImage() {
        return this.firstView;
    }

    /** The basic diary card's title (the second view). */
    public final View getTvTitle() {
        return this.secondView;
    }

    /** The basic diary card's description (the third view). */
    public final View getTvSubtitle() {
        return this.thirdView;
    }
}
