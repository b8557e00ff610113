// Stand-in for the body fat scale SDK's connection timeout (see ble.BleManager): runs its action
// once on the main looper after [interval] milliseconds unless cancelled.
package bluetooth;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutTask {
    public static int interval = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;

    public TimeoutTask(Runnable action) {
        this.action = action;
        handler.postDelayed(action, interval);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
