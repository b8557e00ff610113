package testing

import android.Manifest
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.core.context.stopKoin
import stubs.backend.BackendServer

/**
 * What each test of the app runs in: before the test the backend stand-in starts and the device starts
 * ([Device.start]) with the user allowing notifications and the other [permissions]; after it the stand-in
 * stops and so does the Koin the app started. Made [withCompose], all of that runs inside a Compose test rule.
 */
class AppRule(private vararg val permissions: String, withCompose: Boolean = false) : TestRule {
    private val composeRule = if (withCompose) createEmptyComposeRule() else null

    lateinit var backend: BackendServer
        private set

    /** The Compose test rule the test runs in. */
    val compose: ComposeTestRule get() = checkNotNull(composeRule) { "AppRule made without withCompose" }

    override fun apply(base: Statement, description: Description): Statement {
        val app = object : Statement() {
            override fun evaluate() {
                backend = BackendServer.start()
                try {
                    Device.start(Manifest.permission.POST_NOTIFICATIONS, *permissions)
                    base.evaluate()
                } finally {
                    backend.stop()
                    stopKoin()
                }
            }
        }
        return composeRule?.apply(app, description) ?: app
    }
}
