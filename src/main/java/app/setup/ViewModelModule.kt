/*
 * Adds one Koin factory definition to the given module, in the root scope. It is declared under
 * SharedEventSource, with no qualifier and no secondary types, and uses FragmentViewModelFactory
 * as its definition.
 */
package app.setup

import app.flow4.SharedEventSource
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q

@OptIn(KoinInternalApi::class)
object ViewModelModule : Function1<Module, Unit> {
    override fun invoke(session: Module) {
        val definition = FragmentViewModelFactory
        val scopeQualifier = _q("_root_") // the root scope's qualifier (Koin's ScopeRegistry.rootScopeQualifier, internal to Koin)
        // Kind.Factory makes Koin run the definition again on every resolution instead of caching
        // one instance.
        val factory = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val beanDefinition = BeanDefinition<SharedEventSource>(scopeQualifier, SharedEventSource::class, null, definition, factory, secondaryTypes)
        // Only the primary type is indexed, so lookups must ask for SharedEventSource itself.
        session.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
    }
}
