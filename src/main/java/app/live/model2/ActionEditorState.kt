/*
 * Holds an editor's gift actions, an optional rule URL and two flags.
 */
package app.live.model2

data class ActionEditorState(
	val info: List<GiftAction>,
	val ruleUrl: String?,
	val editable: Boolean,
	val savable: Boolean
)
