/*
 * Parcelable value that pairs an image Uri with the ImageShape to apply, and EditImageContract
 * passes it as an intent extra. Equality, hashing and parcelling all use both fields.
 */
package app.editimage;


//region needs fitnessdata/ParcelableTypeCreator.java
import fitnessdata.ParcelableTypeCreator;
//endregion

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EditImageObject implements Parcelable {
    //region needs fitnessdata/ParcelableTypeCreator.java
    public static final Parcelable.Creator<EditImageObject> CREATOR = new ParcelableTypeCreator(28);
    //endregion
    public final Uri imageUri;
    public final ImageShape typeImageAction;

    /**
     * Both arguments are checked non-null, so neither field is ever null and hashCode cannot fail.
     */
    public EditImageObject(Uri uri, ImageShape imageShape) {
        Intrinsics.checkNotNullParameter(uri, "imageUri");
        Intrinsics.checkNotNullParameter(imageShape, "typeImageAction");
        this.imageUri = uri;
        this.typeImageAction = imageShape;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageObject)) {
            return false;
        }
        EditImageObject editImageObject = (EditImageObject) obj;
        // ImageShape values are compared by identity, which is exact for enum constants.
        return Intrinsics.areEqual(this.imageUri, editImageObject.imageUri) && this.typeImageAction == editImageObject.typeImageAction;
    }

    @Override
    public final int hashCode() {
        return this.typeImageAction.hashCode() + (this.imageUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EditImageObject(imageUri=" + ((Object) this.imageUri) + ", typeImageAction=" + this.typeImageAction + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is the parcel contract: the Uri first, then the shape as its constant name.
        // The creator must read these two values in this order, and renaming an ImageShape
        // constant changes what is written.
        parcel.writeParcelable(this.imageUri, i);
        parcel.writeString(this.typeImageAction.name());
    }
}
