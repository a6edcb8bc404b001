/*
 * Result and error callbacks of one web call; ApiCallClass passes a String to both.
 */
package com.beltenor.starcore

interface BaseListener {
    interface OnWebServiceCompleteListener<in T> {
        fun onWebServiceComplete(baseObject: T)
        fun onWebServiceError(baseObject: T)
    }
}
