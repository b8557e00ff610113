package animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * An animation listener serving several views, chosen by kind. Kind 2: the in-animation of a
 * hidden layout (ViewAnimator.animateLayoutIn, the health test lists): the layout is made visible
 * as the animation starts, the counterpart of ClearAndHideListener hiding it when its
 * out-animation ends.
 */
public final class LayoutAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final View view;

    public LayoutAnimationListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (kind == 2) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
