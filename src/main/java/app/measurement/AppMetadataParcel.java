/*
 * An immutable snapshot of an app's measurement metadata that can cross process boundaries as a
 * Parcelable. writeToParcel writes each field under a fixed numeric id with SafeParcelWriter, and
 * CREATOR is the Parcelable.Creator, built as a ParcelableTypeCreator with 10. There are two
 * constructors. The first checks appId and turns an empty gmpAppId into null. The second copies
 * every argument unchanged and takes them in a different order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new ParcelableTypeCreator(10);
    public final String appId;
    public final String gmpAppId;
    public final String appInstanceId;
    public final String appVersion;
    public final long firstInstallTime;
    public final long lastInstallTime;
    public final String appOrigin;
    public final boolean measurementEnabled;
    public final boolean adsEnabled;
    public final long firstOpenTime;
    public final String appLanguage;
    public final long timeZoneOffset;
    public final long lastBundleTime;
    /**
     * An int here, not a long; writeToParcel writes it with writeInt under id 15.
     */
    public final int sessionCount;
    public final boolean trialActive;
    public final boolean analyticsEnabled;
    public final String appName;
    /**
     * Boxed, so null means not set; in that case writeToParcel omits field 21 entirely.
     */
    public final Boolean analyticsConsent;
    public final long uploadSeq;
    public final List eventFilters;
    public final String appCountry;
    public final String appAlias;

    /**
     * Preconditions.checkNotEmpty throws when appId is null or empty. An empty gmpAppId is stored
     * as null. In this overload firstOpenTime is the fourth argument, while in the other
     * constructor it is the tenth. Because the fourth parameter is a long here and a String there,
     * calls are told apart by that position, so the argument list must follow the overload being
     * called.
     */
    public AppMetadataParcel(String appId, String gmpAppId, String appInstanceId, long firstOpenTime, String appVersion, long firstInstallTime, long lastInstallTime, String appOrigin, boolean measurementEnabled, boolean adsEnabled, String appLanguage, long timeZoneOffset, long lastBundleTime, int sessionCount, boolean trialActive, boolean analyticsEnabled, String appName, Boolean analyticsConsent, long uploadSeq, List eventFilters, String appCountry, String appAlias) {
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        this.gmpAppId = true != TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.firstInstallTime = firstInstallTime;
        this.lastInstallTime = lastInstallTime;
        this.appOrigin = appOrigin;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.appLanguage = appLanguage;
        this.timeZoneOffset = timeZoneOffset;
        this.lastBundleTime = lastBundleTime;
        this.sessionCount = sessionCount;
        this.trialActive = trialActive;
        this.analyticsEnabled = analyticsEnabled;
        this.appName = appName;
        this.analyticsConsent = analyticsConsent;
        this.uploadSeq = uploadSeq;
        this.eventFilters = eventFilters;
        this.appCountry = appCountry;
        this.appAlias = appAlias;
    }

    /**
     * No validation: appId and gmpAppId are stored exactly as given, including null or empty
     * values. eventFilters must be an ArrayList here, while the checking constructor accepts any
     * List.
     */
    public AppMetadataParcel(String appId, String gmpAppId, String appInstanceId, String appVersion, long firstInstallTime, long lastInstallTime, String appOrigin, boolean measurementEnabled, boolean adsEnabled, long firstOpenTime, String appLanguage, long timeZoneOffset, long lastBundleTime, int sessionCount, boolean trialActive, boolean analyticsEnabled, String appName, Boolean analyticsConsent, long uploadSeq, ArrayList eventFilters, String appCountry, String appAlias) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.appVersion = appVersion;
        this.firstInstallTime = firstInstallTime;
        this.lastInstallTime = lastInstallTime;
        this.appOrigin = appOrigin;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.firstOpenTime = firstOpenTime;
        this.appLanguage = appLanguage;
        this.timeZoneOffset = timeZoneOffset;
        this.lastBundleTime = lastBundleTime;
        this.sessionCount = sessionCount;
        this.trialActive = trialActive;
        this.analyticsEnabled = analyticsEnabled;
        this.appName = appName;
        this.analyticsConsent = analyticsConsent;
        this.uploadSeq = uploadSeq;
        this.eventFilters = eventFilters;
        this.appCountry = appCountry;
        this.appAlias = appAlias;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader uses it to fill in
        // the total length. Every field write must therefore happen between these two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // The reader matches each value by its id, not by its position in the parcel, so an id
        // must not change once assigned. Ids 17 and 20 are not written by this method.
        SafeParcelWriter.writeString(out, 2, appId, false);
        SafeParcelWriter.writeString(out, 3, gmpAppId, false);
        SafeParcelWriter.writeString(out, 4, appInstanceId, false);
        SafeParcelWriter.writeString(out, 5, appVersion, false);
        SafeParcelWriter.writeLong(out, 6, firstInstallTime);
        SafeParcelWriter.writeLong(out, 7, lastInstallTime);
        SafeParcelWriter.writeString(out, 8, appOrigin, false);
        SafeParcelWriter.writeBoolean(out, 9, measurementEnabled);
        SafeParcelWriter.writeBoolean(out, 10, adsEnabled);
        SafeParcelWriter.writeLong(out, 11, firstOpenTime);
        SafeParcelWriter.writeString(out, 12, appLanguage, false);
        SafeParcelWriter.writeLong(out, 13, timeZoneOffset);
        SafeParcelWriter.writeLong(out, 14, lastBundleTime);
        SafeParcelWriter.writeInt(out, 15, sessionCount);
        SafeParcelWriter.writeBoolean(out, 16, trialActive);
        // The id jumps from 16 to 18 here, so a new field must not reuse an id that readers
        // already map to something else.
        SafeParcelWriter.writeBoolean(out, 18, analyticsEnabled);
        SafeParcelWriter.writeString(out, 19, appName, false);
        Boolean analyticsConsent = this.analyticsConsent;
        // writeBoolean takes a primitive, so unboxing a null analyticsConsent would throw
        // NullPointerException. Skipping the write leaves field 21 absent instead.
        if (analyticsConsent != null) {
            SafeParcelWriter.writeBoolean(out, 21, analyticsConsent);
        }
        SafeParcelWriter.writeLong(out, 22, uploadSeq);
        // With writeNull false, a null list or string writes no field at all.
        SafeParcelWriter.writeStringList(out, 23, eventFilters, false);
        // appCountry and appAlias are omitted from the parcel when null, just like the other
        // strings written with writeNull false.
        SafeParcelWriter.writeString(out, 24, appCountry, false);
        SafeParcelWriter.writeString(out, 25, appAlias, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
