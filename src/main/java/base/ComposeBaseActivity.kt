package base

/** The Compose-content base under the name some screens extend; see [BaseComposeActivity]. */
open class ComposeBaseActivity : BaseComposeActivity()
