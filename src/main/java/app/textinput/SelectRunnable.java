package app.textinput;

import app.result2.SingleSelectorListener;

/**
 * A runnable serving several screens, chosen by kind. Kind 3: hands [value], the tapped row's
 * position, to the single selector's listener (ClickHandler posts it 400 ms after the tap so the
 * checked radio shows first).
 */
public final class SelectRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public SelectRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((SingleSelectorListener) target).onItemSelected(value);
        }
    }
}
