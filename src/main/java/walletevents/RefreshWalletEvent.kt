package walletevents

/**
 * Posted on the bus after the wallet page was asked to open, so that it reloads its data.
 */
class RefreshWalletEvent
