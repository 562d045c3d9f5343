/*
 * Downloads a project's index page and replaces the stored local copy only when the content
 * differs. execute builds a GET request from url and suspends on an asynchronous OkHttp call.
 * IndexPageCallback resumes that call with the response, or with null on a network failure. The
 * task then compares MD5 digests of the downloaded text and of the file at the resolved path. Any
 * exception, including one from a failed read, is logged and swallowed, so the task never throws
 * to its caller.
 */
package app.offline.ssr

import app.download2.BaseRoomBinding as WebResourceLoader
import app.common.util.Analytics
import app.share.ShareUtils
import app.net4.HttpClientHolder
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.model.Project
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

class IndexPageFetcher(private val project: Project, private val url: String) : SuspendTask {
    override suspend fun execute() {
        LogFacade.i("5af3d7e", "ebb29d3${project.uTime}")
        try {
            // An unparsable url yields null, and the task ends without sending a request.
            val httpUrl = url.toHttpUrlOrNull()
            if (httpUrl == null) {
                LogFacade.w("5af3d7e", "a5960145fee")
                return
            }
            val request = Request.Builder().url(httpUrl).get().build()
            // The callback resumes with null on IOException, so a network failure returns quietly
            // at the next check instead of throwing.
            val response = suspendCancellableCoroutine<Response?> { continuation ->
                val httpClient = HttpClientHolder.httpClient
                httpClient.newCall(request).enqueue(IndexPageCallback(continuation))
            }
            if (response == null) return
            if (!response.isSuccessful) {
                LogFacade.w("5af3d7e", "290acc341ac${response.code}e893d${response.message}")
                response.close()
                return
            }
            // string() reads the whole body into memory and closes it.
            val body = response.body ?: return
            val content = body.string() ?: return
            val newHash = ShareUtils.md5Hex(content)

            val path =
                WebResourceLoader.resolveResourcePath(project.type, "/index.html" + project.fullMD5)
            val oldHash = ShareUtils.md5Hex(Analytics.readFileText(path))
            LogFacade.w("5af3d7e", "00532fefc2c${oldHash}1e759${newHash}")
            // Identical digests mean the page is unchanged, so the file is left untouched.
            if (oldHash == newHash) return
            Analytics.deleteByPath(path)
            Analytics.writeFileText(content, path)
            LogFacade.i("5af3d7e", "54cd87f")
        } catch (e: Throwable) {
            LogFacade.e("5af3d7e", "a287afd9${e.message}", e)
        }
    }

    private class IndexPageCallback(private val continuation: CancellableContinuation<Response?>) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogFacade.w("5af3d7e", "8553966f7${e.message ?: "d41d8cd9"}")
            continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            LogFacade.i("5af3d7e", "b30f230f9${response.code}")
            continuation.resume(response)
        }
    }
}
