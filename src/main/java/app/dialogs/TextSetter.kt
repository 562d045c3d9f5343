package app.dialogs

/** Shows each text that the sign-in view model's loading value emits in [SignInDialog]'s text view. */
class TextSetter(
    private val host: SignInDialog
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        host.binding.textView.text = value
    }
}
