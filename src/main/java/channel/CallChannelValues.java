package channel;

/** The values that a message's origin key (CallChannelKeys.KeyFrom) takes. */
public enum CallChannelValues {
    FromSayHi("say_hi"), FromGreeting("greeting"), FromHome("home"), FromGift("gift"), FromInputPanel("input_panel"), FromPaid("paid"), FromNearby("nearby"), FromSayHiSwitch("say_hi_switch"), FromVideoTab("video_tab");

    private final String value;

    CallChannelValues(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
