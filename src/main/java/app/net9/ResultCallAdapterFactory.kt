package app.net9

import app.network9.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Retrofit
import app.flow.ParameterizedTypeImpl

/**
 * Result CallAdapter
 *
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Claims only Call<ApiResult<X>>; any other shape returns null for the next factory.
     */
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(type) != Call::class.java) {
            return null
        }
        if (type !is ParameterizedType) {
            return null
        }
        val callReturnType = CallAdapter.Factory.getParameterUpperBound(0, type)
        return if (CallAdapter.Factory.getRawType(callReturnType) != ApiResult::class.java) {
            null
        } else if (callReturnType !is ParameterizedType) {
            null
        } else {

            // The wire type is ApiResponse<X>, built from the ApiResult argument.
            val apiResponseType = ParameterizedTypeImpl(
                ApiResponse::class.java,
                CallAdapter.Factory.getParameterUpperBound(0, callReturnType)
            )
            // 获取 data 类型，例如 Call<ApiResult<X>> 的 dataType 是 X
            val dataType = CallAdapter.Factory.getParameterUpperBound(0, callReturnType)
            // The raw data class is passed so a null data can be mapped to a placeholder for Any
            // or EmptyData.
            ResponseCallAdapter(apiResponseType, CallAdapter.Factory.getRawType(dataType))
        }
    }
}
