package app.image;

/**
 * Type of ImageRecycler.callback, the slot for recycle events; no caller reads or assigns the slot,
 * so the type declares no members.
 */
public interface RecycleCallback {
}
