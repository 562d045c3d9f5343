/*
 * Writes the user's balances into the fragment's header as compact numbers, then stops the
 * pull-to-refresh spinner, running as a suspend block on the given scope.
 */
package app.game.entrance

import app.kv.formatCompactNumber
import app.user2.BalanceInfo
import app.user2.CurrencyType
import kotlinx.coroutines.CoroutineScope

class CurrencyUpdateCoroutine(
    private val list: List<BalanceInfo>,
    private val fragment: GameWallFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gold goes to titleView and blue diamonds to tertiaryLabel, and other currency types are
        // skipped. If a type appears twice, the later entry's amount is the one left shown.
        list.forEach { info ->
            when (info.currencyType) {
                CurrencyType.CURRENCY_TYPE_GOLD -> fragment.binding?.titleView?.setText(info.amount.formatCompactNumber())
                CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND -> fragment.binding?.tertiaryLabel?.setText(info.amount.formatCompactNumber())
                else -> {}
            }
        }
        // The spinner stops even for an empty list. A null binding skips every view update.
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
