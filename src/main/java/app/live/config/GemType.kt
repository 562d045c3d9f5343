package app.live.config

/**
 * Which gems a game page ran short of (the page's "gemType" value, 1 when it sends none):
 * NormalGem opens the recharge page, FreeGem first offers the free-gem dialog
 * (GemDialogController.showGemDialog). Other values match no entry and fall back to NormalGem.
 */
enum class GemType(val value: Int) {
    NormalGem(1),
    FreeGem(2)
}
