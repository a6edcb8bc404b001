/*
 * callApi returns at once; the outcome arrives later through exactly one listener method, posted
 * to the main looper. The optional loader opens before enqueue and closes in the same posted block
 * that calls the listener. A null call produces neither a loader nor a callback. The offline path
 * reports an error without ever showing the loader.
 */
package com.beltenor.starcore

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import com.beltenor.starcore.utils.CoreUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs every backend call: shows the loader, checks the connection, and hands the body (or an
 * error text that carries the HTTP code, which CoreUtils.showDebugDialog reads) to the listener
 * on the main thread.
 */
class ApiCallClass {
    companion object {
        fun callApi(
            showLoader: Boolean,
            context: Context,
            call: Call<out ResponseBody?>?,
            listener: BaseListener.OnWebServiceCompleteListener<String>
        ) {
            if (call == null) return
            if (!CoreUtils.isInternetAvailable(context)) {
                // Posted even here, so the listener runs on the main thread wherever callApi was
                // called from.
                Handler(Looper.getMainLooper()).post { listener.onWebServiceError("No internet connection") }
                return
            }
            val loader = if (showLoader) showLoader(context) else null
            val main = Handler(Looper.getMainLooper())
            @Suppress("UNCHECKED_CAST")
            (call as Call<ResponseBody?>).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // On success a null body gives "". Otherwise the text reads like "Error code :
                    // 404 Not Found", so the code stays readable in the error string.
                    val text = if (response.isSuccessful) response.body()?.string() ?: ""
                    else "Error code : ${response.code()} ${response.message()}"
                    main.post {
                        loader?.dismiss()
                        // response.isSuccessful (codes 200 to 299) picks the listener method,
                        // matching how the text was built.
                        if (response.isSuccessful) listener.onWebServiceComplete(text)
                        else listener.onWebServiceError(text)
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    main.post {
                        loader?.dismiss()
                        // No address or port in the text: showDebugDialog looks for "401"/"503" in it.
                        listener.onWebServiceError("No response (${t.javaClass.simpleName})")
                    }
                }
            })
        }

        private fun showLoader(context: Context): Dialog {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_custom_progress)
            // Not cancelable: back or an outside tap cannot hide the loader, so only the request's
            // outcome closes it.
            dialog.setCancelable(false)
            // A transparent window background leaves only the progress layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            return dialog
        }
    }
}
