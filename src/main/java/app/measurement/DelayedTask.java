/*
 * A delayed runnable built on DelayedTaskBase whose mode selects the kind of work. Mode 0 treats
 * target as an EngagementTracker and records an engagement. Every other mode treats target as an
 * UploadComponent and starts an upload. If target's type does not match the mode, the cast throws
 * ClassCastException.
 */
package app.measurement;

import android.os.SystemClock;

import core.ServiceComponent;

public final class DelayedTask extends measurement.DelayedTaskBase
{
    public final int mode;
    public final Object target;

    public DelayedTask(Object target, AppMeasurementService service, int mode)
    {
        super(service);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
            {
                app.measurement.EngagementTracker tracker = (app.measurement.EngagementTracker) obj;
                tracker.owner.checkMainThread();
                ServiceComponent component = tracker.owner;
                ((AppMeasurementService) component.service).clock.getClass();
                // force and isFinal are both false, so the send is dropped when less than 1000 ms
                // have passed since the last send. The time target below is still reset in either
                // case.
                tracker.sendUserEngagement(SystemClock.elapsedRealtime(), false, false);
                TimeTarget timeTarget = ((AppMeasurementService) component.service).getTimeTarget();
                ((AppMeasurementService) component.service).clock.getClass();
                timeTarget.setTime(SystemClock.elapsedRealtime());
                return;
            }
            default:
            {
                UploadComponent uploadcomponent = (UploadComponent) obj;
                // The component's initialization and its logger are both checked before the owner
                // is asked to start the upload.
                uploadcomponent.checkInitialized();
                Logger logger = ((AppMeasurementService) uploadcomponent.service).logger;
                AppMeasurementService.requireInitialized(logger);
                logger.log.info("Starting upload from DelayedRunnable");
                uploadcomponent.owner.startUpload();
                return;
            }
        }
    }
}
