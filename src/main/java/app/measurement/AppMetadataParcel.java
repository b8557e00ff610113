package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.booking.ui4.BindingAdapter;
import app.booking.ui4.BookingComposables;
import fitnessdata.ParcelableTypeCreator;
import app.parcel.AbstractParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable snapshot of an app's metadata. The field ids written by writeToParcel must stay in
 * step with the creator's reader.
 */
public final class AppMetadataParcel extends AbstractParcelable {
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
    public final int sessionCount;
    public final boolean trialActive;
    public final boolean analyticsEnabled;
    public final String appName;
    public final Boolean analyticsConsent;
    public final long uploadSeq;
    public final List eventFilters;
    public final String appCountry;
    public final String appAlias;

    /**
     * This constructor requires a non-empty app id and turns an empty gmp app id into null. The
     * other constructor stores every argument unchanged, with no checks.
     */
    public AppMetadataParcel(String appId, String gmpAppId, String appInstanceId, long firstOpenTime, String appVersion, long firstInstallTime, long lastInstallTime, String appOrigin, boolean measurementEnabled, boolean adsEnabled, String appLanguage, long timeZoneOffset, long lastBundleTime, int sessionCount, boolean trialActive, boolean analyticsEnabled, String appName, Boolean analyticsConsent, long uploadSeq, List eventFilters, String appCountry, String appAlias) {
        BookingComposables.requireNonEmpty(appId);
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
     * Stores every argument as given: no app id check and no empty-to-null normalization.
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
        // Fields are written with explicit ids inside a header that finishHeader closes. Ids 17
        // and 20 are never written, so a reader sees them as absent.
        int begin = BindingAdapter.beginHeader(out, 20293);
        BindingAdapter.writeString(out, 2, appId);
        BindingAdapter.writeString(out, 3, gmpAppId);
        BindingAdapter.writeString(out, 4, appInstanceId);
        BindingAdapter.writeString(out, 5, appVersion);
        // Each fixed-size field gets a header carrying its byte size: 8 for a long, 4 for an int
        // or boolean.
        BindingAdapter.writeFixedHeader(out, 6, 8);
        out.writeLong(firstInstallTime);
        BindingAdapter.writeFixedHeader(out, 7, 8);
        out.writeLong(lastInstallTime);
        BindingAdapter.writeString(out, 8, appOrigin);
        BindingAdapter.writeFixedHeader(out, 9, 4);
        out.writeInt(measurementEnabled ? 1 : 0);
        BindingAdapter.writeFixedHeader(out, 10, 4);
        out.writeInt(adsEnabled ? 1 : 0);
        BindingAdapter.writeFixedHeader(out, 11, 8);
        out.writeLong(firstOpenTime);
        BindingAdapter.writeString(out, 12, appLanguage);
        BindingAdapter.writeFixedHeader(out, 13, 8);
        out.writeLong(timeZoneOffset);
        BindingAdapter.writeFixedHeader(out, 14, 8);
        out.writeLong(lastBundleTime);
        BindingAdapter.writeFixedHeader(out, 15, 4);
        out.writeInt(sessionCount);
        BindingAdapter.writeFixedHeader(out, 16, 4);
        out.writeInt(trialActive ? 1 : 0);
        BindingAdapter.writeFixedHeader(out, 18, 4);
        out.writeInt(analyticsEnabled ? 1 : 0);
        BindingAdapter.writeString(out, 19, appName);
        Boolean analyticsConsent = this.analyticsConsent;
        // A null consent writes no id 21 at all, so the reader can tell it apart from FALSE.
        if (analyticsConsent != null) {
            BindingAdapter.writeFixedHeader(out, 21, 4);
            out.writeInt(analyticsConsent ? 1 : 0);
        }
        BindingAdapter.writeFixedHeader(out, 22, 8);
        out.writeLong(uploadSeq);
        // The event filter list and the strings around it are written by BindingAdapter; what a
        // null does there is up to its writeList and writeString.
        BindingAdapter.writeList(out, 23, eventFilters);
        BindingAdapter.writeString(out, 24, appCountry);
        BindingAdapter.writeString(out, 25, appAlias);
        BindingAdapter.finishHeader(out, begin);
    }
}
