package channel;

/** The values that a message's origin key (CallChannelKeys.KeyFrom) takes. */
public enum CallChannelValues {
    FromSayHi("say_hi");

    private final String value;

    CallChannelValues(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
