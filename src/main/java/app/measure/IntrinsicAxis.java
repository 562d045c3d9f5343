package app.measure;

/** Which side an IntrinsicAdapter measures. */
public enum IntrinsicAxis {
    Width,
    Height
}
