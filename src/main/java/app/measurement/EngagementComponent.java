/*
 * Holds the engagement machinery: a timeout Function1, an EngagementTracker and an upload Task,
 * each constructed with this component. isEnabled always returns false. The main-looper handler is
 * not created until ensureHandler is called.
 */
package app.measurement;

import android.os.Looper;

import kotlin.jvm.functions.Function1;
import handler.UiHandler;
import task.Task;

public final class EngagementComponent extends BaseComponent
{
    public final Function1 timeoutRunnable;
    public final app.measurement.EngagementTracker engagementTracker;
    public final Task uploadScheduler;
    public UiHandler enagementHanlder;

    public EngagementComponent(AppMeasurementService appmeasurementservice)
    {
        super(appmeasurementservice);
        timeoutRunnable = new Function1(17, this);
        engagementTracker = new app.measurement.EngagementTracker(this);
        uploadScheduler = new Task(this);
    }

    @Override
    public final boolean isEnabled()
    {
        return false;
    }

    public final void ensureHandler()
    {
        // The check runs before the null test, so the handler is created from the main thread.
        // Later calls reuse the same handler.
        checkMainThread();
        if (enagementHanlder == null) {
            enagementHanlder = new UiHandler(Looper.getMainLooper());
        }
    }
}
