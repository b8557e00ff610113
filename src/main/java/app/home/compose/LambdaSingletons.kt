package app.home.compose

/**
 * Function0 whose invoke does nothing; i is never stored, so every instance acts the same.
 */
class LambdaSingletons(i: Int) : Function0<Unit> {
    override fun invoke() {}

    /**
     * Shared instances, so callers reuse a no-op callback instead of making a new one each time.
     */
    companion object {
        val ONE_ARG = LambdaSingletons(1)
        val TWO_ARG = LambdaSingletons(2)
        val THREE_ARG = LambdaSingletons(3)
        val ZERO_ARG = LambdaSingletons(0)

        /** The home tabs' screens' no-op actions (app/poll/ui/NavMenuLambda: notifications, my activity, my training). */
        val notifications = LambdaSingletons(4)
        val myActivity = LambdaSingletons(5)
        val myTraining = LambdaSingletons(6)
    }
}
