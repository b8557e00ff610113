package ui.lifecycle

// Default value factory for LocalLifecycleOwner; fails when no owner has been provided.
object LocalLifecycleOwnerDefault : () -> Nothing? {
    /**
     * Return type Nothing? lets this stand as any owner's default while never returning a value.
     */
    override fun invoke(): Nothing? =
        error("CompositionLocal LocalLifecycleOwner not present")
}
