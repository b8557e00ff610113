/*
 * Sets up the application process. It installs MultiDex, then in onCreate registers for process
 * lifecycle events, initializes Joda-Time, starts Koin, and replaces the old notification channel
 * with a general one and a chat one. It also records version and environment strings in
 * VERSION_PREFERENCES. onStart and onStop keep a foreground flag in ForegroundPrefs in step with
 * the whole app's visibility.
 */
package com.Zaltalin.TgApp.application;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import kotlin.LazyKt;

import V.H0_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.startup.AppInitializer;

import com.Zaltalin.TgApp.R;

import androidx.lifecycle.LifecycleObserver;

import app.prefs.ForegroundPrefs;

import java.util.Arrays;

import net.danlew.android.joda.JodaTimeInitializer;

import org.koin.core.context.GlobalContext;

import kotlin.collections.CollectionsKt;

import app.notification.internal.InjectLambda;

public final class App extends MultiDexApplication implements DefaultLifecycleObserver, LifecycleObserver {
    /**
     * Resolved through InjectLambda(this, 1) on first use. onStart and onStop share the one
     * instance.
     */
    public final Lazy foregroundLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectLambda(this, 1));

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super.attachBaseContext and before onCreate, so classes in secondary
        // dex files are loadable once onCreate starts.
        MultiDex.install(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ForegroundPrefs foregroundPrefs = (ForegroundPrefs) this.foregroundLazy.getValue();
        // apply writes asynchronously, so a reader right after this call may still see the old
        // value.
        foregroundPrefs.prefs.edit().putBoolean(foregroundPrefs.foregroundKey, false).apply();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        ForegroundPrefs foregroundPrefs = (ForegroundPrefs) this.foregroundLazy.getValue();
        foregroundPrefs.prefs.edit().putBoolean(foregroundPrefs.foregroundKey, true).apply();
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Registering with ProcessLifecycleOwner makes onStart and onStop track the app as a
            // whole, not a single activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer.class);
            H0_2 koinConfig = new H0_2(29, this);
            // Starting Koin twice throws. startKoin registers the global instance under its lock
            // before the config runs, so a second concurrent start sees it.
            GlobalContext.INSTANCE.startKoin(koinConfig);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            try {
                // Removes the old channel id. Any exception is ignored so startup continues.
                notificationManager.deleteNotificationChannel("my_channel_id_01");
            } catch (Exception unused) {
            }
            if (notificationManager != null) {
                NotificationChannel[] notificationChannelArr = new NotificationChannel[2];
                // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The chat channel below uses
                // 5, IMPORTANCE_MAX.
                notificationChannelArr[0] = new NotificationChannel("zalnerix_general_channel_01", getString(R.string.app_name), 4);
                String str = "%s %s";
                Object[] objArr = {getString(R.string.app_name), "Chat"};
                // The chat channel's name is the app name followed by a space and "Chat".
                String format = String.format(str, Arrays.copyOf(objArr, objArr.length));
                notificationChannelArr[1] = new NotificationChannel("zalnerix_chat_channel_02", format, 5);
                notificationManager.createNotificationChannels(CollectionsKt.listOf(notificationChannelArr));
            }
            Context applicationContext = getApplicationContext();
            // Mode 0 is MODE_PRIVATE. Each of the three strings is written with its own apply.
            applicationContext.getSharedPreferences("VERSION_PREFERENCES", 0).edit().putString("mainVersionName", "4.10.1").apply();
            Context applicationContext2 = getApplicationContext();
            applicationContext2.getSharedPreferences("VERSION_PREFERENCES", 0).edit().putString("flavorsModeName", "prod").apply();
            Context applicationContext3 = getApplicationContext();
            applicationContext3.getSharedPreferences("VERSION_PREFERENCES", 0).edit().putString("idEnvironmentKey", "prod").apply();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged. The RuntimeException return type only
            // lets the call stand after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked at runtime, so checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
