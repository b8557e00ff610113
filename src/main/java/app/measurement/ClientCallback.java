/*
 * Parcelable record of a callback: a name, a Params payload, an origin and a timestamp, all final.
 * Parceling runs through ParcelableTypeCreator in both directions: CREATOR builds instances from a
 * parcel, and writeToParcel hands writing to the same class. The copy constructor lets the same
 * callback be re-stamped with a new time.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fitnessdata.ParcelableTypeCreator;

public final class ClientCallback extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<app.measurement.ClientCallback> CREATOR = new ParcelableTypeCreator(8);
    public final String name;
    public final Params params;
    public final String origin;
    public final long timestamp;

    /**
     * Takes name, params and origin from another instance and only replaces the timestamp. A null
     * source fails in checkNotNull. The Params reference is shared, not copied.
     */
    public ClientCallback(app.measurement.ClientCallback clientcallback, long timestamp)
    {
        Preconditions.checkNotNull(clientcallback);
        this.name = clientcallback.name;
        this.params = clientcallback.params;
        this.origin = clientcallback.origin;
        this.timestamp = timestamp;
    }

    public ClientCallback(String name, Params params, String origin, long timestamp)
    {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString()
    {
        String paramsText = String.valueOf(this.params);
        String origin = this.origin;
        // String.valueOf counts a null origin or name as the four characters of "null", which is
        // what append prints for them.
        int length = String.valueOf(origin).length();
        String name = this.name;
        int length1 = String.valueOf(name).length();
        int length2 = paramsText.length();
        // 21 is the total length of the labels "origin=", ",name=" and ",params=" (7 + 6 + 8), so
        // the builder is sized exactly. The timestamp is not part of the text.
        StringBuilder builder = new StringBuilder(length + 21 + length1 + length2);
        builder.append("origin=").append(origin).append(",name=").append(name);
        // Example output: origin=auto,name=_e,params=Bundle[{...}].
        return builder.append(",params=").append(paramsText).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // Writing is handled by the shared ParcelableTypeCreator, the same one that reads via CREATOR.
        ParcelableTypeCreator.writeClientCallbackToParcel(this, dest, flags);
    }
}
