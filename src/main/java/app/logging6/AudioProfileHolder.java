package app.logging6;

/**
 * A named profile that a LogResolver hands out by name.
 */
public final class AudioProfileHolder {
    public final String name;

    public AudioProfileHolder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
