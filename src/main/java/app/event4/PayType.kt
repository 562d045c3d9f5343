package app.event4

/**
 * What a payment buys: coins or a VIP membership. A pay page of product type "type_coin" is Coin,
 * any other is Vip; pay result and pay interrupt events carry it so that a waiter
 * (PayResultListener) only takes the events of its own kind of order.
 */
enum class PayType {
    Coin,
    Vip
}
