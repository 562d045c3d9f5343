package app.compose

import androidx.compose.ui.text.AnnotatedString

/** The copy of a text that SpanStyleHolder's style transforms change in turn. */
class EditableText(var text: AnnotatedString)
