/*
 * Immutable value describing a one-button dialog: a title, a message, an accept text, an
 * InfoCallback and a color, with field-by-field equals, hashCode and toString. The constructor
 * rejects a null message, while the other references may be null.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmationDataSingleButton {
    public final String title;
    public final String message;
    public final String acceptText;
    public final InfoCallback listener;
    public final int customColor;

    public DialogConfirmationDataSingleButton(String title, String message, String acceptText, InfoCallback listener, int customColor) {
        // Kotlin's parameter check throws a NullPointerException naming message when null is
        // passed.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.acceptText = acceptText;
        this.listener = listener;
        this.customColor = customColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfirmationDataSingleButton)) {
            return false;
        }
        DialogConfirmationDataSingleButton data = (DialogConfirmationDataSingleButton) other;
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, data.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(acceptText, data.acceptText)) {
            return false;
        }
        if (!Intrinsics.areEqual(listener, data.listener)) {
            return false;
        }
        return customColor == data.customColor;
    }

    @Override
    public final int hashCode() {
        // title is hashed without a null check, so hashCode needs a non-null title. With a null
        // acceptText and listener and title and message hashes t and m, the result is (((t*31 +
        // m)*31)*31)*31 + color, wrapping on int overflow.
        int titleHash = title.hashCode() * 31;
        int messageHash = ((message.hashCode() + titleHash) * 31);
        int acceptHash = (messageHash + (acceptText == null ? 0 : acceptText.hashCode())) * 31;
        int listenerHash = (acceptHash + (listener != null ? listener.hashCode() : 0)) * 31;
        return Integer.hashCode(customColor) + listenerHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DialogConfirmationDataSingleButton(title=").append(title)
                .append(", message=").append(message).append(", acceptText=").append(acceptText)
                .append(", listener=").append(listener).append(", customColor=").append(customColor).append(")").toString();
    }
}
