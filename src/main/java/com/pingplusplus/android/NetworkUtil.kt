/*
 * Sends JSON HTTP requests off the main thread and offers small helpers for random numbers,
 * package lookup and hex-encoded HMAC-SHA256. httpPost wraps its arguments in a RequestParams and
 * hands it to an AsyncTask. The task's background step calls httpRequest, and its main-thread step
 * logs the result and passes it to the callback carried inside the HttpResponse. One shared
 * NetworkUtil is created lazily through the Helpers companion, and initInstance records the
 * application context once. Failures on the request path are logged and turned into a null
 * response rather than thrown.
 */
package com.pingplusplus.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.Scanner
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection

class NetworkUtil(context: Context?) {

    /**
     * Always returns the same fixed value; nothing here computes a per-device identifier.
     */
    val deviceId: String
        get() = "00_NULL"

    /**
     * initDevice is called only when a non-null context is given.
     */
    init {
        if (context != null) {
            initDevice(context)
        }
    }

    fun initDevice(context: Context?) {
        // Nothing to initialize.
    }

    /**
     * JvmOverloads also emits a three-argument overload for Java callers, in which the callback is
     * null. The call returns at once, and the request completes later on AsyncTask's background
     * thread.
     */
    @JvmOverloads
    fun httpPost(url: String?, data: Any?, headers: Map<String, String>?, callback: ResponseCallback? = null) {
        val httpRequestTask = Helpers.HttpRequestTask()
        // The task reads only the first parameter, so exactly one RequestParams is passed.
        httpRequestTask.execute(RequestParams(url, data, "POST", headers, callback))
    }

    inner class RequestParams(
        val url: String?,
        val data: Any?,
        val method: String,
        val headers: Map<String, String>?,
        val callback: ResponseCallback?
    )

    companion object Helpers {
        /**
         * Stays null until the first initInstance call, and then holds the application context
         * rather than the caller's context, so no activity is kept alive by it.
         */
        private var appContext: Context? = null

        /**
         * Backed by InstanceHolder, so the single NetworkUtil is created the first time this
         * property is read.
         */
        @JvmStatic
        val instance: NetworkUtil
            get() = Helpers.InstanceHolder.networkUtil

        @JvmStatic
        fun initInstance(context: Context): NetworkUtil {
            // Reading instance first creates the NetworkUtil if needed. On the first call
            // appContext is still null at that moment, so the constructor skips initDevice and it
            // is called below instead.
            val networkUtil = instance

            // Only the first call stores a context; later calls with other contexts just return
            // the existing instance.
            if (appContext == null) {
                appContext = context.applicationContext
                networkUtil.initDevice(appContext)
            }

            return networkUtil
        }

        /**
         * Returns a pseudo-random number from min (inclusive) to max (exclusive).
         */
        fun randomInt(min: Int, max: Int): Int {
            // Example: min 1000 and max 9999 give nextInt(8999) + 1000, a value from 1000 to 9998.
            // max must exceed min, since nextInt rejects a bound of zero or less.
            val randomNumber = Random()
            return randomNumber.nextInt(max - min) + min
        }

        /**
         * getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
         * line means the package exists. For an unknown package the exception is logged and false
         * is returned.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            val pm = context.packageManager
            var installed = false
            try {
                pm.getPackageInfo(packageName, 0)
                installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                PingppLog.logException(e)
            }

            return installed
        }

        @Throws(IOException::class)
        private fun readStream(stream: InputStream): String {
            // The "\A" delimiter makes the whole stream one token; an empty stream yields an
            // empty string.
            val s = Scanner(stream, "UTF-8").useDelimiter("\\A")
            val ret = if (s.hasNext()) s.next() else ""
            stream.close()
            return ret
        }

        /**
         * Computes an HMAC-SHA256 of the UTF-8 bytes of inStr with a key fixed in the code and
         * returns it as lowercase hex. Returns null when the algorithm is unavailable.
         */
        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun hmacSha256(inStr: String): String? {
            var mac: Mac? = null
            var hash: ByteArray

            try {
                val keyBytes = "YOUR_HMAC_KEY"
                    .toByteArray(Charsets.UTF_8)
                val signingKey = SecretKeySpec(keyBytes, "HmacSHA256")
                mac = Mac.getInstance("HmacSHA256")
                mac!!.init(signingKey)

                // Convert string to UTF-8 encoding as bytes
                val stringBytes = inStr.toByteArray(Charsets.UTF_8)
                // Compute hash
                hash = mac.doFinal(stringBytes)

            } catch (e: NoSuchAlgorithmException) {
                PingppLog.logException(e)
                return null
            } catch (e: UnsupportedEncodingException) {
                PingppLog.logException(e)
                return null
            }

            // Each byte becomes two hex digits: masking with 0xff gives 0..255, and values below
            // 0x10 get a leading zero, so 0x0a becomes "0a" and -1 becomes "ff". The 32-byte MAC
            // thus yields 64 characters.
            val sb = StringBuilder()
            for (b in hash) {
                if ((b.toInt() and 0xff) < 0x10) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(b.toInt() and 0xff))
            }

            return sb.toString()
        }

        /**
         * Runs the request synchronously on the calling thread, so it belongs on a background
         * thread such as HttpRequestTask's. Returns null when the URL is malformed, the connection
         * cannot be opened or any I/O fails. Otherwise it returns the status code and body, error
         * statuses included.
         */
        fun httpRequest(httpRequestParams: RequestParams): HttpResponse? {
            val urlStr = httpRequestParams.url
            val data = httpRequestParams.data
            val method = httpRequestParams.method
            val headers = httpRequestParams.headers
            val responseBodyStr: String?

            var url: URL? = null
            try {
                url = URL(urlStr)
            } catch (e: MalformedURLException) {
                PingppLog.logException(e)
                return null
            }

            if (url == null) {
                return null
            }

            var urlConnection: HttpURLConnection? = null
            try {
                // Both branches yield an HttpURLConnection; for https URLs the cast only checks
                // that the connection has the HTTPS type.
                urlConnection = if (url.protocol == "https") {
                    url.openConnection() as HttpsURLConnection
                } else {
                    url.openConnection() as HttpURLConnection
                }
            } catch (e: IOException) {
                PingppLog.logException(e)
                return null
            }

            if (urlConnection == null) {
                return null
            }

            //set headers and method
            val writer: OutputStream
            // Both timeouts are in milliseconds, so connecting and each read wait at most five
            // seconds.
            urlConnection.connectTimeout = 5000//5秒
            urlConnection.readTimeout = 5000
            urlConnection.useCaches = false

            for ((key, value) in headers!!) {
                urlConnection.setRequestProperty(key, value)
            }

            for ((key, value) in headers) {
                urlConnection.setRequestProperty(key, value)
            }

            try {
                urlConnection.requestMethod = method
                // Only POST writes a body; any other method sends headers alone.
                if (method == "POST") {
                    urlConnection.doOutput = true

                    // Set after the caller's headers, so this Content-Type replaces any
                    // Content-Type the caller gave.
                    urlConnection.setRequestProperty(
                        "Content-Type",
                        "application/json; charset=utf-8"
                    )

                    var content: String
                    // Strings are sent as they are, maps become a JSON object, lists become a JSON
                    // array, and anything else, null included, becomes an empty JSON object.
                    when (data) {
                        is String -> content = data
                        is Map<*, *> -> content = JSONObject(data).toString()
                        is List<*> -> content = JSONArray(data).toString()
                        else -> content = "{}"
                    }

                    writer = urlConnection.outputStream
                    try {
                        writer.write(content.toByteArray(charset("UTF-8")))
                    } finally {
                        writer.close()
                    }
                }
                // Reading responseCode sends the request and waits for the status line.
                val responseCode = urlConnection.responseCode
                val stream: InputStream?
                if (responseCode in 200..299) {//返回码是2**说明请求成功，正常处理
                    stream = urlConnection.inputStream
                } else {//返回码不是2**说明请求失败，返回错误信息
                    stream = urlConnection.errorStream
                }
                responseBodyStr = if (stream != null) readStream(stream) else ""
                return HttpResponse(
                    responseCode, responseBodyStr,
                    urlConnection.headerFields, httpRequestParams.callback
                )
            } catch (e: IOException) {
                PingppLog.logException(e)
                return null
            } finally {
                // Runs on every exit, including after the return above, so the connection is
                // released whether the request succeeded or failed.
                if (urlConnection != null) {
                    urlConnection.disconnect()
                }
            }
        }

        /**
         * Kotlin initializes this object on first use and reads appContext at that moment.
         */
        private object InstanceHolder {
            val networkUtil = NetworkUtil(appContext)
        }

        private class HttpRequestTask : AsyncTask<RequestParams, Void, HttpResponse>() {

            override fun doInBackground(vararg params: RequestParams): HttpResponse? {
                return httpRequest(params[0])
            }

            /**
             * Runs on the main thread after doInBackground, so the callback can touch the UI.
             */
            override fun onPostExecute(result: HttpResponse?) {
                if (result != null) {
                    PingppLog.log("status code: " + result!!.statusCode)

                    PingppLog.log(result.responseBody)
                    if (result.callback != null) {
                        result.callback!!.onResponse(result)
                    }
                } else {
                    PingppLog.d("response is null")
                }
            }
        }

    }

}
