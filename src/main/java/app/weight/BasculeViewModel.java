package app.weight;

import android.app.Application;
import android.app.Service;

import androidx.lifecycle.ViewModel;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.actions2.BasculeAction;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import app.events.ListenerRegistry;
import kotlin.Pair;
import app.notification2.SingleLiveEvent;
import weighing.BodyWeighingSession;
import weighing.WeighingCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives a scale weighing session and forwards its results to the screen as single-use events.
 */
public final class BasculeViewModel extends ViewModel implements WeighingCallbacks {
    public final BasculeConfigBuilder basculeConfigRepository;
    public BodyWeighingSession connection;
    public final SingleLiveEvent eventChannel;

    public BasculeViewModel(BasculeConfigBuilder basculeConfigBuilder) {
        Intrinsics.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        this.basculeConfigRepository = basculeConfigBuilder;
        this.eventChannel = new SingleLiveEvent();
    }

    /**
     * Stops the BLE server, leaves the foreground, drops the listener and unbinds; it does nothing
     * when there is no session or no server.
     */
    public final void disconnect(Application application) {
        BodyWeighingSession bodyWeighingSession = this.connection;
        if (bodyWeighingSession != null) {
            try {
                ELinkBleServer eLinkBleServer = bodyWeighingSession.bleServer;
                if (eLinkBleServer != null) {
                    eLinkBleServer.c();
                    Service service = bodyWeighingSession.bleServer;
                    Intrinsics.checkNotNull(service);
                    service.stopForeground(true);
                    ListenerRegistry.INSTANCE.listeners.remove(bodyWeighingSession);
                    application.unbindService(bodyWeighingSession.connection);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public final void sendWeight(BasculeAction basculeAction, WeightDataPro weightDataPro) {
        // Emitted as a one-time event, so a result is delivered once and not replayed on
        // reconfiguration.
        this.eventChannel.emit(new Pair(basculeAction, weightDataPro));
    }
}
