package app.trie

private const val BITS = 5
private const val MASK = 31

/**
 * An iterator over the leaves of a persistent vector's trie.
 */
internal class TrieIterator<out T>(
    root: Array<Any?>, index: Int, size: Int, var height: Int
) : IndexedIterator(index, size) {

    /**
     * Holds one node per trie level: path[0] is the root and path[height - 1] is the leaf holding
     * the current element.
     */
    var path: Array<Any?> = arrayOfNulls<Any?>(this.height)
    var atEnd: Boolean = index == size

    init {
        path[0] = root
        // An end position has no element, so the path is filled for the last one (index - 1) so
        // previous() can read it without refilling.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    val currentValue: T
        get() {
            @Suppress("UNCHECKED_CAST")
            val currentNode = path.get(height - 1) as Array<T>
            // The low five bits of the index select the slot within the 32-wide leaf.
            return currentNode.get(index and MASK)
        }

    fun fillPath(index_: Int, startHeight: Int) {
        // Level 1 uses the highest five-bit segment; each deeper level shifts five bits less,
        // ending at 0 for the leaf.
        var shift = BITS * (height - startHeight)
        for (i in startHeight until height) {
            @Suppress("UNCHECKED_CAST")
            val prevNode = path.get(i - 1) as Array<Any?>
            path.set(i, prevNode.get(index_ ushr shift and MASK))
            shift -= BITS
        }
    }

    fun alignPath(expectedIndex: Int) {
        // Count the lowest rows whose index segment equals expectedIndex; those rows are outdated.
        var outdatedRows = 0
        // After stepping forward, a segment of 0 means that level just rolled over; after stepping
        // back, 31 means it rolled back. With index 64 and expected 0, two rows are counted.
        while (index.ushr(BITS * outdatedRows) and MASK == expectedIndex) {
            outdatedRows++
        }
        if (outdatedRows > 0) {
            // Align the path by filling the outdated rows
            val fillHeight = height - 1 - outdatedRows
            // Refills only the rolled-over levels and keeps the shared upper nodes.
            fillPath(index, fillHeight + 1)
        }
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val lastElement = currentValue
        val lastIndex = index
        index += 1
        // Stepping past the last element leaves the path on it, so previous() can return it
        // directly.
        if (lastIndex + 1 == size) {
            atEnd = true
        } else {
            alignPath(0)
        }
        return lastElement
    }

    /**
     * Returns the previous element in the iteration.
     */
    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        // The path already points at the last element, so no realignment is needed.
        if (atEnd) {
            atEnd = false
            return currentValue
        }
        alignPath(MASK)
        return currentValue
    }
}
