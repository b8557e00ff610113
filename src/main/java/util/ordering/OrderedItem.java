/*
 * Wraps a Payload with an integer rank so that sorting puts smaller order values first; the
 * payload plays no part in comparison.
 */
package util.ordering;

public final class OrderedItem implements Comparable {
    public final int order;
    public final Payload payload;

    public OrderedItem(int order, Payload payload) {
        this.order = order;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        // Because Comparable is raw here, comparing with a non-OrderedItem throws
        // ClassCastException.
        OrderedItem other = (OrderedItem) o;
        return Integer.compare(this.order, other.order);
    }
}
