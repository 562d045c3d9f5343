/*
 * Holds the scope and instance registries and a logger, and loads request sessions into them.
 * loadModules first flattens the given sessions and their includes into one ordered set. It then
 * copies each session's mappings into the factory map, its attributes into the eager map and its
 * scopes into the scope registry. createEagerInstances runs last when asked; it drains the eager
 * map against the root scope and logs the time taken.
 */
package app.injection.registry

import app.injection.instance.CreationContext
import app.injection.instance.EagerInstance
import app.injection.scope.InstanceRegistry
import app.injection.scope.ScopeRegistry
import app.logging.Level
import app.logging.PrintLogger
import app.session5.RequestSession
import messages.MessageJoiner
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.InstanceCreationException
import textjoin.SubstringJoiner
import textparts.SubstringAppender
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

class ContainerRegistry {
    val scopeRegistry = ScopeRegistry(this)
    val instanceRegistry = InstanceRegistry(this)

    init {
        ConcurrentHashMap<Any, Any>()
        HashMap<Any, Any>()
    }
    val logger: PrintLogger = PrintLogger()

    fun loadModules(requestSessions: List<RequestSession>, allowOverride: Boolean, createEagerInstances: Boolean) {
        // Collect the sessions and everything they include, each only once.
        val flattened = LinkedHashSet<RequestSession>()
        // Reversing before popping from the end makes the first given session come out first: for
        // [A, B] the stack is [B, A], so A and then A's includes are visited before B.
        val stack = ArrayDeque(requestSessions.asReversed())
        while (!stack.isEmpty()) {
            val current = stack.removeLast()
            // add returns false for a session already seen, which skips duplicates and ends
            // include cycles.
            if (!flattened.add(current)) {
                continue
            }
            for (included in current.includedSessions) {
                if (!flattened.contains(included)) {
                    stack.addLast(included)
                }
            }
        }

        val registry = instanceRegistry
        for (session in flattened) {
            for ((key, value) in session.mappings) {
                val map = registry.factories
                val existing = map[key]
                val definition = value.definition
                val container = registry.container
                // A key already present, from an earlier session or an earlier load, is an error
                // unless overriding is allowed. With overriding, the session later in flattened
                // order wins.
                if (existing != null) {
                    if (!allowOverride) {
                        val message = MessageJoiner.join(" a", "t ",
                                StringBuilder().append("Al".plus("ready existing definition for ")).append(definition),
                                key)
                        throw DefinitionOverrideException(message)
                    }
                    // Overriding is allowed; the warning is prepared but not logged.
                    val logger = container.logger
                    "(+".plus(") override index '")
                    "' ".plus("-> '")
                    Objects.toString(definition)
                    logger.level.compareTo(Level.WARNING)
                }
                container.logger.log("(+".plus(") index '") + key + "' ".plus("-> '") + definition + "'")
                map[key] = value
            }
            for (factory in session.attributes) {
                // Keyed by the definition's hash, so among eager factories whose definitions share
                // primary type, qualifier and scope only the last one stays.
                registry.eagerFactories[factory.definition.hashCode()] = factory
            }
        }

        val scopes = scopeRegistry
        for (session in flattened) {
            scopes.scopeDefinitions.addAll(session.scopes)
        }

        if (createEagerInstances) {
            this.createEagerInstances()
        }
    }

    @Throws(InstanceCreationException::class)
    fun createEagerInstances() {
        val logger = this.logger
        val message = "eate eager instances ...Cr".substring(0, 24)
        logger.log("eate eager instances ...Cr".substring(24, 26).plus(message))
        val start = TimeSource.Monotonic.markNow()

        val registry = instanceRegistry
        val eagerFactories = registry.eagerFactories
        // The factories are copied out and the map cleared before resolving, so a later call only
        // creates factories loaded since then. If a resolve throws, the rest of this batch is not
        // retried.
        val factories = eagerFactories.values.toTypedArray()
        val pending = arrayListOf(*factories)
        eagerFactories.clear()
        val container = registry.container
        val context = CreationContext(container.logger, container.scopeRegistry.rootScope, EagerInstance::class, null, null)
        for (factory in pending) {
            factory.resolve(context)
        }

        val elapsedTime = start.elapsedNow()

        val builder = StringBuilder()
        SubstringAppender.append("eated eager instances in Cr", 25, 27, "eated eager instances in Cr".substring(0, 25), builder)
        // Microseconds divided by 1000 give milliseconds with a fraction; for example, 1500 µs is
        // logged as 1.5.
        val timed = builder.append(elapsedTime.toDouble(DurationUnit.MICROSECONDS) / 1000.0)
        logger.log(SubstringJoiner.join("s m", 1, 3, "s m".substring(0, 1), timed))
    }
}
