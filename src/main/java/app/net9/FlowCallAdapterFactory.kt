/*
 * Lets Retrofit service methods return a Flow. get claims only return types whose raw type is Flow
 * and throws IllegalStateException for a raw, unparameterized Flow. It hands FlowCallAdapter an
 * ApiResponse type built from the Flow's argument, which Retrofit uses as the body type to
 * convert.
 */
package app.net9

import app.network9.ApiResponse
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Retrofit
import kotlinx.coroutines.flow.Flow
import app.flow.ParameterizedTypeImpl

/**
 * Flow CallAdapter
 *
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(type) != Flow::class.java) {
            return null
        }

        if (type !is ParameterizedType) {
            val message = "ow return type must be parameterized as Flow<T> or Flow<out T>Fl".substring(0, 62)
            throw IllegalStateException(
                "ow return type must be parameterized as Flow<T> or Flow<out T>Fl".substring(62, 64) + message
            )
        }

        // For Flow<out X>, the upper bound yields X, so the body is converted as ApiResponse<X>.
        val apiResponseType = ParameterizedTypeImpl(
            ApiResponse::class.java,
            CallAdapter.Factory.getParameterUpperBound(0, type)
        )

        return FlowCallAdapter<Any>(apiResponseType)
    }
}
