/*
 * Runs one deferred action on whatever thread executes it. The type selects the action and the
 * untyped payload is cast to match: a measuring notice, a time update, a scheduling request or a
 * time callback, each given the long value.
 */
package app.scale.analysis;

import measurement.MeasurementHost;
import app.measurement.PendingRequest;
import app.measurement.TimeTarget;
import timing.TimeCallback;

public final class ScaleCommandTask implements Runnable {
    public final int type;

    public final Object payload;

    public final long value;

    /**
     * The payload must match the type, or run throws ClassCastException: 0 needs an analyzer, 1 a
     * TimeTarget, 2 a PendingRequest and any other value a TimeCallback.
     */
    public ScaleCommandTask(int type, long value, Object payload) {
        this.type = type;
        this.payload = payload;
        this.value = value;
    }

    public ScaleCommandTask(long value, TimeCallback callback) {
        this.type = 3;
        this.value = value;
        this.payload = callback;
    }

    @Override
    public final void run() {
        int type = this.type;
        long value = this.value;
        Object payload = this.payload;
        switch(type) {
            case 0:
                ScaleBytesAnalyzer fatAnalysis = (ScaleBytesAnalyzer)payload;
                if (fatAnalysis.callback != null) {
                    fatAnalysis.callback.onMeasuring();
                }
                break;
            case 1:
                ((TimeTarget)payload).update(value);
                break;
            case 2:
                PendingRequest pendingRequest = (PendingRequest)payload;
                MeasurementHost host = (MeasurementHost)pendingRequest.service;
                host.getScheduler().scheduleAt(value);
                // Clears the request's task reference once the scheduler has been given the time.
                pendingRequest.task = null;
                break;
            default:
                ((TimeCallback)payload).onTime(value);
                break;
        }

    }
}
