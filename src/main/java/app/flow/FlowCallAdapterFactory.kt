/*
 * Lets Retrofit service methods return Flow. get() returns null for any other return type, so
 * Retrofit moves on to its next factory. For Flow<T> it builds an adapter whose response type is
 * ResultHolder<T>.
 */
package app.flow

import app.result.ResultHolder
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

public final class FlowCallAdapterFactory : retrofit2.CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: retrofit2.Retrofit): retrofit2.CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // A raw Flow with no type argument fails here with IllegalStateException, before any
        // adapter is built.
        if (returnType !is ParameterizedType) {
            val message: String = "ow return type must be parameterized as Flow<T> or Flow<out T>Fl".substring(0, 62)
            throw IllegalStateException("ow return type must be parameterized as Flow<T> or Flow<out T>Fl".substring(62, 64) + message)
        }
        val data: Type = getParameterUpperBound(0, returnType)
        val parameterizedType: ParameterizedTypeImpl = ParameterizedTypeImpl(ResultHolder::class.java, data)
        return FlowCallAdapter<Any>(parameterizedType, null)
    }
}
