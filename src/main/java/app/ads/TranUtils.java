package app.ads;

import android.text.TextUtils;

import java.util.Calendar;

/**
 * Checks of the card form before a card is bound or paid with: the number (13 to 19 digits that
 * pass the Luhn check), the CVV (3 or 4 digits), the holder's name and an expiry that has not gone.
 */
public final class TranUtils {

    private TranUtils() {
    }

    /** The card number with its spaces and dashes taken out. */
    private static String digits(String number) {
        return number == null ? "" : number.replace(" ", "").replace("-", "");
    }

    public static boolean checkCardFormat(String number) {
        String n = digits(number);
        if (n.length() < 13 || n.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = n.length() - 1; i >= 0; i--) {
            char c = n.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    public static boolean checkCvvFormat(String cvv) {
        return cvv != null && cvv.matches("[0-9]{3,4}");
    }

    /** The month (1-12) and year (two or four digits) are not before this month. */
    private static boolean checkExpiry(String expiryYear, String expiryMonth) {
        try {
            int month = Integer.parseInt(expiryMonth.trim());
            int year = Integer.parseInt(expiryYear.trim());
            if (month < 1 || month > 12) {
                return false;
            }
            if (year < 100) {
                year += 2000;
            }
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            return year > thisYear || (year == thisYear && month >= thisMonth);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isValidCard(String number, String name, String expiryYear, String expiryMonth, String cvv) {
        return checkCardFormat(number) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())
                && checkExpiry(expiryYear, expiryMonth) && checkCvvFormat(cvv);
    }
}
