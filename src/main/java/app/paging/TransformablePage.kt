/*
 * Holds one page of loaded items together with the offset of the page it came from, and gives it
 * value semantics. Equality, hashing and text form compare the offset array by content, and the
 * list, offset and index hint by equals.
 */
package app.paging

class TransformablePage<T : Any>(
    val hintOriginalPageOffset: Int,
    val data: List<T>,
) {
    /**
     * Always null here, so it adds 0 to the hash and never tells two pages apart.
     */
    val hintOriginalIndices: List<Int>? = null

    /**
     * Offsets of the original pages this [TransformablePage] was built from;
     * it holds just [hintOriginalPageOffset].
     */
    internal val originalPageOffsets: IntArray = intArrayOf(hintOriginalPageOffset)

    override fun toString(): String {
        return "TransformablePage(" +
                "originalPageOffsets=${originalPageOffsets.contentToString()}, " +
                "data=$data, " +
                "hintOriginalPageOffset=$hintOriginalPageOffset, " +
                "hintOriginalIndices=$hintOriginalIndices)"
    }

    override fun hashCode(): Int {
        // contentHashCode is used because an IntArray's own hashCode is based on identity, not
        // contents.
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        result = 31 * result + (hintOriginalIndices?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass also rejects null, since other?.javaClass is then null. Type
        // arguments are erased, so pages of different T with equal data still match.
        if (javaClass != other?.javaClass) return false

        other as TransformablePage<*>

        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        if (hintOriginalIndices != other.hintOriginalIndices) return false

        return true
    }

    companion object {
        /**
         * EMPTY has offset 0 and no items. By the equality above, any other empty page at offset 0
         * equals it.
         */
        val EMPTY = TransformablePage<Any>(
            hintOriginalPageOffset = 0,
            data = emptyList(),
        )
    }
}
