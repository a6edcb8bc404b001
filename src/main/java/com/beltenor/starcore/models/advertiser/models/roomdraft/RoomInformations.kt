/*
 * Holds one room listing draft as Gson reads it from JSON, with each constructor property bound to
 * the key named in its SerializedName annotation. Renaming a Kotlin property leaves parsing
 * unchanged, but editing an annotation string changes which JSON key fills that property. The
 * class only carries data: nested lists hold other model types from this package, and the editable
 * and publishable flags and the button text sit alongside the listing fields.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, and
 * lists are compared element by element. Only minPhoto and maxPhoto have defaults, so there is no
 * no-argument constructor and Gson creates instances without running the constructor. The 0
 * defaults therefore apply only when Kotlin code builds the object. Properties with non-null types
 * depend on the payload supplying their key, because a missing key leaves the field null.
 */
data class RoomInformations(
    @SerializedName("accomodation_summary")
    val accomodationSummary: List<AccomodationSummary>,
    @SerializedName("accomodations")
    val accomodations: List<Accomodation>,
    @SerializedName("accomodations_value")
    val accomodationsValue: List<String>,
    @SerializedName("accomodations_with_icon")
    val accomodationsWithIcon: List<AccomodationsWithIcon>,
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("deposit")
    val deposit: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lease_term")
    val leaseTerm: List<String>,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("locprop_id")
    val locpropId: Int,
    @SerializedName("locprop_name")
    val locpropName: String,
    @SerializedName("nationalities_value")
    val nationalitiesValue: List<String>,
    @SerializedName("nationality")
    val nationality: List<Any>,
    @SerializedName("occupation")
    val occupation: List<Occupation>,
    @SerializedName("occupations_value")
    val occupationsValue: List<String>,
    @SerializedName("other_preferences")
    val otherPreferences: List<OtherPreference>,
    @SerializedName("other_preferences_value")
    val otherPreferencesValue: List<String>,
    @SerializedName("prefered_tenants")
    val preferedTenants: List<PreferedTenant>,
    @SerializedName("prefered_tenants_string")
    val preferedTenantsString: String,
    @SerializedName("prefered_tenants_value")
    val preferedTenantsValue: List<String>,
    @SerializedName("preferences_with_icon")
    val preferencesWithIcon: List<PreferencesWithIcon>,
    @SerializedName("preferences_string")
    val prefString: String?,
    @SerializedName("property_type")
    val propertyType: String,
    @SerializedName("race")
    val race: List<Race>,
    @SerializedName("races_value")
    val racesValue: List<String>,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("room_images")
    val roomImages: List<RoomImage>,
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("share_type")
    val shareType: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_contacts")
    val userContacts: List<Any>,
    @SerializedName("user_contacts_value")
    val userContactsValue: List<String>?,
    @SerializedName("rental_wformat")
    val rentalW: String?,
    @SerializedName("min_photo")
    val minPhoto: Int?=0,
    @SerializedName("max_photo")
    val maxPhoto: Int?=0,
    @SerializedName(value = "editable")
    val editable:Boolean,
    @SerializedName(value = "publishable")
    val publishable:Boolean,
    @SerializedName(value = "publish_btn_txt")
    val publishableText:String
)
