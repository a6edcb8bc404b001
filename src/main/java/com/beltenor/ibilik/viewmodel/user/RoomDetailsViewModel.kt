/*
 * Holds one room listing's details for display, either left at the defaults below or copied from a
 * RoomDetailsResponse by the secondary constructor. The list getters rebuild a new ArrayList on
 * every read, turning gallery photos into image strings and accommodations, preferences, summaries
 * and facilities into FacilitiesModel pairs. Because nothing is cached, a list field assigned
 * after construction shows up on the next read. When the response has no data, every field keeps
 * its default.
 */
package com.beltenor.ibilik.viewmodel.user

import android.text.Html
import android.text.TextUtils

import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.starcore.models.user.roomrental.details.Accommodations
import com.beltenor.starcore.models.user.roomrental.details.Call
import com.beltenor.starcore.models.user.roomrental.details.Facility
import com.beltenor.starcore.models.user.roomrental.details.PhotoGallery
import com.beltenor.starcore.models.user.roomrental.details.PreferencesList
import com.beltenor.starcore.models.user.roomrental.details.RelatedRoom
import com.beltenor.starcore.models.user.roomrental.details.RoomDetailsResponse
import com.beltenor.starcore.models.user.roomrental.details.SMS
import com.beltenor.starcore.models.user.roomrental.details.WhatsApp

import java.util.ArrayList

class RoomDetailsViewModel() : ViewModel() {
    var roomLat = ""
    var roomLng = ""
    var userName = ""
    var userEmail = ""
    var userJoinedDate = ""
    var publishAt = ""
    var mImageLists: List<PhotoGallery> = emptyList()

    var accommodationsSummary: List<Accommodations> = emptyList()
    var smsList: List<SMS> = emptyList()
    var callList: List<Call> = emptyList()
    var whatsAppList: List<WhatsApp> = emptyList()
    var mRelatedRooms: List<RelatedRoom> = emptyList()

    /**
     * Returns "" when mUserContact is null or empty and its value otherwise, so a null contact
     * reads as "".
     */
    fun getContactNumber(): String = mUserContact.let { if(it.isNullOrEmpty()) "" else it }
    /**
     * The JVM name is changed because this property's default getter would have the same JVM
     * signature as the explicit getContactNumber() above.
     */
    @get:JvmName("contactNumberProperty") val contactNumber get() = getContactNumber()

    var mAlertImage = ""
    var mAlertMessage = ""
    var mUserPhoto = ""
    var mShareContent = ""
    /**
     * Nullable, unlike the other strings, since it takes the response's userContact as is; read it
     * through getContactNumber for a non-null value.
     */
    var mUserContact: String? = ""

    var title = ""
    var rental = ""
    var roomType = ""
    var shareType = ""
    var preference = ""
    var bookmarked = false
    var views = 0
    var id = 0
    var userId = 0
    var description = ""
    var prefList: List<PreferencesList> = emptyList()
    var accommodations: List<Accommodations> = emptyList()
    var facilities: List<Facility> = emptyList()
    var roomLocation = ""
    var roomLocationWithParent = ""
    var coverPhoto = ""
    /**
     * Only the value 1 makes isTrustable true; 0 or any other number means not trusted.
     */
    var isTrusted = 0
    var contactContent = ""

    // A trusted listing is flagged with 1
    fun isTrustable(): Boolean = isTrusted == 1

    /**
     * Keeps gallery order, giving one image string per photo; an empty gallery yields an empty
     * list.
     */
    val imageLists: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            if (mImageLists.isNotEmpty()) {
                for (photo in mImageLists) {
                    list.add(photo.image)
                }
            }

            return list
        }

    /**
     * Pairs each accommodation's name with its value, in source order.
     */
    val accomodatonList: ArrayList<FacilitiesModel>
        get() {
            val list = ArrayList<FacilitiesModel>()
            if (accommodations.isNotEmpty()) {
                for (accomodaton in accommodations) {
                    list.add(FacilitiesModel(accomodaton.name, accomodaton.value))
                }
            }

            return list
        }
    /**
     * Pairs each preference's title with its icon.
     */
    val preferencesList: ArrayList<FacilitiesModel>
        get() {
            val list = ArrayList<FacilitiesModel>()
            if (prefList.isNotEmpty()) {
                for (preference in prefList) {
                    list.add(FacilitiesModel(preference.title, preference.icon))
                }
            }

            return list
        }
    /**
     * Uses the same name and value mapping as accomodatonList, but reads the summary list.
     */
    val accomodatonSummaryList: ArrayList<FacilitiesModel>
        get() {
            val list = ArrayList<FacilitiesModel>()
            if (accommodationsSummary.isNotEmpty()) {
                for (accomodaton in accommodationsSummary) {
                    list.add(FacilitiesModel(accomodaton.name, accomodaton.value))
                }
            }

            return list
        }
    /**
     * Facilities put value first and mobileImage second in each FacilitiesModel.
     */
    val facilityList: ArrayList<FacilitiesModel>
        get() {
            val list = ArrayList<FacilitiesModel>()
            if (facilities.isNotEmpty()) {
                for (facility in facilities) {
                    list.add(FacilitiesModel(facility.value, facility.mobileImage))
                }
            }

            return list
        }

    /**
     * Copies fields only when the response data is non-null.
     */
    constructor(roomDetailsResponse: RoomDetailsResponse) : this() {
        roomDetailsResponse.data?.let {
            id = it.id
            coverPhoto = it.coverPhoto
            title = it.title
            rental = it.rental
            roomType = it.roomType
            roomLat = it.roomLat
            roomLng = it.roomLng
            userName = it.userName
            userEmail = it.userEmail
            userJoinedDate = it.userJoinedDate
            mImageLists = it.photoGallery
            // Converts the HTML description to plain text, so tags are dropped and entities are
            // decoded.
            description = Html.fromHtml(it.description_html).toString()
            userId = it.userId
            publishAt = it.publishAt
            roomLocation = it.roomLocation
            shareType = it.shareType
            accommodations = it.accomodationsWithIcon
            accommodationsSummary = it.accomodationsSummary
            facilities = it.facilities
            smsList = it.userContacts.sms
            callList = it.userContacts.call
            whatsAppList = it.userContacts.whatsapp
            mAlertImage = it.alertMessage.icon
            mAlertMessage = it.alertMessage.message
            mUserPhoto = it.userAvatar
            mRelatedRooms = it.relatedRooms
            // Falls back to racePreferred when newPreferences is null or empty. For example,
            // newPreferences "" selects racePreferred.
            preference = if (TextUtils.isEmpty(it.newPreferences)) it.racePreferred else it.newPreferences
            mShareContent = it.shareContent
            mUserContact = it.userContact
            prefList = it.preferences
            isTrusted = it.trusted
            roomLocationWithParent = it.roomLocationWithParent
            contactContent = it.contactContent
        }

    }

}
