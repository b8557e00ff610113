/*
 * Holds one app's stored measurement metadata as mutable public fields, bound to the
 * AppMeasurementService given at construction. Every getter and setter first takes service.state,
 * requires it to be initialized and calls assertReady, so reading or changing a field needs that
 * state to be ready. Each setter compares the new value with the stored one and ORs the result
 * into dirty. No method here clears dirty, so once it is true it stays true for this object. The
 * setters for gmpAppId, appCountry and appLanguage fold empty strings to null before comparing, so
 * "" and null count as the same value.
 */
package app.measurement;

import android.text.TextUtils;

import app.booking.ui4.BookingComposables;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public, so code may write them directly. Only the setters keep dirty in step with
 * the stored values and run the readiness check first.
 */
public final class AppInfoRecord {
    public long lastUploadTime;
    public long lastRetryTime;
    public String pendingAction;
    // Set whenever a setter changes a stored value.
    public boolean dirty;
    public long firstInstallTime;
    public long lastInstallTime;
    public String appId;
    public String gmpAppId;
    public String appInstanceId;
    public String appName;
    public long lastSessionTime;
    public long minTimeToLive;
    public long firstOpenTime;
    public String appVersion;
    public long sessionCount;
    public String appOrigin;
    public long lastEventTime;
    public long lastBundleTime;
    public boolean measurementEnabled;
    public long timeZoneOffset;
    public boolean adsEnabled;
    public String appCountry;
    /**
     * A boxed Boolean, so it has three states: true, false and null for not set.
     * setAnalyticsConsent compares all three without unboxing.
     */
    public Boolean analyticsConsent;
    public long sessionTimeout;
    /**
     * Raw list that setEventFilters fills with its own copy, so later changes to the caller's list
     * do not reach this field.
     */
    public ArrayList eventFilters;
    public String appLanguage;
    public long trialStart;
    public long trialEnd;
    public long uploadSeq;
    public long lastSyncTime;
    public final AppMeasurementService service;
    public final String packageName;

    /**
     * service is checked non-null and packageName non-empty before they are stored. The readiness
     * check then runs, so a record cannot be built while the service state is not ready.
     * packageName is final and has no setter, unlike the separate mutable appId.
     */
    public AppInfoRecord(AppMeasurementService service, String packageName) {
        BookingComposables.checkNotNull(service);
        BookingComposables.requireNonEmpty(packageName);
        this.service = service;
        this.packageName = packageName;
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
    }

    public final void setAppId(String appId) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // ValueComparator.equal decides whether the value changed. Because of the |=, setting the
        // same value again leaves dirty as it was; it never turns a true flag back to false.
        dirty |= !ValueComparator.equal(this.appId, appId);
        this.appId = appId;
    }

    /**
     * Getters run the same initialized-and-ready check as the setters, so even a plain read fails
     * when the state is not ready.
     */
    public final String getGmpAppId() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return gmpAppId;
    }

    public final void setGmpAppId(String gmpAppId) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // TextUtils.isEmpty is true for both null and a zero-length string. Calling
        // setGmpAppId("") therefore compares and stores null, exactly like setGmpAppId(null), so
        // the field never holds "".
        if (true == TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        dirty |= !ValueComparator.equal(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getAppCountry() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appCountry;
    }

    public final void setAppCountry(String appCountry) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // The same empty-to-null folding as setGmpAppId, so appCountry holds either null or a
        // non-empty string.
        if (true == TextUtils.isEmpty(appCountry)) {
            appCountry = null;
        }
        dirty |= !ValueComparator.equal(this.appCountry, appCountry);
        this.appCountry = appCountry;
    }

    public final String getAppLanguage() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appLanguage;
    }

    public final void setAppLanguage(String appLanguage) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // The same empty-to-null folding, so getAppLanguage never returns "".
        if (true == TextUtils.isEmpty(appLanguage)) {
            appLanguage = null;
        }
        dirty |= !ValueComparator.equal(this.appLanguage, appLanguage);
        this.appLanguage = appLanguage;
    }

    /**
     * No empty-string folding here: "" and null are stored as distinct values and compared as
     * given.
     */
    public final void setAppInstanceId(String appInstanceId) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= !ValueComparator.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getAppName() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appName;
    }

    public final void setAppName(String appName) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= !ValueComparator.equal(this.appName, appName);
        this.appName = appName;
    }

    public final void setMinTimeToLive(long minTimeToLive) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // Long setters compare with !=, so any numeric change marks the record dirty, including
        // negative values. setLastSessionTime is the only setter here that checks its range.
        dirty |= this.minTimeToLive != minTimeToLive;
        this.minTimeToLive = minTimeToLive;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final String getAppVersion() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appVersion;
    }

    public final void setAppVersion(String appVersion) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= !ValueComparator.equal(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    /**
     * Returned as a long here, while AppMetadataParcel carries sessionCount as an int.
     */
    public final long getSessionCount() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return sessionCount;
    }

    public final void setSessionCount(long sessionCount) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    public final String getAppOrigin() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appOrigin;
    }

    public final void setAppOrigin(String appOrigin) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= !ValueComparator.equal(this.appOrigin, appOrigin);
        this.appOrigin = appOrigin;
    }

    public final long getLastEventTime() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return lastEventTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final long getLastBundleTime() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return lastBundleTime;
    }

    public final void setLastBundleTime(long lastBundleTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final long getSessionTimeout() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return sessionTimeout;
    }

    public final void setSessionTimeout(long sessionTimeout) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.sessionTimeout != sessionTimeout;
        this.sessionTimeout = sessionTimeout;
    }

    public final boolean isMeasurementEnabled() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return measurementEnabled;
    }

    /**
     * Boolean setters compare primitives, so only an actual flip from true to false or back sets
     * dirty.
     */
    public final void setMeasurementEnabled(boolean measurementEnabled) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    public final void setLastSessionTime(long lastSessionTime) {
        // This argument check runs before the readiness check, so a negative time is refused even
        // when the state is not ready. Zero passes: -1 is rejected, 0 is stored.
        BookingComposables.checkArgument(lastSessionTime >= 0L);
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastSessionTime != lastSessionTime;
        this.lastSessionTime = lastSessionTime;
    }

    public final void setFirstInstallTime(long firstInstallTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.firstInstallTime != firstInstallTime;
        this.firstInstallTime = firstInstallTime;
    }

    public final void setLastInstallTime(long lastInstallTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastInstallTime != lastInstallTime;
        this.lastInstallTime = lastInstallTime;
    }

    public final void setTrialStart(long trialStart) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.trialStart != trialStart;
        this.trialStart = trialStart;
    }

    public final void setTrialEnd(long trialEnd) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.trialEnd != trialEnd;
        this.trialEnd = trialEnd;
    }

    /**
     * Stored as given with no ordering check, so a value lower than the current one is accepted
     * and simply marks the record dirty.
     */
    public final void setUploadSeq(long uploadSeq) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.uploadSeq != uploadSeq;
        this.uploadSeq = uploadSeq;
    }

    public final void setLastSyncTime(long lastSyncTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastSyncTime != lastSyncTime;
        this.lastSyncTime = lastSyncTime;
    }

    public final void setLastRetryTime(long lastRetryTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastRetryTime != lastRetryTime;
        this.lastRetryTime = lastRetryTime;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    /**
     * Read-and-clear: the current value is saved first and then replaced with null through
     * setPendingAction. That call marks dirty whenever the old value differs from null, and a
     * second call returns whatever the field then holds, null unless something set it again.
     */
    public final String takePendingAction() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        String pendingAction = this.pendingAction;
        // Going through the setter rather than assigning the field keeps the readiness check and
        // the dirty tracking in one place.
        setPendingAction(null);
        return pendingAction;
    }

    public final void setPendingAction(String pendingAction) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= !ValueComparator.equal(this.pendingAction, pendingAction);
        this.pendingAction = pendingAction;
    }

    public final long getTimeZoneOffset() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return timeZoneOffset;
    }

    public final void setTimeZoneOffset(long timeZoneOffset) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.timeZoneOffset != timeZoneOffset;
        this.timeZoneOffset = timeZoneOffset;
    }

    public final boolean isAdsEnabled() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return adsEnabled;
    }

    public final void setAdsEnabled(boolean adsEnabled) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        dirty |= this.adsEnabled != adsEnabled;
        this.adsEnabled = adsEnabled;
    }

    public final void setAnalyticsConsent(Boolean analyticsConsent) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // Null-safe comparison. With stored null, passing null counts as the same and passing
        // Boolean.FALSE counts as a change. With stored TRUE, equals returns false for FALSE or
        // for null, so dirty is set in both cases.
        boolean same = this.analyticsConsent == null ? analyticsConsent == null : this.analyticsConsent.equals(analyticsConsent);
        dirty |= !same;
        this.analyticsConsent = analyticsConsent;
    }

    public final void setEventFilters(List eventFilters) {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        // The lists count as the same only when both are null, or when the stored list is non-null
        // and equals the argument. A stored null against a new empty list counts as a change. When
        // they are the same, nothing is written and the existing list object stays in place.
        boolean same = (this.eventFilters == null && eventFilters == null)
                || (this.eventFilters != null && this.eventFilters.equals(eventFilters));
        if (!same) {
            dirty = true;
            // The ArrayList copy constructor decouples the field from the caller's list; a null
            // argument clears the field instead.
            this.eventFilters = eventFilters != null ? new ArrayList(eventFilters) : null;
        }
    }

    /**
     * packageName is fixed at construction, yet this getter still runs the readiness check like
     * every other accessor.
     */
    public final String getPackageName() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return packageName;
    }

    /**
     * Returns the appId last given to setAppId, which is null if it was never set; it is
     * independent of packageName.
     */
    public final String getAppIdValue() {
        ServiceState state = service.state;
        AppMeasurementService.requireInitialized(state);
        state.assertReady();
        return appId;
    }
}
