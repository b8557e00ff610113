/*
 * Expands or collapses a table layout and animates its arrow icon along with it. Each click reads
 * the table's current visibility to decide the direction, so one listener handles both opening and
 * closing and keeps no state of its own. Every mode value runs the same toggle; the mode only
 * selects which switch branch executes. FlexibilityTestAdapter attaches it to each result row with
 * mode 0.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import app.view.animation.ViewAnimator;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTableToggleListener implements View.OnClickListener {
    public final ImageView arrowDropDown;
    public final LinearLayout contentTableView;
    /**
     * Selects the switch branch in onClick; any value other than 0 or 1 falls to the default
     * branch.
     */
    public final int mode;

    public ContentTableToggleListener(LinearLayout linearLayout, ImageView imageView, int mode) {
        this.mode = mode;
        this.contentTableView = linearLayout;
        this.arrowDropDown = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        LinearLayout linearLayout = this.contentTableView;
        ImageView imageView = this.arrowDropDown;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                // 8 is View.GONE. A hidden table is opened by rotating the arrow with rotate_180,
                // starting the slide_top_in animation on the table, and then making the table
                // VISIBLE (0).
                if (linearLayout.getVisibility() == 8) {
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.rotate_180));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.slide_top_in));
                    linearLayout.setVisibility(0);
                    return;
                }
                // Any other visibility, VISIBLE or INVISIBLE, counts as open. The arrow goes to
                // ViewAnimator.animateImageIn and the table to ViewAnimator.collapse.
                ViewAnimator.animateImageIn(imageView);
                ViewAnimator.collapse(linearLayout);
                return;
            // Mode 1 gives the same result as mode 0 for the same views.
            case 1: {
                int stable = RockportItemViewHolder.$stable;
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                if (linearLayout.getVisibility() == 8) {
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.rotate_180));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.slide_top_in));
                    linearLayout.setVisibility(0);
                    return;
                }
                ViewAnimator.animateImageIn(imageView);
                ViewAnimator.collapse(linearLayout);
                return;
            }
            // Mode 2 and any unlisted value also act exactly as mode 0.
            default: {
                int stable = StrengthItemViewHolder.$stable;
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                if (linearLayout.getVisibility() == 8) {
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.rotate_180));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.slide_top_in));
                    linearLayout.setVisibility(0);
                    return;
                }
                ViewAnimator.animateImageIn(imageView);
                ViewAnimator.collapse(linearLayout);
                return;
            }
        }
    }
}
