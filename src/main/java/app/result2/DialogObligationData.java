/*
 * Immutable value for a dialog that offers only an accept action: a title, a message and an accept
 * text, plus a cancelText field that the constructor always sets to null. equals and hashCode
 * compare and hash these four fields, and toString prints a fixed listener=null.
 */
package app.result2;

import app.ui.compose.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DialogObligationData {
    public final String title;
    public final String message;
    public final String cancelText;
    public final String acceptText;

    public DialogObligationData(String title, String message, String acceptText) {
        this.title = title;
        this.message = message;
        // No constructor parameter feeds this field, so every instance has a null cancelText; that
        // term of equals always matches and contributes 0 to hashCode.
        this.cancelText = null;
        this.acceptText = acceptText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogObligationData)) {
            return false;
        }
        DialogObligationData data = (DialogObligationData) other;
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
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is hashed without a null check; unlike the sibling data classes, the result ends
        // with a multiply by 31 and has no color term.
        int titleHash = title.hashCode() * 31;
        int messageHash = StringFormatter.combineHash(message, titleHash, 31);
        int cancelHash = (messageHash + (cancelText == null ? 0 : cancelText.hashCode())) * 31;
        return (cancelHash + (acceptText != null ? acceptText.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DialogObligationData(title=").append(title)
                .append(", message=").append(message).append(", cancelText=").append(cancelText)
                .append(", acceptText=").append(acceptText).append(", listener=null)").toString();
    }
}
