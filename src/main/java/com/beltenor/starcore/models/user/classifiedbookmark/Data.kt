/*
 * Holds one bookmarked classified record from a JSON payload as an immutable Kotlin value. Gson's
 * @SerializedName ties each property to its snake_case key, so the Kotlin names can differ from
 * the names in the JSON.
 */
package com.beltenor.starcore.models.user.classifiedbookmark

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, its equals, hashCode, toString and copy use every constructor property.
 * Properties typed Any? take whatever JSON value arrives, with numbers read as Double and objects
 * read as maps. A JSON number placed in a String field is read as text. Non-numeric text in an Int
 * field makes parsing fail.
 */
data class Data(
    @SerializedName("agent_ad")
    val agentAd: Int,
    @SerializedName("agent_id")
    val agentId: Any?,
    @SerializedName("api")
    val api: Int,
    @SerializedName("auction")
    val auction: Int,
    @SerializedName("bath")
    val bath: String,
    @SerializedName("carpark")
    val carpark: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("contact")
    val contact: Any?,
    @SerializedName("cover_id")
    val coverId: Int,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("domain")
    val domain: Int,
    @SerializedName("email")
    val email: Any?,
    @SerializedName("expiry")
    val expiry: String,
    @SerializedName("furnishing")
    val furnishing: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("la")
    val la: Int,
    @SerializedName("layout")
    val layout: String,
    @SerializedName("lease")
    val lease: Int,
    @SerializedName("link")
    val link: Any?,
    @SerializedName("list_plan_id")
    val listPlanId: Int,
    @SerializedName("listing")
    val listing: String,
    @SerializedName("name")
    val name: Any?,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("psf")
    val psf: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("stat")
    val stat: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("taggable_id")
    val taggableId: Int,
    @SerializedName("taggable_type")
    val taggableType: String,
    @SerializedName("tenure")
    val tenure: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("uploaded_photo")
    val uploadedPhoto: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("thumbnail_url")
    val thumbnail_url: String,
    @SerializedName("location")
    val location: String
)
