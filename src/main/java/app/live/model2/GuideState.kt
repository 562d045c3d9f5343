/*
 * Either guide data holding gift action details and a user flag, or no guide.
 */
package app.live.model2

sealed interface GuideState {
	data class GuideData2(val info: List<GiftAction.GiftActionDetail>, val userShowGuide: Boolean) : GuideState
	data object NoGuide : GuideState
}
