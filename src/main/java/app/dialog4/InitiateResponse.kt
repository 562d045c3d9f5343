package app.dialog4

/**
 * Event posted on the app event bus when the user's coupons change: a coupon was obtained
 * (CouponSelectionHandler) or the golden egg popup closed (DismissCallback2). It carries nothing;
 * subscribers reload the coupons themselves.
 */
class InitiateResponse
