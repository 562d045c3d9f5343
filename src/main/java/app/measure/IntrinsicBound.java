package app.measure;

/** Which intrinsic size an IntrinsicAdapter reports: the smallest or the largest. */
public enum IntrinsicBound {
    Min,
    Max
}
