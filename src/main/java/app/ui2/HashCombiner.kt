package app.ui2

// R8's outline of a data-class hashCode step, (hash of value + hash) * multiplier, under the
// names its callers use; a null value hashes to 0, a boxed primitive to its own hashCode.
object HashCombiner {

    @JvmStatic
    fun combine(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun mixInt(value: Any?, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

    @JvmStatic
    fun hashCombine(value: Any?, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

    @JvmStatic
    fun combineInt(value: Any?, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

    @JvmStatic
    fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)
}
