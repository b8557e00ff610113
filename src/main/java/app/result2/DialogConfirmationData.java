/*
 * Immutable value holding the texts, callback and color for a two-button confirmation dialog, with
 * equals, hashCode and toString covering all six fields. Equality compares the strings and the
 * listener with their own equals and the color by value, so two instances built from equal
 * arguments are equal.
 */
package app.result2;

import app.ui.compose.StringFormatter;
//region needs app/ui/compose3/Padder.java
import app.ui.compose3.Padder;
//endregion
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmationData {
    public final String title;
    public final String message;
    public final String cancelText;
    public final String acceptText;
    /**
     * Nullable; when it is null, ButtonClickListener only dismisses the dialog on either tap.
     */
    public final ResultScreenCallback listener;
    /**
     * A resolved color value, not a resource ID, because ConfirmationDialogFragment passes it
     * straight to the binding.
     */
    public final int colorCustom;

    public DialogConfirmationData(String title, String message, String cancelText, String acceptText, ResultScreenCallback listener, int colorCustom) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.acceptText = acceptText;
        this.listener = listener;
        this.colorCustom = colorCustom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfirmationData)) {
            return false;
        }
        DialogConfirmationData data = (DialogConfirmationData) other;
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, data.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelText, data.cancelText)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptText, data.acceptText)) {
            return false;
        }
        if (!Intrinsics.areEqual(listener, data.listener)) {
            return false;
        }
        return colorCustom == data.colorCustom;
    }

    @Override
    public final int hashCode() {
        // title is hashed without a null check, so hashCode needs a non-null title, while the
        // nullable fields below add 0 when null. Each step multiplies the running value by 31
        // before the next field is added, and the color is added last without a further multiply.
        int titleHash = title.hashCode() * 31;
        int messageHash = StringFormatter.combineHash(message, titleHash, 31);
        int cancelHash = (messageHash + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        int acceptHash = (cancelHash + (acceptText == null ? 0 : acceptText.hashCode())) * 31;
        int listenerHash = (acceptHash + (listener != null ? listener.hashCode() : 0)) * 31;
        return Integer.hashCode(colorCustom) + listenerHash;
    }

    //region needs app/ui/compose3/Padder.java
    @Override
    public final String toString() {
        return Padder.appendIntAndBuild(new StringBuilder("DialogConfirmationData(title=").append(title)
                .append(", message=").append(message).append(", cancelText=").append(cancelText)
                .append(", acceptText=").append(acceptText).append(", listener=").append(listener)
                .append(", colorCustom="), colorCustom, ")");
    }
    //endregion
}
