package descriptor

// Does nothing
internal object DiscardAction : (NavContentLambda) -> Unit {
    /**
     * Used where an action is required but the content lambda must be ignored.
     */
    override fun invoke(p1: NavContentLambda) {
        // do nothing
    }
}
