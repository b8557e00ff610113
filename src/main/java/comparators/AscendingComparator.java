/*
 * Singleton comparator that orders values in their natural order by calling a.compareTo(b).
 * reversed returns the DescendingComparator singleton rather than a wrapper. Arguments that are
 * not Comparable throw ClassCastException.
 */
package comparators;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {


    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable varA = (Comparable) a;
        Comparable varB = (Comparable) b;
        return varA.compareTo(varB);
    }

    @Override
    public final Comparator reversed() {
        return DescendingComparator.INSTANCE;
    }
}
