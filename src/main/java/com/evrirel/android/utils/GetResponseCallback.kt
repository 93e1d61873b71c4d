/*
 * Adapts OkHttp's Callback to the (body, error) lambda used by Api.get, passing either the body
 * text or an Exception.
 */
package com.evrirel.android.utils

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetResponseCallback(private val resultCallback: (String?, Exception?) -> Unit) : Callback {
  override fun onFailure(call: Call, e: IOException) {
    resultCallback(null, Exception(e.localizedMessage))
  }

  @Throws(IOException::class)
  override fun onResponse(call: Call, response: Response) {
    // use closes the response after either branch; any non-2xx status becomes an error whose text
    // is the response's toString.
    response.use {
      if (!response.isSuccessful) {
        resultCallback(null, Exception("Unexpected code $response"))
      } else {
        resultCallback(response.body?.string(), null)
        response.body?.close()
      }
    }
  }
}
