/*
 * Measures user engagement and logs it as an "_e" event, with the duration in milliseconds under
 * "_et". Two elapsedRealtime marks are kept. previousTimestamp is the time of the last send and
 * enforces the 1000 ms minimum. startTimestamp is the start of the current interval and is the
 * base of non-final durations. Each send cancels and reschedules a mode-0 DelayedTask one hour
 * out, and that task calls sendUserEngagement again.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;

public final class EngagementTracker
{
    public final app.measurement.EngagementComponent owner;
    public final app.measurement.DelayedTask delayedTask;
    public long previousTimestamp;
    public long startTimestamp;

    public EngagementTracker(app.measurement.EngagementComponent engagementcomponent)
    {
        owner = engagementcomponent;
        // Mode 0 makes the delayed task call back into this tracker's sendUserEngagement.
        delayedTask = new app.measurement.DelayedTask(this, (AppMeasurementService) engagementcomponent.service, 0);
        ((AppMeasurementService) engagementcomponent.service).clock.getClass();
        // Both marks start at construction, so the first call measures from here.
        startTimestamp = previousTimestamp = SystemClock.elapsedRealtime();
    }

    /**
     * time must be an elapsedRealtime value. force bypasses the 1000 ms minimum. isFinal keeps the
     * interval start unchanged and changes how the "_fr" marker and logging behave. Returns true
     * only when the event was recorded.
     */
    public final boolean sendUserEngagement(long time, boolean force, boolean isFinal)
    {
        app.measurement.EngagementComponent engagementcomponent = owner;
        engagementcomponent.checkMainThread();
        engagementcomponent.checkCallingThread();
        ((u3_2) t3_2.z.y.a()).getClass();
        // In both branches the wall-clock time is stored as lastEngagementTime. With
        // engagementFlag on, it is stored only while the service reports enabled.
        if (((AppMeasurementService) engagementcomponent.service).config.isEnabled(null, FlagRegistry.engagementFlag)) {
            if (((AppMeasurementService) engagementcomponent.service).isEnabled()) {
                app.measurement.PreferencesStore preferencestore = ((AppMeasurementService) engagementcomponent.service).preferences;
                AppMeasurementService.requireReady(preferencestore);
                ((AppMeasurementService) engagementcomponent.service).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                preferencestore.lastEngagementTime.set(currentTimeMillis);
            }
        } else {
            app.measurement.PreferencesStore preferencestore = ((AppMeasurementService) engagementcomponent.service).preferences;
            AppMeasurementService.requireReady(preferencestore);
            ((AppMeasurementService) engagementcomponent.service).clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            preferencestore.lastEngagementTime.set(currentTimeMillis);
        }
        // Example: with previousTimestamp 10000 and time 10600, elapsed is 600. Without force
        // nothing is sent, and previousTimestamp stays at 10000.
        long elapsed = time - previousTimestamp;
        if (!force && elapsed < 1000L) {
            Logger logger = ((AppMeasurementService) engagementcomponent.service).logger;
            AppMeasurementService.requireInitialized(logger);
            logger.log.logWithValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // A non-final call reports the time since startTimestamp and restarts the interval at
        // time; for example, start 5000 and time 12000 report 7000. A final call reports the time
        // since the last send.
        if (!isFinal) {
            elapsed = time - startTimestamp;
            startTimestamp = time;
        }
        Logger logger = ((AppMeasurementService) engagementcomponent.service).logger;
        AppMeasurementService.requireInitialized(logger);
        logger.log.logWithValue(Long.valueOf(elapsed), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean restricted = ((AppMeasurementService) engagementcomponent.service).config.isRestricted();
        measurement.RequestFactory requestfactory = ((AppMeasurementService) engagementcomponent.service).pendingRequest;
        AppMeasurementService.requireCreated(requestfactory);
        // The restricted setting is inverted before the request is created, and the request is
        // merged into the same bundle that carries "_et".
        measurement.RequestFactory.putInBundle(requestfactory.createRequest(!restricted), bundle, true);
        app.measurement.Config config = ((AppMeasurementService) engagementcomponent.service).config;
        FlagKey firstEngagementFlag = FlagRegistry.firstEngagementFlag;
        // With firstEngagementFlag off, a final call marks the event with "_fr" = 1 and still logs
        // it. With the flag on, a final call logs nothing, though it still counts as a send.
        if (!config.isEnabled(null, firstEngagementFlag) && isFinal) {
            bundle.putLong("_fr", 1L);
        }
        if (!((AppMeasurementService) engagementcomponent.service).config.isEnabled(null, firstEngagementFlag) || !isFinal) {
            app.measurement.EventSender eventsender = ((AppMeasurementService) engagementcomponent.service).eventSender;
            AppMeasurementService.requireCreated(eventsender);
            eventsender.logEvent("auto", "_e", bundle);
        }
        // Updated only when the call is not skipped, so skipped calls keep measuring from the
        // previous send.
        previousTimestamp = time;
        measurement.DelayedTaskBase task = delayedTask;
        // Cancelling first leaves a single pending hourly task, pushed back on every send.
        task.cancel();
        task.schedule(3600000L);
        return true;
    }
}
