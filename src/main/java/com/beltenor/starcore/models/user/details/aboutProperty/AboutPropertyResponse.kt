/*
 * Wraps a Data payload with a message and a status flag, all nullable.
 */
package com.beltenor.starcore.models.user.details.aboutProperty

data class AboutPropertyResponse(
    val data: Data? = null,
    val message: Any? = null,
    val status: Boolean? = null
)
