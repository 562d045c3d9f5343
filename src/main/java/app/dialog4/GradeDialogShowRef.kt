package app.dialog4

/**
 * Sets the report model on the dialog and shows it.
 */
object GradeDialogShowRef : (ChatDialogFragment, ChatDialogFragment.Companion.ReportModel) -> Unit {
  override fun invoke(fragment: ChatDialogFragment, reportModel: ChatDialogFragment.Companion.ReportModel) {
    // The model is assigned before show so the dialog has it when it is displayed.
    fragment.reportModel = reportModel
    fragment.show()
  }
}
