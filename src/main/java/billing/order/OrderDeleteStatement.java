package billing.order;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

/**
 * Deletes the row whose purchaseToken matches the given order; other fields are ignored.
 */
public final class OrderDeleteStatement extends cn_2 {
    public OrderDeleteStatement(nz_2 appDatabase, int i3) {
        super(appDatabase, i3);
    }

    @Override
    public final String T() {
        int length = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".length();
        // The SQL text is rebuilt by moving the last two characters to the front; 53 is the
        // literal's length, so the split is at index 51.
        String strSubstring = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".substring(0, 53 - (2 % 53));
        String strSubstring2 = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".substring(53 - (2 % 53), length);
        return strSubstring2.concat(strSubstring);
    }

    @Override
    public final void d1(cc statement, Object obj) {
        BillingOrder billingOrder = (BillingOrder) obj;
        String str = billingOrder.purchaseToken;
        // A null token binds SQL NULL, which never equals anything, so no row is deleted.
        if (str == null) {
            statement.By(1);
        } else {
            statement.sl(1, str);
        }
    }
}
