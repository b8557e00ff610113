/*
 * Singleton comparator for reverse natural order: it calls second.compareTo(first), so compare(1,
 * 2) is positive. reversed returns the AscendingComparator singleton.
 */
package comparators;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable)a;
        Comparable second = (Comparable)b;
        return second.compareTo(first);
    }

    @Override
    public final Comparator reversed() {
        return AscendingComparator.INSTANCE;
    }

}
