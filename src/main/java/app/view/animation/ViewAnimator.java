/*
 * Starts resource-based view animations with static helpers. Layouts animate in through
 * LayoutAnimationListener, fade out and are then cleared and hidden through ClearAndHideListener,
 * groups fade in, and arrow images rotate. Each helper starts its animation at once on the given
 * view.
 */
package app.view.animation;

import animation.LayoutAnimationListener;

import app.ui.listeners.ContainerHolder;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAnimator {
    public static void animateLayoutIn(LinearLayout linearLayout) {
        // The animation is loaded by a numeric resource id, unlike the other helpers, which use
        // named R constants.
        Animation animation = AnimationUtils.loadAnimation(linearLayout.getContext(), 2130771988);
        animation.setAnimationListener(new LayoutAnimationListener(2, linearLayout));
        linearLayout.startAnimation(animation);
    }

    /** The same in-animation for a health test's result list (FragmentDataObserver): shown as it starts. */
    public static void animateLayoutIn(RecyclerView recyclerView) {
        Animation animation = AnimationUtils.loadAnimation(recyclerView.getContext(), com.Zaltalin.TgApp.R.anim.custom_layout_show_animation);
        animation.setAnimationListener(new LayoutAnimationListener(2, recyclerView));
        recyclerView.startAnimation(animation);
    }

    public static void animateLayoutOut(LinearLayout linearLayout, ContainerHolder animatedContainerHolder) {
        Animation animation = AnimationUtils.loadAnimation(linearLayout.getContext(), com.Zaltalin.TgApp.R.anim.fade_out);
        // Hiding and clearing wait for the listener's onAnimationEnd, so the layout stays on
        // screen during the fade.
        animation.setAnimationListener(new ClearAndHideListener(linearLayout, animatedContainerHolder));
        linearLayout.startAnimation(animation);
    }

    public static void animateImageIn(ImageView imageView) {
        // No listener is attached; the rotation's end state comes only from the resource.
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), com.Zaltalin.TgApp.R.anim.rotate_0));
    }

    public static void animateImageWithDuration(ImageView imageView, Long l10) {
        Animation animation = AnimationUtils.loadAnimation(imageView.getContext(), com.Zaltalin.TgApp.R.anim.rotate_180);
        // A null duration keeps the duration defined in the resource.
        if (l10 != null) {
            animation.setDuration(l10.longValue());
        }
        imageView.startAnimation(animation);
    }

    public static void showGroup(ViewGroup viewGroup) {
        viewGroup.startAnimation(AnimationUtils.loadAnimation(viewGroup.getContext(), com.Zaltalin.TgApp.R.anim.fade_in));
        // The view becomes visible in the same call that starts the fade, so it can be seen while
        // fading in, and nothing changes its visibility when the fade ends.
        viewGroup.setVisibility(0);
    }

    /** Folds a sub-filter layout away: it animates out and is hidden (GONE) when that ends. */
    public static void collapse(LinearLayout linearLayout) {
        animateLayoutOut(linearLayout, null);
    }

    /** Turns an expand arrow back from its half turn (the expand rotation keeps its end state). */
    public static void rotateArrowBack(ImageView imageView) {
        // Rotates from 180 to 0 degrees around the image's centre (0.5 of its own width and
        // height).
        RotateAnimation rotation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(300L);
        // Without fillAfter the arrow would jump back to its unanimated pose once the 300 ms
        // rotation ends.
        rotation.setFillAfter(true);
        imageView.startAnimation(rotation);
    }
}
