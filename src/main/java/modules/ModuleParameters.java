/*
 * Carries one Bundle across a Parcel in the safe-parcel format: writeToParcel frames it in an
 * object header, and ParcelableTypeCreator kind 21 reads it back, so both sides must agree on
 * field id 2.
 */
package modules;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

/**
 * A bundle of parameters in a safe parcel (field 2), as ParcelableTypeCreator kind 21 reads it.
 */
public final class ModuleParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleParameters> CREATOR = new ParcelableTypeCreator(21);
    public final Bundle bundle;

    public ModuleParameters(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null bundle writes no field at all, so the reader finds field 2
        // absent.
        SafeParcelWriter.writeBundle(dest, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
