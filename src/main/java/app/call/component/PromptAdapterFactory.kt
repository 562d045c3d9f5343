package app.call.component

import app.dordario.TitleAdapter

/**
 * Returns a new TitleAdapter each time it is invoked.
 */
object PromptAdapterFactory : Function0<TitleAdapter> {
    override fun invoke(): TitleAdapter {
        return TitleAdapter()
    }
}
