/*
 * Describes one injectable definition: the scope and type it is found under, the lambda that
 * builds it, its kind, and the extra types it also answers to. Identity rests only on primary
 * type, qualifier and scope, so equals and hashCode agree. toString gives a bracketed form for log
 * and error messages.
 */
package app.injection.definition

import app.params.ParameterList
import app.injection.resolution.ResolutionScope
import app.injection.scope.ScopeRegistry
import app.reflect2.TypeNameCache
import app.value.ValueSource
import text.StringCodec
import kotlin.reflect.KClass

class RequestTag<T>(
        val scope: ValueSource,
        val primaryType: KClass<*>,
        val factory: (ResolutionScope, ParameterList) -> T,
        val kind: Kind,
        var secondaryTypes: List<KClass<*>>) {

    /**
     * Fixed at null here, so it adds 0 to the hash and never tells two tags apart.
     */
    val qualifier: ValueSource? = null

    override fun toString(): String = buildString {
        append('[')
        append(kind)
        append(StringCodec.decode("': "))
        append(TypeNameCache.getClassName(primaryType))
        append('\'')
        qualifier?.let {
            append(StringCodec.decode("ualifier:,q"))
            append(it)
        }
        if (scope != ScopeRegistry.rootQualifier) {
            append(StringCodec.decode("cope:,s"))
            append(scope)
        }
        if (secondaryTypes.isNotEmpty()) {
            append(StringCodec.decode("inds:,b"))
            secondaryTypes.joinTo(this, StringCodec.decode(","), transform = ClassNameFormatter())
        }
        append(']')
    }

    override fun hashCode(): Int {
        var result = qualifier.hashCode()
        result = 31 * result + primaryType.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }

    /**
     * Kind, factory and secondaryTypes are ignored, so widening secondaryTypes after creation
     * changes neither equality nor hash. ContainerRegistry keys eager factories by this hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as RequestTag<*>
        if (primaryType != other.primaryType) return false
        if (qualifier != other.qualifier) return false
        if (scope != other.scope) return false
        return true
    }
}
