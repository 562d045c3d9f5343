package app.billing5

/**
 * The billing client step that a pay listener's result or status change comes from.
 */
enum class PurchaseOperation {
    ACKNOWLEDGE,
    CONNECTION,
    QUERY,
    CONSUME,
    SYNC,
    HISTORY,
}
