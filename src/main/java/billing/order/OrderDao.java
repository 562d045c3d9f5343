/*
 * Contract for saving, removing and listing stored billing orders.
 */
package billing.order;

import java.util.ArrayList;

public interface OrderDao {
    void upsert(BillingOrder o);

    void delete(BillingOrder o);

    ArrayList getAll();
}
