/*
 * Semantics block that gives a node label as its content description and an unlabeled click action
 * that calls onClick.
 */
package app.analytics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.Collections

class ClickableTextSemantics(
	val label: String,
	val onClick: Function0<Unit>
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

	override fun invoke(receiver: SemanticsPropertyReceiver) {
		// The description list holds exactly one entry, label.
		receiver.set(SemanticsProperties.ContentDescription, Collections.singletonList(label))
		// The click action runs onClick and reports it handled.
		val action: () -> Boolean = { onClick.invoke(); true }
		receiver.set(SemanticsActions.OnClick, AccessibilityAction(null, action))
		return Unit
	}
}
