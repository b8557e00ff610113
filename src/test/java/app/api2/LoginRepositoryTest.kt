/*
 * Runs the LoginRepository that the app's global Koin resolves against the backend that AppRule
 * holds. Before each test, one user is seeded with one account at two centers. Each test then
 * reads the result's shape: an ErrorResult wrapping ErrorData when the login is refused, or a
 * SuccessResult wrapping a list of Account, one per center.
 */
package app.api2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppRule

/** Login through the repository the app resolves from its Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a getter, not a stored value, because field initializers run when the class is
     * built, before the rule has started the app's Koin.
     */
    private val koin get() = GlobalContext.get() // the one the app started

    @Before
    fun seed() {
        // apply() updates the in-memory prefs at once, so repositories resolved later in the same
        // test read this environment entry.
        context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE).edit().putString("idEnvironmentKey", "prod").apply()
        backend.addCenter(1, "Centro Norte")
        backend.addCenter(2, "Centro Sur")
        backend.addUser("ana@example.com", "secret")
        // With centers 1 and 2 linked, a successful login lists two accounts, one for each center.
        backend.addAccount("ana@example.com", 7, "Ana", "Ruiz", listOf(1, 2))
    }

    @Test
    fun aRefusedLoginGivesTheFirstErrorOfTheBody() = runBlocking {
        // The wrong password makes the test expect code 1001 from the error data.
        val result = koin.get<LoginRepository>().login("ana@example.com", "wrong", "device-1")

        assertEquals(1001, ((result as ErrorResult).data as ErrorData).code)
    }

    @Test
    fun aDeviceBlockedAtEveryCenterIsRefused() = runBlocking {
        backend.blockDevice(7, 1, "device-1")
        val partly = koin.get<LoginRepository>().login("ana@example.com", "secret", "device-1")
        backend.blockDevice(7, 2, "device-1")
        val fully = koin.get<LoginRepository>().login("ana@example.com", "secret", "device-1")

        // The cast is unchecked because the data is typed loosely; sorting by centerId orders
        // centers 1 and 2, so [true, false] means only center 1 is blocked.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(true, false), ((partly as SuccessResult).data as List<Account>).sortedBy { it.centerId }.map { it.isDeviceBlocked })
        // Once center 2 is also blocked, no usable account is left and the expected error code
        // becomes 13000.
        assertEquals(13000, ((fully as ErrorResult).data as ErrorData).code)
    }
}
