package app.net9

import apimodel.ApiResponse
import app.net.retrofit.Call2
import call.CallAdapter
import call.START_INDEX
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.flow.ParameterizedTypeImpl

/**
 * Result CallAdapter
 *
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Claims only Call2<Result2<X>>; any other shape returns null for the next factory.
     */
    override fun get(type: Type, annotations: Array<Annotation>): CallAdapter<*, *>? {
        if (START_INDEX.getRawType(type) != Call2::class.java) {
            return null
        }
        if (type !is ParameterizedType) {
            return null
        }
        val callReturnType = START_INDEX.getParameterUpperBound(0, type)
        return if (START_INDEX.getRawType(callReturnType) != Result2::class.java) {
            null
        } else if (callReturnType !is ParameterizedType) {
            null
        } else {

            // The wire type is ApiResponse<X>, built from the Result2 argument.
            val apiResponseType: Type = ParameterizedTypeImpl(
                ApiResponse::class.java,
                START_INDEX.getParameterUpperBound(0, callReturnType)
            )
            // 获取 data 类型，例如 Call2<Result2<X>> 的 dataType 是 X
            val dataType = START_INDEX.getParameterUpperBound(0, callReturnType)
            // The raw data class is passed so a null data can be mapped to a placeholder for Any
            // or EmptyData.
            ResponseCallAdapter<Any>(apiResponseType, START_INDEX.getRawType(dataType))
        }
    }
}
