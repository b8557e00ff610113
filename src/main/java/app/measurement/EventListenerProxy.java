/*
 * Adapts an M_2 listener to EventCallback: onEvent passes the timestamp, params, name and origin
 * straight to listener.e.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final M_2 listener;

    public EventListenerProxy(AppMeasurementDynamiteService service, M_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String name, String origin) {
        try {
            listener.e(timestamp, params, name, origin);
        } catch (RemoteException e) {
            AppMeasurementService svc = service.b;
            if (svc != null) {
                Logger logger = svc.logger;
                AppMeasurementService.requireInitialized(logger);
                logger.errorLog.log(e, "Event listener threw exception");
            }
        }
    }
}
