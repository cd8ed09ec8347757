package com.pingplusplus.android

/**
 * Headers are accepted for the call shape but not kept on the object.
 */
class HttpResponse(@JvmField var statusCode: Int, @JvmField var responseBody: String, // headers are accepted but not stored
                   headers: Map<String, List<String>>?, @JvmField var callback: ResponseCallback?)
