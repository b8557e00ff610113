package base

/**
 * Common base of the app's activities whose screen is Compose content (set with setContent in
 * onCreate); the View-based ones extend [BaseActivity] directly.
 */
open class BaseComposeActivity : BaseActivity()
