/*
 * Immutable value holding a confirmation dialog's settings: the message, an optional accept-button
 * text, whether the dialog may be cancelled, and a listener. SimpleDialogFragment reads it.
 */
package app.result2;

import app.ui.lambda.ArgsBundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialogConfirmationData {
    public final String message;
    public final boolean isCancelable;
    public final String acceptText;
    public final DashboardState listener;

    /**
     * This is the only constructor, so the dialog is always cancelable and the listener always
     * null.
     */
    public SimpleDialogConfirmationData(String message, String acceptText) {
        this.message = message;
        this.isCancelable = true;
        this.acceptText = acceptText;
        this.listener = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleDialogConfirmationData)) {
            return false;
        }
        SimpleDialogConfirmationData simpleDialogConfirmationData = (SimpleDialogConfirmationData) obj;
        // The strings and the listener use null-tolerant equality, so two null acceptText values
        // match.
        return Intrinsics.areEqual(this.message, simpleDialogConfirmationData.message) && this.isCancelable == simpleDialogConfirmationData.isCancelable && Intrinsics.areEqual(this.acceptText, simpleDialogConfirmationData.acceptText) && Intrinsics.areEqual(this.listener, simpleDialogConfirmationData.listener);
    }

    @Override
    public final int hashCode() {
        // message is hashed directly, so it must not be null when hashCode runs. A null acceptText
        // or listener adds 0.
        int c = (ArgsBundleUtils.combineHash(this.isCancelable, this.message.hashCode() * 31, 31) + (this.acceptText == null ? 0 : this.acceptText.hashCode())) * 31;
        DashboardState dashboardState = this.listener;
        return c + (dashboardState != null ? dashboardState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleDialogConfirmationData(message=");
        sb.append(this.message);
        sb.append(", isCancelable=");
        sb.append(this.isCancelable);
        sb.append(", acceptText=");
        sb.append(this.acceptText);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(')');
        return sb.toString();
    }
}
