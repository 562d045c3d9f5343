package app.compose

/** Whether the holder's text has links (so that the links' own children are measured). */
class BooleanGetter(val holder: SpanStyleHolder) : () -> Boolean {
  override fun invoke(): Boolean = holder.text.hasLinkAnnotations(0, holder.text.length)
}
