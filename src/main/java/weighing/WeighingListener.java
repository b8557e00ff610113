package weighing;

import app.events.SessionObserver;

import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;

/** Scale event listener used by the weighing session. */
public interface WeighingListener extends SessionObserver {
    /** The scale with this MAC address is connected and its services are ready. */
    void onServicesDiscovered(String mac);

    /** A weight (kg) the scale read. */
    void onWeight(float weightKg);

    /** The eight-electrode impedances the scale measured. */
    void onImpedance(EightBodyfatAdc adc);

    /** The scale's measurement status: 15 the weighing with its impedances is complete, 255 it ended without them. */
    void onMeasurementStatus(int status);
}
