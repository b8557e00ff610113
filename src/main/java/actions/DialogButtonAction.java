package actions;

import app.result2.InfoCallback;

/**
 * The accept button of an information dialog that only closes it (the weight card's "no scale"
 * notice): the dialog dismisses itself, and there is nothing more to do.
 */
public final class DialogButtonAction implements InfoCallback {

    @Override
    public void onConfirm() {
    }
}
