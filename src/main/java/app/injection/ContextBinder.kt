/*
 * Registers the application context in a request session as a singleton under the root scope. An
 * Application is typed as Application and also answers to Context through a second mapping. Any
 * other context is typed as Context alone. For temporary sessions the factory also goes into the
 * session's attributes, which ContainerRegistry.loadModules treats as eager factories.
 */
package app.injection

import android.app.Application
import android.content.Context
import app.injection.definition.Kind
import app.injection.definition.RequestTag
import app.injection.instance.SingletonFactory
import app.injection.scope.ScopeRegistry
import app.reflect2.TypeNameCache
import app.session5.RequestSession
import jalsazo.camvideo.live.DatingApplication

class ContextBinder(application: DatingApplication) : (RequestSession) -> Unit {
    val context: Context = application

    override fun invoke(session: RequestSession) {
        val temporary = session.temporary
        if (context is Application) {
            val provider = ApplicationProvider(context)
            val scope = ScopeRegistry.rootQualifier
            val definition = RequestTag(scope, Application::class, provider, Kind.Singleton, emptyList())
            val factory = SingletonFactory(definition)

            session.register(factory)

            if (temporary) session.attributes.add(factory)
            // Also expose the application under the Context type.
            val contextClass = Context::class
            definition.secondaryTypes = definition.secondaryTypes + contextClass
            // The key is the class name, two colons and the scope, so a lookup by Context in the
            // root scope reaches the same factory as a lookup by Application.
            session.mappings[TypeNameCache.getClassName(contextClass) + "::" + scope] = factory
        } else {
            val provider = ContextProvider(context)
            val scope = ScopeRegistry.rootQualifier
            val definition = RequestTag(scope, Context::class, provider, Kind.Singleton, emptyList())
            val factory = SingletonFactory(definition)

            session.register(factory)

            if (temporary) session.attributes.add(factory)
        }
    }
}
