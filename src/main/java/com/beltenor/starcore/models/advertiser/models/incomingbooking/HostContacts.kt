/*
 * Groups host contact lists by channel; as elements are Any, Gson decodes entries untyped.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking

import com.google.gson.annotations.SerializedName

data class HostContacts(
	@SerializedName("call")
	val call: List<Any>,
	@SerializedName("sms")
	val sms: List<Any>,
	@SerializedName("whatsapp")
	val whatsapp: List<Any>
)
