package data;

/** Takes note of an int value, one call for each value. */
public interface Recorder {
    void record(int value);
}
