/*
 * Drives a weighing on a Bluetooth body composition scale and passes its results on to observers.
 * connect builds a BodyWeighingSession from the stored scale settings, keeps it in connection,
 * adds it to the shared ListenerRegistry and binds its service. disconnect undoes those steps for
 * the session held in connection, so it only has an effect after connect. The view model is the
 * session's WeighingCallbacks receiver, and sendWeight posts each action and weighing to
 * eventChannel.
 */
package app.weight;

import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.besthealth.bhBodyComposition120.BhSex;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.actions2.ActionType;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import app.events.ListenerRegistry;
import kotlin.Pair;
import app.notification2.BindingAdapters;
import app.notification2.SingleLiveEvent;
import weighing.BodyWeighingSession;
import weighing.WeighingCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class BasculeViewModel extends ViewModel implements WeighingCallbacks {
    public final BasculeConfigBuilder basculeConfigRepository;
    /**
     * Written by connect and read by disconnect; while it is null, disconnect does nothing. A
     * second connect replaces the reference, so disconnect then acts on the newest session only.
     */
    public BodyWeighingSession connection;
    /**
     * Single-shot event stream; sendWeight posts a Pair of action and weighing to it.
     */
    public final SingleLiveEvent eventChannel;

    public BasculeViewModel(BasculeConfigBuilder basculeConfigBuilder) {
        Intrinsics.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        this.basculeConfigRepository = basculeConfigBuilder;
        this.eventChannel = new SingleLiveEvent();
    }

    public final void disconnect(Application application) {
        BodyWeighingSession bodyWeighingSession = this.connection;
        if (bodyWeighingSession != null) {
            try {
                ELinkBleServer eLinkBleServer = bodyWeighingSession.bleServer;
                // Teardown runs only when the session has a BLE server; otherwise the session
                // stays in the registry and stays bound.
                if (eLinkBleServer != null) {
                    eLinkBleServer.disconnectAll();
                    // The same server object, typed as an Android Service so it can leave the
                    // foreground state; passing true also removes its notification.
                    Service service = bodyWeighingSession.bleServer;
                    Intrinsics.checkNotNull(service);
                    service.stopForeground(true);
                    // Undoes the registry add made in connect.
                    ListenerRegistry.INSTANCE.listeners.remove(bodyWeighingSession);
                    // Unbinding a connection that is not bound makes this throw
                    // IllegalArgumentException, which the catch below ignores; the steps already
                    // done before the throw stay done.
                    application.unbindService(bodyWeighingSession.connection);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public final void sendWeight(ActionType basculeAction, WeightDataPro weightDataPro) {
        // Action and weighing travel together in one Pair, so an observer receives both in a
        // single event.
        this.eventChannel.postValue(new Pair(basculeAction, weightDataPro));
    }

    /**
     * Starts a weighing on the body composition scale with the member's scale settings (age from
     * the birthdate, height, sex: 1 woman, else man): binds the BLE service, whose connection
     * starts the scan (ForegroundServiceConnection); disconnect ends it.
     */
    public final void connect(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        BasculeConfig config = this.basculeConfigRepository.buildBasculeConfig();
        BhSex sex = config.getGender() == 1 ? BhSex.FEMALE : BhSex.MALE;
        // The birthdate must be in yyyy-MM-dd form for the age to be computed; this view model is
        // passed as the callbacks receiver of the session.
        BodyWeighingSession session = new BodyWeighingSession(application, BindingAdapters.getAge(config.getBirthdate(), "yyyy-MM-dd"), config.getHeight(), sex, 0, this);
        this.connection = session;
        // Added before binding; disconnect removes it again.
        ListenerRegistry.INSTANCE.listeners.add(session);
        // BIND_AUTO_CREATE creates the service if it is not running, and the binding lasts until
        // disconnect unbinds it.
        application.bindService(session.serviceIntent, session.connection, Context.BIND_AUTO_CREATE);
    }
}
