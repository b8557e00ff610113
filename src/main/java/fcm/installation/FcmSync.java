package fcm.installation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Firebase Messaging's token sync that waits for the network, as ConnectivityBroadcastReceiver
 * (type 5) sees it: the messaging context its receiver registers on, and whether the device is
 * connected again so the sync can start.
 */
public final class FcmSync {
    public final Config config;

    public FcmSync(Context context) {
        this.config = new Config(context);
    }

    /** True once the device has a connected network, the moment the waiting sync may run. */
    public final boolean isSyncNeeded() {
        ConnectivityManager manager = (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The messaging side of the sync: the application context. */
    public static final class Config {
        public final Context context;

        public Config(Context context) {
            this.context = context;
        }
    }
}
