/*
 * Carries one listing's name, price, photo, location, agent and developer strings, filled by Gson
 * from JSON and passable between Android components as a Parcelable. writeToParcel writes the six
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two must change together.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompareListingsWithWinners(
    @SerializedName("property_name")
    val propName: String,
    @SerializedName("pricing")
    val price: String,
    @SerializedName("photo")
    val pic: String,
    @SerializedName("location")
    val local: String,
    @SerializedName("agent")
    val user: String,
    @SerializedName("developer")
    val dev: String
) : Parcelable {
    /**
     * String.valueOf turns a null read into the text "null" instead of failing, so a null field
     * comes back as that string.
     */
    constructor(parcel: Parcel) : this(
        java.lang.String.valueOf(parcel.readString()),
        java.lang.String.valueOf(parcel.readString()),
        java.lang.String.valueOf(parcel.readString()),
        java.lang.String.valueOf(parcel.readString()),
        java.lang.String.valueOf(parcel.readString()),
        java.lang.String.valueOf(parcel.readString())

    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propName)
        parcel.writeString(price)
        parcel.writeString(pic)
        parcel.writeString(local)
        parcel.writeString(user)
        parcel.writeString(dev)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion, named CREATOR, to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<CompareListingsWithWinners> {
        override fun createFromParcel(parcel: Parcel): CompareListingsWithWinners {
            return CompareListingsWithWinners(parcel)
        }

        override fun newArray(size: Int): Array<CompareListingsWithWinners?> {
            return arrayOfNulls(size)
        }
    }
}
