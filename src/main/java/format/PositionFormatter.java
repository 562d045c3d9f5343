package format;

/**
 * Formats a gift's slot position for the send-gift report, where it takes the place of the gift
 * list (GiftSendViewModel.reportGiftSend).
 */
public final class PositionFormatter {
    private PositionFormatter() {
    }

    public static String format(int position) {
        return String.valueOf(position);
    }
}
