/*
 * Builds fixed in-memory sample lists for the user screens. Each companion function creates a new
 * ArrayList, fills it with a set number of hard-coded models, wraps them in the matching view
 * model where the return type calls for it, and returns the list. Nothing is read from network or
 * storage, and no state carries over between calls. Only the two nearby builders take an Activity,
 * which they use to resolve localized titles from string resources. Several builders pass one
 * model instance to every view model in their list.
 */
package com.beltenor.ibilik.utils

import android.app.Activity

import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.BookMarkedThumbnail
import com.beltenor.ibilik.model.user.DetailNearByModel
import com.beltenor.ibilik.model.user.MyAppointmentsThumbnail
import com.beltenor.ibilik.model.user.NearbyModel
import com.beltenor.ibilik.model.user.NewsModel
import com.beltenor.ibilik.model.user.PropertyThumbnail
import com.beltenor.ibilik.model.user.RoomThumbnail
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

/**
 * Has no instance members; every builder lives in the companion object and is called as
 * DummyUtils.generateX() without constructing the class.
 */
class DummyUtils {

    companion object {

        /**
         * Returns seven separately constructed PropertyThumbnail objects as raw models, not view
         * models, with all seven arguments empty strings. The list is new on every call, so a
         * caller can add or remove rows without affecting other calls.
         */
        fun generateDummyProperties() : ArrayList<PropertyThumbnail> {
            val propertyThumbnailArrayList : ArrayList<PropertyThumbnail> = ArrayList()

            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))
            propertyThumbnailArrayList.add(PropertyThumbnail("","","","","","",""))

            return propertyThumbnailArrayList
        }

        /**
         * Returns seven PropertyThumbnailViewModel rows that all wrap the one sample model built
         * below.
         */
        fun generateDummyNewProperties() : ArrayList<PropertyThumbnailViewModel> {
            val propertyThumbnailArrayList : ArrayList<PropertyThumbnailViewModel> = ArrayList()
            // Created once and passed to all seven constructors, so every row is given the same
            // PropertyThumbnail instance and editing a literal here changes all seven rows; the
            // same URL string fills the second and last of the seven positional arguments.
            val thumbnailModel = PropertyThumbnail("1","http://images.example/uat/wp-content/uploads/1994/04/94635426.jpg","Saphhire Stone","1,58,000","","Petaling Jaya, Selangor","http://images.example/uat/wp-content/uploads/1994/04/94635426.jpg")
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(PropertyThumbnailViewModel(thumbnailModel))

            return propertyThumbnailArrayList
        }

        /**
         * Returns a new, empty list on every call, so a screen fed from it gets zero room rows.
         */
        fun generateDummyRoomRentalList() : ArrayList<RoomListingViewModel> {
            // RoomThumbnail takes 25 positional arguments of mixed types: strings, an Int, a
            // Boolean, two Doubles, a string list and a date-time string shaped like yyyy-MM-dd
            // HH:mm:ss. Any change to the order or types of RoomThumbnail's constructor must be
            // matched here or this line will not compile.
            val model = RoomThumbnail("1","http://images.example/uat/wp-content/uploads/1994/04/94635426.jpg","Five Stones","RM 1500/Month","PJ","1","1","1","500",1,"","","","",false,"https://avatars.example/wp-content/uploads/2018/04/Picture-of-person.png","Alex","0100000000","Sample Agency","hello","none",0.0,0.0, arrayListOf("bye", "bye"),"2019-08-31 20:00:00")

            return arrayListOf()
        }

        /**
         * Returns eleven news rows, each a NewsStoriesThumbnailViewModel wrapping the single
         * NewsModel built below.
         */
        fun generateNews() : ArrayList<NewsStoriesThumbnailViewModel> {
            val newsThumbnailArrayList : ArrayList<NewsStoriesThumbnailViewModel> = ArrayList()
            // Four positional strings, passed unchanged to all eleven constructors, so editing
            // this one literal changes every row.
            val storiesModel = NewsModel("1","https://news.example/~/media/online/2018/11/13/19/53/20181113t185757z_1_lynxnpeeac1m6_rtroptp_4_britaineu.ashx/?w=620&h=413&crop=1&hash=D03DB1C8B07EFDD40B571B4DE8D7376E30154E04", "Acmehomes to launch new app", "Petaling Jaya, Selangor")
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))
            newsThumbnailArrayList.add(NewsStoriesThumbnailViewModel(storiesModel))

            return newsThumbnailArrayList
        }

        /**
         * Unlike generateNews, returns raw NewsModel objects rather than view models: eight
         * separately constructed models whose four arguments are all empty strings.
         */
        fun generateStories() : ArrayList<NewsModel> {
            val storiesModelList : ArrayList<NewsModel> = ArrayList()

            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            storiesModelList.add(NewsModel("","","",""))
            return storiesModelList
        }

        /**
         * Returns seven nearby-category rows. The Activity is used only for getString, so it must
         * be a live context whose resources hold these string ids, and the titles follow the
         * device locale.
         */
        fun generateDummyNearby(activity: Activity) : ArrayList<NearbyLocationViewModel> {
            val nearbyLocationArrayList : ArrayList<NearbyLocationViewModel> = ArrayList()

            // NearbyModel receives a running number from 1 to 7 in list order, a drawable
            // resource, the localized title and a subtitle literal that is identical for every
            // row.
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(1, R.drawable.ic_mrt, activity.getString(R.string.mrt_stations),"1 MRT station Nearby")))
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(2, R.drawable.ic_bus, activity.getString(R.string.bus_stations),"1 MRT station Nearby")))
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(3, R.drawable.ic_school, activity.getString(R.string.schools),"1 MRT station Nearby")))
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(4, R.drawable.ic_supermarket, activity.getString(R.string.supermarkets),"1 MRT station Nearby")))
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(5, R.drawable.ic_clinic, activity.getString(R.string.clinics),"1 MRT station Nearby")))
            // Rows 6 and 7 share the ic_bank_atm drawable and differ only in their number and
            // title.
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(6, R.drawable.ic_bank_atm, activity.getString(R.string.banks),"1 MRT station Nearby")))
            nearbyLocationArrayList.add(NearbyLocationViewModel(NearbyModel(7, R.drawable.ic_bank_atm, activity.getString(R.string.atms),"1 MRT station Nearby")))

            return nearbyLocationArrayList
        }

        /**
         * Returns six detail rows built from DetailNearByModel instead of NearbyModel, each
         * pairing a location-pin drawable with a LatLng position. Like generateDummyNearby, it
         * needs the Activity only to resolve the titles.
         */
        fun generateDummyDetailsNearBy(activity: Activity) : ArrayList<NearbyLocationViewModel> {
            val nearbyLocationArrayList : ArrayList<NearbyLocationViewModel> = ArrayList()

            // LatLng takes latitude, then longitude, in degrees. Rows 2 and 3 share a longitude
            // and their latitudes differ by 0.00001 degrees (3.0846519 against 3.0846619), so the
            // two positions are almost the same point.
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(1, R.drawable.ic_location_red, activity.getString(R.string.mrt_stations), LatLng(3.1279,101.5945))))
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(2, R.drawable.ic_location_red, activity.getString(R.string.bus_stations), LatLng(3.0846519, 101.5876995))))
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(3, R.drawable.ic_location_green, activity.getString(R.string.schools), LatLng(3.0846619, 101.5876995))))
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(4, R.drawable.ic_location_blue, activity.getString(R.string.supermarkets), LatLng(3.084455, 101.6218802))))
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(5, R.drawable.ic_location_pink, activity.getString(R.string.clinics), LatLng(3.0844772, 101.6322989))))
            nearbyLocationArrayList.add(NearbyLocationViewModel(DetailNearByModel(6, R.drawable.ic_location_red, activity.getString(R.string.banks), LatLng(3.0758202, 101.5597986))))

            return nearbyLocationArrayList
        }


        /**
         * Returns seven bookmark rows, each a BookMarkedThumbnailViewModel around one shared
         * BookMarkedThumbnail built from four positional strings, so editing that literal changes
         * all rows.
         */
        fun generateDummyBookMarked() : ArrayList<BookMarkedThumbnailViewModel> {
            val propertyThumbnailArrayList : ArrayList<BookMarkedThumbnailViewModel> = ArrayList()
            val thumbnailModel = BookMarkedThumbnail("1","http://images.example/uat/wp-content/uploads/1994/04/94635426.jpg","Saphhire Stone","1,58,000")
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))
            propertyThumbnailArrayList.add(BookMarkedThumbnailViewModel(thumbnailModel))

            return propertyThumbnailArrayList
        }



        /**
         * Returns seven appointment rows, all wrapping the single MyAppointmentsThumbnail built
         * below.
         */
        fun generateDummyMyAppointments() : ArrayList<MyAppointmentThumbnailViewModel> {

            val myAppointmentsArrayList : ArrayList<MyAppointmentThumbnailViewModel> = ArrayList()
            // Takes eight positional strings; the last two are plain text for a day and a time of
            // day, not date or time types.
            val thumbnailModel = MyAppointmentsThumbnail("1",
                    "http://images.example/uat/wp-content/uploads/1994/04/94635426.jpg",
                    "Sam",
                    "https://avatars.example/wp-content/uploads/2018/04/Picture-of-person.png",
                    "SomePro",
                    "23,000,000","10 April","12:00")
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            myAppointmentsArrayList.add(MyAppointmentThumbnailViewModel(thumbnailModel))
            return myAppointmentsArrayList
        }
    }
}
