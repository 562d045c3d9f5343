package mode;

/**
 * The beauty parameters whose algorithm variant can be chosen with BeautyParams.setMode.
 */
public enum AuditReason {
    LOR_MODE,
    POUCH_MODE,
    NASOLABIAL_MODE,
    THINNING_MODE,
    NARROW_MODE,
    SMALL_MODE,
    ENLARGING_MODE,
    CHIN_MODE,
    FOREHEAD_MODE,
    NOSE_MODE,
    MOUTH_MODE
}
