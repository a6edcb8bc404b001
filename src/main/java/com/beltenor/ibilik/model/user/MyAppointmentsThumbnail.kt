/*
 * Holds the display strings for one appointment, copied from the constructor: its id, image,
 * person name and avatar, property name and price, and date and time.
 */
package com.beltenor.ibilik.model.user

/**
 * All eight parameters are Strings, so callers must keep this positional order, because swapped
 * arguments still compile.
 */
class MyAppointmentsThumbnail(appId: String,
                              appImage: String,
                              appPersonName: String,
                              appPersonAvatar: String,
                              appPropertyName: String,
                              appPropertyPrice: String,
                              appPropertyDate: String,
                              appPropertyTime: String){
    var myAppointmentId: String = ""
    var myAppointmentImage: String = ""
    var myAppointmentPersonName: String = ""
    var myAppointemtPersonAvatar: String = ""
    var myAppointmentPropertyName: String = ""
    var myAppointmentPropertyPrice: String = ""
    /**
     * Filled from appPropertyDate, and myAppointemtTime is filled from appPropertyTime, even
     * though the field names drop the property prefix.
     */
    var myAppointmentDate: String = ""
    var myAppointemtTime: String = ""

    init {
        this.myAppointmentId = appId
        this.myAppointemtPersonAvatar = appPersonAvatar
        this.myAppointemtTime = appPropertyTime
        this.myAppointmentDate = appPropertyDate
        this.myAppointmentImage = appImage
        this.myAppointmentPersonName = appPersonName
        this.myAppointmentPropertyName = appPropertyName
        this.myAppointmentPropertyPrice = appPropertyPrice
    }
}
