package app.clicklisteners;

import O2.v0_2;

public abstract class BaseScreenHolder extends v0_2 {
    /**
     * Passes null as the root view, so subclasses must supply their own.
     */
    protected BaseScreenHolder() {
        super(null);
    }
}
