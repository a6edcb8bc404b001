/*
 * Holds one popular-location insight entry of four nullable strings, which Gson fills from the
 * JSON keys named in the annotations and Android passes between components as a Parcelable.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopularLocations(
        @SerializedName("area")
        val area: String?,
        @SerializedName("view")
        val view: String?,
        @SerializedName("listings")
        val list: String?,
        @SerializedName("opportunity")
        val opp: String?
) : Parcelable {

    /**
     * Reads the four strings in the same order that writeToParcel writes them, so changing either
     * order alone would swap fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(view)
        parcel.writeString(list)
        parcel.writeString(opp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name when it rebuilds instances or arrays from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopularLocations> {
        override fun createFromParcel(parcel: Parcel): PopularLocations {
            return PopularLocations(parcel)
        }

        override fun newArray(size: Int): Array<PopularLocations?> {
            return arrayOfNulls(size)
        }
    }
}
