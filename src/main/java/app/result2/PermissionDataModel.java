/*
 * Mutable holder for the texts of the permission dialog and the CallPermissionState that its
 * buttons act on. PermissionDialogFragment copies each non-null text into the layout, and
 * InfoDialogClickListener reads listener when a button is pressed. equals, hashCode and toString
 * cover all seven fields. Two models with equal texts and an equal listener therefore compare
 * equal.
 */
package app.result2;

import chat.navargs.CallPermissionState;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDataModel {
    public String title;
    public String subtitle;
    public String message;
    public String descriptionMessage;
    public String acceptButton;
    public String cancelButton;
    /**
     * May be null. In that case both dialog buttons only dismiss the dialog.
     */
    public CallPermissionState listener;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionDataModel)) {
            return false;
        }
        PermissionDataModel permissionDataModel = (PermissionDataModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the first value's
        // equals, so a field that is null in both models matches.
        return Intrinsics.areEqual(this.title, permissionDataModel.title) && Intrinsics.areEqual(this.subtitle, permissionDataModel.subtitle) && Intrinsics.areEqual(this.message, permissionDataModel.message) && Intrinsics.areEqual(this.descriptionMessage, permissionDataModel.descriptionMessage) && Intrinsics.areEqual(this.acceptButton, permissionDataModel.acceptButton) && Intrinsics.areEqual(this.cancelButton, permissionDataModel.cancelButton) && Intrinsics.areEqual(this.listener, permissionDataModel.listener);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash*31 plus its own hash, and a null field counts as 0. With
        // only title set, to a string whose hash is h, the result is h*31^6, wrapping on int
        // overflow. The fields are public and mutable, so changing one changes the hash of a model
        // already stored in a hash-based collection.
        int iHashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int iHashCode2 = (iHashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String str = this.message;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.descriptionMessage;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.acceptButton;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cancelButton;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        CallPermissionState callPermissionState = this.listener;
        return iHashCode6 + (callPermissionState != null ? callPermissionState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PermissionDataModel(title=" + this.title + ", subtitle=" + this.subtitle + ", message=" + this.message
                + ", descriptionmessage=" + this.descriptionMessage + ", acceptButton=" + this.acceptButton
                + ", cancelButton=" + this.cancelButton + ", listener=" + this.listener + ")";
    }
}
