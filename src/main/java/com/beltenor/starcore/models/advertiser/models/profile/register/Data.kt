/*
 * Has the same fields as login Data, except that avatar is typed Any rather than String; all
 * fields default to null.
 */
package com.beltenor.starcore.models.advertiser.models.profile.register

data class Data(
    val first_name: String? = null,
    val last_name: String? = null,
    val mobileNo: String? = null,
    val id: Int? = null,
    val avatar: Any? = null,
    val email: String? = null,
    val token: String? = null
)
