/*
 * Bridges Retrofit's callback for the inner ApiResponse call to the caller's callback for a
 * Call<ApiResult>. HTTP errors, business errors and transport failures all become a successful
 * Response that carries an ApiResult.Failure. The wrapped call and the caller's callback are
 * passed in, and Retrofit invokes onResponse or onFailure for the inner call.
 */
package app.net9

import app.network9.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.jalsazo.lib.frame.network.model.NetException
import common.EmptyData

/**
 * 结果回调适配器
 */
class ResultCallback(
    val call: Call<ApiResult<*>>,
    val callback: Callback<ApiResult<*>>,
    val responseType: Class<*>
) : Callback<ApiResponse<*>> {

    /**
     * Every outcome is reported through callback.onResponse as a ApiResult, so callers never get
     * onFailure from this adapter.
     */
    override fun onResponse(call: Call<ApiResponse<*>>, response: Response<ApiResponse<*>>) {
        val rawResponse = response.raw()

        // A non-2xx HTTP status becomes a failure with the status code and HTTP message, and the
        // body is never looked at.
        val resultResponse = if (!rawResponse.isSuccessful) {
            // HTTP请求错误
            val exception = NetException(
                rawResponse.code.toString(),
                rawResponse.message
            )
            ApiResult.Failure(exception)
        } else {
            val apiResponse = response.body()
            when {
                apiResponse != null && apiResponse.isSuccess -> {
                    // 业务逻辑成功
                    apiResponse.data?.let {
                        // When a successful response has null data, responseType decides the
                        // result: Any and EmptyData get placeholder values so void-like endpoints
                        // still succeed, and every other type becomes a failure carrying the
                        // business status and msg.
                        ApiResult.Success(it)
                    } ?: if (responseType == Any::class.java) {
                        // 如果返回类型是 Any，则返回 ApiResult.Success(Any())
                        ApiResult.Success(Any())
                    } else if (responseType == EmptyData::class.java) {
                        // 如果返回类型是 EmptyData，则返回 ApiResult.Success(EmptyData.INSTANCE)
                        ApiResult.Success(EmptyData.INSTANCE)
                    } else {
                        ApiResult.Failure(NetException(apiResponse.status.toString(), apiResponse.msg))
                    }
                }
                else -> {
                    // 业务逻辑错误
                    val exception = NetException(
                        apiResponse?.status?.toString() ?: "0",
                        apiResponse?.msg
                    )
                    // A null body or a non-success flag fails with the body's status, or with "0"
                    // when there is no body at all.
                    ApiResult.Failure(exception)
                }
            }
        }

        // Reports against the wrapped Call<ApiResult>, not the inner ApiResponse call passed in.
        callback.onResponse(
            this.call,
            Response.success(resultResponse)
        )
    }

    override fun onFailure(call: Call<ApiResponse<*>>, t: Throwable) {
        // 请求失败
        callback.onResponse(
            this.call,
            Response.success(ApiResult.Failure(t))
        )
    }
}
