/*
 * Set by the diary adapter on rows that must not navigate, which replaces any listener the
 * recycled row view held before. The adapter always creates it with clickType 0.
 */
package app.diary3;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {

    public final int clickType;

    public SimpleClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public void onClick(View view) {
        // No action is taken for any click type
        switch (clickType) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
        }
    }

}
