package app.game3;

/**
 * A value of several float dimensions, read one dimension at a time.
 */
public interface LazyValue {
    int size();

    float get(int index);
}
