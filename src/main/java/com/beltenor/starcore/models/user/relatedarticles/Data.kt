/*
 * Gson target for one related-article entry, in which every one of the seventeen JSON keys holds
 * an array of strings rather than a single value, and only image_medium and sub_category are
 * renamed to camel case.
 */
package com.beltenor.starcore.models.user.relatedarticles

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave its list null
 * despite the non-null type.
 */
data class Data(
	@SerializedName("amount")
	val amount: List<String>,
	@SerializedName("author")
	val author: List<String>,
	@SerializedName("category")
	val category: List<String>,
	@SerializedName("content")
	val content: List<String>,
	@SerializedName("date")
	val date: List<String>,
	@SerializedName("desc")
	val desc: List<String>,
	@SerializedName("domain")
	val domain: List<String>,
	@SerializedName("env")
	val env: List<String>,
	@SerializedName("expiry")
	val expiry: List<String>,
	@SerializedName("featured")
	val featured: List<String>,
	@SerializedName("id")
	val id: List<String>,
	@SerializedName("image")
	val image: List<String>,
	@SerializedName("image_medium")
	val imageMedium: List<String>,
	@SerializedName("permalink")
	val permalink: List<String>,
	@SerializedName("sub_category")
	val subCategory: List<String>,
	@SerializedName("tags")
	val tags: List<String>,
	@SerializedName("title")
	val title: List<String>
)
