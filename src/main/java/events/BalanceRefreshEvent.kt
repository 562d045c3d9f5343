package events

/** Posted when the user's balance must be fetched again. */
class BalanceRefreshEvent
