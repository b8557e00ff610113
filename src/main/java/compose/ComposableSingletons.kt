package compose

/** Holder read by the activities before they set their content (its class initialization only). */
object ComposableSingletons {
    @JvmField
    val marker: Any = Unit

    @JvmField
    val KEY: Any = Unit
}
