package testing

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What a device does around the app and Robolectric leaves out. */
object Device {
    /**
     * Starts the content providers the manifest declares (Android creates them before any activity),
     * puts the device online and lets the user grant the [permissions] the app asks for.
     */
    fun start(vararg permissions: String): Application {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers.orEmpty().forEach { provider ->
            // Created with the manifest's declaration (a file provider checks it grants uri permissions).
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        online()
        shadowOf(application).grantPermissions(*permissions)
        return application
    }

    /** Puts the device online: the app's calls go to the network, not only to the cache. */
    fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** Runs the main looper until [condition] holds, for at most ten seconds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/**
 * This intent as another process gets it (an activity's start or result): its extras written to a parcel and read
 * back, where Robolectric hands the same objects over.
 */
fun Intent.parcelled(): Intent {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}
