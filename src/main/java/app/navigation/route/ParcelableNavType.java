/*
 * NavType for Parcelable arguments of one class: bundles store the object directly, while string
 * values from a route are read as Gson JSON into that class, the form NavRoute.fillArguments
 * writes.
 */
package app.navigation.route;

import androidx.navigation.NavType;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;

import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableNavType extends NavType {
    public final Class type;

    public ParcelableNavType(Class type) {
        // false disallows null values for this type.
        super(false);
        this.type = type;
    }

    @Override
    public Object get(Bundle bundle, String key) {
        return (Parcelable) BundleCompat.getParcelable(bundle, key, this.type);
    }

    @Override
    public Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object object = new Gson().fromJson(value, this.type);
        // Throws when Gson yields null, as for the JSON text null, so a Parcelable comes back or
        // the parse fails.
        Intrinsics.checkNotNullExpressionValue(object, "fromJson(...)");
        return (Parcelable) object;
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        Parcelable parcelable = (Parcelable) value;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(parcelable, "value");
        bundle.putParcelable(key, parcelable);
    }
}
