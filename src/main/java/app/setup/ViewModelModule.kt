package app.setup

import app.flow4.SharedEventSource
import kotlin.reflect.KClass

object ViewModelModule : Function1<mGj.u, Unit> {
    /**
     * Registers a single factory definition, so each lookup builds a new instance through
     * FragmentViewModelFactory.
     */
    override fun invoke(session: mGj.u) {
        val definition = FragmentViewModelFactory
        val scopeQualifier = mMJ.av.b2
        val factory = mG2.b2.Factory
        // No secondary types, so the definition resolves only by its primary class.
        val secondaryTypes = emptyList<KClass<*>>()
        val beanDefinition = mG2.av(scopeQualifier, SharedEventSource::class, definition, factory, secondaryTypes)
        session.g(mJg.u(beanDefinition))
    }
}
