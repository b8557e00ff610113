/*
 * Reports a two-valued state to its WindowHost in one of two modes chosen by the constructor. Kind
 * 0 watches power-save mode through PowerManager. Kind 1 derives its value from the time and, when
 * permitted, the last known location. In both modes createFilter supplies the actions for
 * ReceiverBase.register, computeState returns 2 or 1, and refresh asks the host to update. Kind 1
 * caches its answer in the wrapper's third object until nextUpdate, so it recomputes only after
 * that time passes.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import app.util2.ViewBindings;

import java.util.Calendar;

public final class PowerSaveMonitor extends ReceiverBase {
    public final int kind;
    public final WindowHost host;
    public final Object source;

    public PowerSaveMonitor(WindowHost window, Context context) {
        super(window);
        kind = 0;
        host = window;
        // Kind 0 keeps the PowerManager as source, and computeState casts it back.
        source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public PowerSaveMonitor(WindowHost window, Wrapper time) {
        super(window);
        kind = 1;
        host = window;
        source = time;
    }

    @Override
    public final IntentFilter createFilter() {
        IntentFilter filter;
        switch (kind) {
            case 0:
                filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                break;
            default:
                filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                break;
        }
        return filter;
    }

    @Override
    public final int computeState() {
        switch (kind) {
            case 0:
                return ((PowerManager) source).isPowerSaveMode() ? 2 : 1;
            default:
                Wrapper wrapper = (Wrapper) source;
                Location location;
                WorkoutSetInput time = (WorkoutSetInput) wrapper.third;
                // While the cached nextUpdate lies in the future, the stored isDay is returned
                // without reading location or running the sun calculation.
                if (time.nextUpdate > System.currentTimeMillis()) {
                    return time.isDay ? 2 : 1;
                }
                Location lastLocation;
                // Each provider is queried only when its permission check returns 0, which means
                // granted. When both providers give a fix, the one with the later getTime wins.
                if (ViewBindings.checkPermissionOp((Context) wrapper.first, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    lastLocation = wrapper.lastKnownLocation("network");
                } else {
                    lastLocation = null;
                }
                if (ViewBindings.checkPermissionOp((Context) wrapper.first, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    location = wrapper.lastKnownLocation("gps");
                } else {
                    location = null;
                }
                if (location != null && lastLocation != null) {
                    if (location.getTime() > lastLocation.getTime()) {
                        lastLocation = location;
                    }
                } else if (location != null) {
                    lastLocation = location;
                }
                if (lastLocation == null) {
                    Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                    int hour = Calendar.getInstance().get(11);
                    // With no fix, the hour of day decides: hours 22 to 5 give 2 and hours 6 to 21
                    // give 1. So 23:00 gives 2 and 12:00 gives 1. This path does not update the
                    // cache, so the location lookup repeats on the next call.
                    return (hour < 6 || hour >= 22) ? 2 : 1;
                }
                WorkoutSetInput data = (WorkoutSetInput) wrapper.third;
                long now = System.currentTimeMillis();
                // The calculator is created lazily as a shared instance, and each calculate call
                // overwrites its fields. Each value must therefore be read right after the call it
                // belongs to.
                if (SunCalculator.instance == null) {
                    SunCalculator.instance = new SunCalculator();
                }
                SunCalculator calculator = SunCalculator.instance;
                // 86400000 ms is one day, so the offsets are yesterday and tomorrow. Only today's
                // state, sunrise and sunset and tomorrow's sunrise are kept.
                calculator.calculate(now - 86400000L, lastLocation.getLatitude(), lastLocation.getLongitude());
                calculator.calculate(now, lastLocation.getLatitude(), lastLocation.getLongitude());
                boolean isDay = calculator.state == 1;
                long sunset = calculator.sunset;
                long sunrise = calculator.sunrise;
                calculator.calculate(now + 86400000L, lastLocation.getLatitude(), lastLocation.getLongitude());
                long tomorrowSunrise = calculator.sunrise;
                long nextUpdate;
                // When both times exist, the next update is one minute (60000 ms) after the next
                // event. After sunset that event is tomorrow's sunrise, before or at sunrise it is
                // today's sunrise, and otherwise it is today's sunset. For example, at noon with
                // sunset at 18:00 the next update falls at 18:01. If either time is -1, the next
                // check is 12 hours (43200000 ms) later.
                if (sunset != -1L && sunrise != -1L) {
                    if (now > sunset) {
                        sunset = tomorrowSunrise;
                    } else if (now <= sunrise) {
                        sunset = sunrise;
                    }
                    nextUpdate = sunset + 60000L;
                } else {
                    nextUpdate = now + 43200000L;
                }
                data.isDay = isDay;
                data.nextUpdate = nextUpdate;
                // time and data are the same wrapper.third object, so the value returned is the
                // isDay just written.
                return time.isDay ? 2 : 1;
        }
    }

    @Override
    public final void refresh() {
        // Both kinds react the same way, asking the host to update with both flags true.
        switch (kind) {
            case 0:
                host.updateState(true, true);
                break;
            default:
                host.updateState(true, true);
                break;
        }
    }

}
