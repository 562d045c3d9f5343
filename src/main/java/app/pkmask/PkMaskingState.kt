package app.pkmask

/**
 * What a PK video mask (PKPlayMaskingLayerView) shows over one side of the PK: the connecting
 * spinner, the "anchor left" avatar and tips, or nothing while that side is live.
 * PkMaskingController picks the state; the view switches on it.
 */
enum class PkMaskingState {
    CONNECTING,
    ANCHOR_LEAVE,
    LIVING
}
