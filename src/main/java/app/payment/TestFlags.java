package app.payment;

public final class TestFlags {

    public static final Boolean testMode = true;
}
