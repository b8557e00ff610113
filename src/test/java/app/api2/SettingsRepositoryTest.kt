/*
 * Logs in through LoginRepository, then stores the session with saveLoginData and the center
 * through CenterRepository. It then calls SettingsRepository.refreshSettings and checks both the
 * kept personal data and the request's center header. All three repositories come from the same
 * global Koin. The settings call only sees a session and a center because the earlier steps wrote
 * them, so login, save, select and refresh must run in this order.
 */
package app.api2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule

/** The settings call of the start: sent with the session of the chosen account, kept in the prefs. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a getter so it reads Koin only after the rule has started the app.
     */
    private val koin get() = GlobalContext.get() // the one the app started

    @Test
    fun settingsOfTheChosenAccountAreKept() = runBlocking {
        context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE).edit().putString("idEnvironmentKey", "prod").apply()
        backend.addCenter(1, "Centro Norte")
        backend.addUser("ana@example.com", "secret")
        backend.addAccount("ana@example.com", 7, "Ana", "Ruiz", listOf(1))
        val loginRepository = koin.get<LoginRepository>()
        // There is one linked center, so the list holds exactly one Account; first() would throw
        // if the login returned none.
        val account = ((loginRepository.login("ana@example.com", "secret", "device-1") as SuccessResult).data as List<*>).first() as Account
        loginRepository.saveLoginData(account)
        // The selected center id is 1, which the header check at the end expects.
        koin.get<CenterRepository>().saveSelectedCenter(CentersData(account.centerId, account.centerName))

        val settingsRepository = koin.get<SettingsRepository>()
        val result = settingsRepository.refreshSettings(DeviceIdentity("device-1", "Pixel"))

        assertTrue(result is SuccessResult)
        // Ana comes from the seeded account and is read back from the kept settings after the
        // refresh.
        assertEquals("Ana", settingsRepository.getPersonalData().name)
        // single() fails on zero or on several settings requests, so this also asserts exactly one
        // call.
        assertEquals("1", backend.requestsTo("/api/settings").single().headers["x-idcenter"])
    }
}
