/*
 * Parcelable wrapper around a Bundle of event parameters. Iterating yields the bundle's keys, and
 * getBundle hands out a copy. writeToParcel writes that copy as field 2 inside a SafeParcel object
 * header, and reading back goes through ParcelableTypeCreator via CREATOR.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

public final class Params extends AbstractSafeParcelable implements Iterable
{
    public static final Parcelable.Creator<app.measurement.Params> CREATOR = new ParcelableTypeCreator(7);
    public final Bundle bundle;

    public Params(Bundle bundle)
    {
        this.bundle = bundle;
    }

    public final Double getValue()
    {
        String key = "value";
        // Bundle.getDouble gives 0.0 when "value" is missing or not a double, so this never
        // returns null.
        return Double.valueOf(bundle.getDouble(key));
    }

    @Override
    public final Iterator iterator()
    {
        // Iterates the held bundle's own key set, not a copy.
        return bundle.keySet().iterator();
    }

    public final Bundle getBundle()
    {
        // A shallow copy: callers can add or remove keys without touching this instance, but
        // nested values are shared.
        return new Bundle(bundle);
    }

    @Override
    public final String toString()
    {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        Bundle bundle = getBundle();
        SafeParcelWriter.writeBundle(dest, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
