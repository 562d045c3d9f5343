package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * The state behind a text with links: the text as last styled, the style changes (transforms)
 * that its links ask for, and the layout of the text as last measured.
 */
class SpanStyleHolder(initialText: AnnotatedString) {
  /** The text; TextValueResolver stores each transformed text back here. */
  var text: AnnotatedString = initialText

  /** Changes to the text's styles, applied in order to one EditableText by TextValueResolver. */
  val transforms: MutableList<(EditableText) -> Unit> = mutableStateListOf()

  /** The text's last layout, stored by TextStateChangeHandler. */
  val layoutState: MutableState<TextLayoutResult?> = mutableStateOf(null)
}
