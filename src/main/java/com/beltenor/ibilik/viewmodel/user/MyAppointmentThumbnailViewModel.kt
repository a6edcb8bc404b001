/*
 * Holds the details of one appointment thumbnail, such as the person, property, price, date and
 * time, copied field by field from a MyAppointmentsThumbnail. A holder instance built without
 * arguments publishes a list of these items through LiveData. The image URL is exposed both as a
 * getter function and as a property, and the avatar URL only as a getter.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.ibilik.model.user.MyAppointmentsThumbnail

import java.util.ArrayList

class MyAppointmentThumbnailViewModel : ViewModel {
    public var myAppointmentId: String = ""
    public var myAppointmentImage: String = ""
    public var myAppointmentPersonName: String = ""
    public var myAppointemtPersonAvatar: String = ""
    public var myAppointmentPropertyName: String = ""
    public var myAppointmentPropertyPrice: String = ""
    public var myAppointmentDate: String = ""
    public var myAppointemtTime: String = ""

    public var myAppointmentListMutable = MutableLiveData<ArrayList<MyAppointmentThumbnailViewModel>>()
    public var myAppointmentList = ArrayList<MyAppointmentThumbnailViewModel>()

    constructor() : super()

    constructor(thumbnailAppointment: MyAppointmentsThumbnail) : super() {
        this.myAppointemtPersonAvatar = thumbnailAppointment.myAppointemtPersonAvatar
        this.myAppointemtTime = thumbnailAppointment.myAppointemtTime
        this.myAppointmentDate = thumbnailAppointment.myAppointmentDate
        this.myAppointmentId = thumbnailAppointment.myAppointmentId
        this.myAppointmentImage = thumbnailAppointment.myAppointmentImage
        this.myAppointmentPersonName = thumbnailAppointment.myAppointmentPersonName
        this.myAppointmentPropertyPrice = thumbnailAppointment.myAppointmentPropertyPrice
        this.myAppointmentPropertyName = thumbnailAppointment.myAppointmentPropertyName
    }

    /**
     * The property delegates to getAppointmentImageUrl. Its JVM getter is renamed because the
     * default name, getAppointmentImageUrl, would clash with the explicit function of the same
     * signature.
     */
    @get:JvmName("appointmentImageUrlProperty") val appointmentImageUrl get() = getAppointmentImageUrl()

    fun getAppointmentImageUrl(): String{
        return this.myAppointmentImage
    }

    fun getPersonAvatarUrl(): String{
        return this.myAppointemtPersonAvatar
    }

    /**
     * Replaces the stored list and posts it with setValue, so it must run on the main thread. The
     * returned LiveData is the same field on every call.
     */
    fun getMyAppointmentList(myAppointmentList: ArrayList<MyAppointmentThumbnailViewModel>): MutableLiveData<ArrayList<MyAppointmentThumbnailViewModel>> {

        this.myAppointmentList = myAppointmentList
        this.myAppointmentListMutable.value = myAppointmentList

        return this.myAppointmentListMutable
    }

}
