package app.bindcard;

/**
 * Marker type only; the presenter casts it to CardEntryActivity or BaseActivity, so any other
 * implementation fails at runtime.
 */
public interface CardView {}
