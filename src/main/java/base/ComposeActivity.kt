package base

/** The Compose-content base under the name the Java screens extend; see [BaseComposeActivity]. */
open class ComposeActivity : BaseComposeActivity()
