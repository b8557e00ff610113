package app.api2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.Device

/** The settings call of the start: sent with the session of the chosen account, kept in the prefs. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = BackendServer.start()
    private val koin get() = GlobalContext.get() // the one the app started

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun settingsOfTheChosenAccountAreKept() = runBlocking {
        // The device is online: the custom-app GET goes to the network, not only to the cache.
        Device.online()
        context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE).edit().putString("idEnvironmentKey", "prod").apply()
        backend.addCenter(1, "Centro Norte")
        backend.addUser("ana@example.com", "secret")
        backend.addAccount("ana@example.com", 7, "Ana", "Ruiz", listOf(1))
        val loginRepository = koin.get<LoginRepository>()
        val account = ((loginRepository.login("ana@example.com", "secret", "device-1") as SuccessResult).data as List<*>).first() as Account
        loginRepository.saveLoginData(account)
        koin.get<CenterRepository>().saveSelectedCenter(CentersData(account.centerId, account.centerName))

        val settingsRepository = koin.get<SettingsRepository>()
        val result = settingsRepository.refreshSettings(DeviceIdentity("device-1", "Pixel"))

        assertTrue(result is SuccessResult)
        assertEquals("Ana", settingsRepository.getPersonalData().name)
        assertEquals("1", backend.requestsTo("/api/settings").single().headers["x-idcenter"])
    }
}
