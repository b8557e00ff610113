package testing

import android.Manifest
import android.os.Handler
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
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
                    resumeComposeDispatcher()
                    base.evaluate()
                } finally {
                    backend.stop()
                    stopKoin()
                }
            }
        }
        return composeRule?.apply(app, description) ?: app
    }

    /**
     * Compose's main dispatcher lives as long as the JVM and posts to the main looper only when it has no post
     * pending; Robolectric clears the looper after each test, and a post it cleared left the dispatcher waiting
     * for it, so Compose never got idle again in the class's next test. The lost post is made again.
     */
    private fun resumeComposeDispatcher() {
        @Suppress("UNCHECKED_CAST")
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<CoroutineContext>
        if (!main.isInitialized()) return
        val dispatcher = main.value[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
    }
}
