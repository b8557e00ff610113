package app.dialog

/** Shared no-op `() -> Unit` instances. */
class UnitLambda(@Suppress("UNUSED_PARAMETER") tag: Int) :
    Function0<Unit> {
    /**
     * Every instance ignores its tag and does nothing, so any variant can be passed where a `() ->
     * Unit` callback is required.
     */
    override fun invoke() = Unit

    companion object {
        /**
         * No variant with tag 2 exists; the tag only distinguishes instances and never changes
         * behaviour.
         */
        val variantZero = UnitLambda(0)
        val variantOne = UnitLambda(1)
        val variantThree = UnitLambda(3)
        val variantFour = UnitLambda(4)
        val variantFive = UnitLambda(5)
        val variantSix = UnitLambda(6)
        val variantSeven = UnitLambda(7)
        val variantEight = UnitLambda(8)
        val variantNine = UnitLambda(9)
        val variantTen = UnitLambda(10)

        /** The actions DialogScreenConfig gives an absent second or third button, close and back. */
        @JvmField val DEFAULT_BUTTON2 = UnitLambda(11)
        @JvmField val DEFAULT_BUTTON3 = UnitLambda(12)
        @JvmField val DEFAULT_CLOSE = UnitLambda(13)
        @JvmField val DEFAULT_BACK = UnitLambda(14)
    }
}
