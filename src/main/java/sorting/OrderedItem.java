package sorting;

/**
 * An item that sorts by its order number, lowest first.
 */
public class OrderedItem {
    private final long order;

    public OrderedItem(long order) {
        this.order = order;
    }

    public static int compareItems(OrderedItem first, OrderedItem second) {
        return Long.compare(first.order, second.order);
    }
}
