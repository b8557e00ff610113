/*
 * Keeps shared empty arrays and binary searches over the sorted start of int and long arrays. A
 * hit returns its index. A miss returns the bitwise complement of the insertion point, which is
 * always negative.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value in the first size elements, or ~insertionPoint if absent.
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Only the first size elements are searched, and they must be sorted ascending. A size of
        // 0 makes hi -1, so the loop is skipped and the result is ~0, which is -1.
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            // The unsigned shift still halves the sum correctly when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        // Example: searching 5 in [1,3,7] moves lo to 2, then hi to 1, so the result is ~2, which
        // is -3. Applying ~ again gives back insertion point 2.
        return ~lo;
    }

    // Returns the index of value in the first size elements, or ~insertionPoint if absent.
    public static final int binarySearchLong(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }
}
