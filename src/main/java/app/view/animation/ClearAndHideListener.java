/*
 * Animation listener for fade-out. When the animation ends, it empties the holder's container if a
 * holder was given and then hides the view with GONE. Doing this at the end keeps the view visible
 * while it fades.
 */
package app.view.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.ui.listeners.ContainerHolder;

public final class ClearAndHideListener implements Animation.AnimationListener {

    public final ContainerHolder holder;
    public final View view;

    public ClearAndHideListener(ViewGroup view, ContainerHolder animatedContainerHolder) {
        this.holder = animatedContainerHolder;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        ContainerHolder animatedContainerHolder = this.holder;
        // The holder is null when ViewAnimator.collapse is used; then the view is only hidden.
        if (animatedContainerHolder != null) {
            animatedContainerHolder.container.removeAllViews();
        }
        // The value 8 is View.GONE, so the hidden view also gives up its layout space.
        this.view.setVisibility(8);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
