/*
 * A content frame that gives its WindowHost the first chance at key events. It also closes the
 * host's panel 0 when a touch gesture starts outside the frame's bounds.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import themes.ThemedContext;
import androidx.appcompat.content.res.AppCompatResources;

public final class DismissingFrameLayout extends ContentFrameLayout {
    public final WindowHost owner;

    public DismissingFrameLayout(WindowHost window, ThemedContext context) {
        super(context);
        owner = window;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The host is asked first. Only when it returns false does the frame's own dispatch run.
        return owner.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A 5-pixel margin on each side still counts as inside. With width 100, a down at x =
            // 105 passes through, while x = 106 closes the panel and consumes the gesture.
            if (x < -5 || y < -5 || x > (getWidth() + 5) || y > (getHeight() + 5)) {
                WindowHost window = owner;
                window.closePanel(window.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // The resource is resolved through AppCompatResources and the resulting drawable is set as
        // the background.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }

}
