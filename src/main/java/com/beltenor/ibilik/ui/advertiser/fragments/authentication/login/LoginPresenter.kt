/*
 * Drives the advertiser login screen: it sends the credentials, saves the returned profile into
 * AppPreference and hands navigation back to LoginView. After a successful login it also registers
 * the device's Firebase instance token with the backend through addToken.
 * getRoomRentalSearchOptions and getStsSearchOptions form a chain: the first maps the room rental
 * filters into option models and stores them in RoomRentalCreator, then calls the second. The
 * second stores the STS filters in StsCreator and only then tells the view to go to the dashboard.
 * The presenter keeps no state of its own; results live in the preference store,
 * AppUtils.deviceToken and the two creator objects.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.login

import android.app.Activity
import android.text.Html
import com.google.firebase.iid.FirebaseInstanceId
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiAddToken
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomSearchOptions
import com.beltenor.starcore.models.advertiser.models.profile.login.LoginResponse
import com.beltenor.starcore.models.advertiser.models.roomoptions.RoomSearchOptionsResponse
import com.beltenor.starcore.models.advertiser.models.stsoptions.StsOptionsResponse
import com.beltenor.starcore.utils.DialogUtils
import timber.log.Timber

/**
 * Holds the view through BasePresenter, and every callback below reports back through that
 * inherited view property.
 */
class LoginPresenter(loginView: LoginView) : BasePresenter<LoginView>(loginView) {

    /**
     * On a true status, copies the profile fields into appPreference under fixed keys, then calls
     * view.userLoggedIn at once without waiting for the Firebase token; on false, shows the server
     * message in a one-button dialog instead.
     */
    fun login(activity: Activity, appPreference: AppPreference, email: String, password: String) {
        ApiAgentProfile.instance!!.loginUser(activity,email,password,object : ApiAgentProfile.LoginCallBack{
            override fun onSuccess(loginResponse: LoginResponse) {
                if (loginResponse.status!!) {
                    appPreference.putString("token_id", loginResponse.data?.id.toString())
                    // Joined with a single space, so first_name "Ana" and last_name "Lim" give
                    // "Ana Lim"; if data is null the result is the text "null null", because
                    // Kotlin's String?.plus prints null as "null".
                    appPreference.putString("fullName", loginResponse.data?.first_name + " " + loginResponse.data?.last_name)
                    appPreference.putString("mobileNo", loginResponse.data?.mobileNo)
                    // The same email is saved under both userName and userEmail.
                    appPreference.putString("userName", loginResponse.data?.email)
                    appPreference.putString("userEmail", loginResponse.data?.email)
                    appPreference.putString("profileImage", loginResponse.data?.avatar)
                    appPreference.putString("token", loginResponse.data?.token)
                    // This branch runs only when status is true, so isLoggedIn is always stored as
                    // true here.
                    appPreference.putBoolean("isLoggedIn", loginResponse.status!!)
                    // The token arrives asynchronously, so addToken runs once it is stored.
                    FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
                        // Stored before addToken runs, because addToken reads the token from
                        // AppUtils rather than taking it as a parameter.
                        AppUtils.deviceToken = it.token
                        addToken(activity)
                        Timber.d("Firebase token received")
                    }

                    view.userLoggedIn()

                } else {
                    // The message may hold HTML markup, so it is converted to plain text before it
                    // is shown.
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name),
                            Html.fromHtml(loginResponse.message.toString()).toString(), 0)
                }
            }
        })
    }

    /**
     * Sends whatever AppUtils.deviceToken holds at call time, tagged with the device type
     * "android_phone"; both callbacks are empty, so the outcome is neither reported to the view
     * nor retried.
     */
    fun addToken(activity: Activity) {
        ApiAddToken.instance.addToken(activity, AppUtils.deviceToken, "android_phone", object : ApiAddToken.AddTokenCallBack {
            override fun addTokenSuccess(status: Boolean) {
            }

            override fun addTokenFailed() {
            }
        })
    }

    /**
     * Fetches the room rental filters and turns each group into option models with nothing
     * selected. It stores them all in RoomRentalCreator in one call and then continues with
     * getStsSearchOptions.
     */
    fun getRoomRentalSearchOptions(activity: Activity) {
        ApiRoomSearchOptions.instance.getSearchFilters(activity, object : ApiRoomSearchOptions.SearchFilterOptionCallback {
            override fun onSearchFilter(searchFilterSelectionResponse: RoomSearchOptionsResponse) {

                val roomTypeList = ArrayList<RoomOptionsViewModel>()
                val accommodationList = ArrayList<RoomOptionsViewModel>()
                val preferenceList = ArrayList<RoomOptionsViewModel>()
                val spareRoomOptionsList = ArrayList<RoomOptionsViewModel>()
                val nationalityList = ArrayList<SelectionModel>()
                val leaseList = ArrayList<RoomOptionsViewModel>()
                val userContactsList = ArrayList<RoomOptionsViewModel>()
                val occupationList = ArrayList<RoomOptionsViewModel>()
                val otherPreference = ArrayList<SelectionModel>()

                for (roomTypeItem in searchFilterSelectionResponse.data.validRoomTypes) {
                    // Room types arrive as bare names; the name is also the id the wizard saves, and the
                    // type is the room-type one the wizard's option list checks for.
                    roomTypeList.add(RoomOptionsViewModel(roomTypeItem, roomTypeItem, false, RoomSearchUtils.ROOM_TYPE))
                }

                for (accommodationItem in searchFilterSelectionResponse.data.accomodations) {
                    // Only entries typed "amenity" become options, and any other type is dropped;
                    // the item's value is passed along as the fifth argument.
                    if (accommodationItem.type == "amenity") {
                        accommodationList.add(RoomOptionsViewModel(accommodationItem.id, accommodationItem.name, false, RoomRentalCreator.ROOM_ACCOMMODATION, accommodationItem.value))
                    }
                }

                for (preferenceItem in searchFilterSelectionResponse.data.preferences) {
                    // The numeric preference id becomes the option's string id.
                    preferenceList.add(RoomOptionsViewModel(preferenceItem.prefereneceId.toString(), preferenceItem.name, false, RoomRentalCreator.ROOM_PREFERENCES))
                }

                // Stored as the tenant side stores them: the room preferences step lists these options.
                searchFilterSelectionResponse.data.nationalitiesObj?.forEach { nationalityList.add(SelectionModel(it.name, false, it.value)) }

                // The item's value becomes the option id. For type "more" and key "6 months" the
                // label stays "6 months" with operator ">"; for "less" it becomes "<6 months" with
                // "<". Any other type keeps the bare key but still uses "<".
                for (leaseItem in searchFilterSelectionResponse.data.lease) {
                    val leasePeriod: String
                    val leaseOperator: String
                    // Only "less" leases carry the operator in the label itself
                    when (leaseItem.type) {
                        "less" -> {
                            leasePeriod = "<${leaseItem.key}"
                            leaseOperator = "<"
                        }
                        "more" -> {
                            leasePeriod = leaseItem.key
                            leaseOperator = ">"
                        }
                        else -> {
                            leasePeriod = leaseItem.key
                            leaseOperator = "<"
                        }
                    }
                    leaseList.add(RoomOptionsViewModel(leaseItem.value, leasePeriod, leaseOperator, false, RoomRentalCreator.ROOM_LEASE))
                }

                for (userContactItem in searchFilterSelectionResponse.data.userContacts) {
                    // Contacts use the overload that carries owner, number and level instead of a
                    // selected flag and an option type.
                    userContactsList.add(RoomOptionsViewModel(userContactItem.id, userContactItem.owner, userContactItem.number, userContactItem.level))
                }

                for (occupationItem in searchFilterSelectionResponse.data.occupation) {
                    // Occupations arrive as plain names with no id, so each option gets an empty
                    // id.
                    occupationList.add(RoomOptionsViewModel("", occupationItem, false, RoomRentalCreator.ROOM_OCCUPATION))
                }

                for (preferenceItem in searchFilterSelectionResponse.data.otherPreferences) {
                    otherPreference.add(SelectionModel(preferenceItem, false))
                }

                // The arguments are positional and several lists share the same element type, so
                // their order must match setRoomSearchOptionsList; a swap would still compile.
                RoomRentalCreator.setRoomSearchOptionsList(roomTypeList, accommodationList, preferenceList, spareRoomOptionsList, nationalityList,
                        leaseList, userContactsList, occupationList, otherPreference)

                // Chained here so the STS request starts only after the rental options are stored.
                getStsSearchOptions(activity)
            }
        })
    }

    /**
     * Builds the STS option lists in the same way and stores them in StsCreator; this is the last
     * step before goToDashboard.
     */
    fun getStsSearchOptions(activity: Activity) {
        ApiRoomSearchOptions.instance.getStsSearchFilters(activity, object : ApiRoomSearchOptions.StsSearchFilterOptionCallback {
            override fun onSearchFilter(searchFilterSelectionResponse: StsOptionsResponse) {
                val roomTypeList = ArrayList<SelectionModel>()
                val accommodationList = ArrayList<RoomOptionsViewModel>()
                val preferenceList = ArrayList<RoomOptionsViewModel>()
                val spareRoomOptionsList = ArrayList<RoomOptionsViewModel>()
                val nationalityList = ArrayList<String>()
                val spareOptionsList = ArrayList<SelectionModel>()
                val budgetList = ArrayList<RoomOptionsViewModel>()
                val occupationList = ArrayList<SelectionModel>()
                val preferenceSelectionList = ArrayList<SelectionModel>()
                val typeSelectionList = ArrayList<SelectionModel>()
                // This list starts with a "Select" entry, so real items begin at index 1; with
                // room types "A" and "B" the list reads Select, A, B.
                roomTypeList.add(SelectionModel("Select", false))

                for (roomTypeItem in searchFilterSelectionResponse.data.validRoomTypes) {
                    roomTypeList.add(SelectionModel(roomTypeItem, false))
                }

                for (accommodationItem in searchFilterSelectionResponse.data.accomodations) {
                    if (accommodationItem.type == "amenity") {
                        // Unlike the rental mapping, the id is converted with toString here and no
                        // value is passed.
                        accommodationList.add(RoomOptionsViewModel(accommodationItem.id.toString(), accommodationItem.name, false, RoomRentalCreator.ROOM_ACCOMMODATION))
                    }
                }

                // Races fill the preference list under the ROOM_PREFERENCES type.
                for (preferenceItem in searchFilterSelectionResponse.data.races) {
                    preferenceList.add(RoomOptionsViewModel(preferenceItem.prefereneceId.toString(), preferenceItem.name, false, RoomRentalCreator.ROOM_PREFERENCES))
                }

                // Nationalities stay plain strings here rather than SelectionModel entries.
                for (nationalityItem in searchFilterSelectionResponse.data.nationalities) {
                    nationalityList.add(nationalityItem)
                }

                for (preferenceItem in searchFilterSelectionResponse.data.otherPreferences) {
                    preferenceSelectionList.add(SelectionModel(preferenceItem, false))
                }
                // spareOptionsList, occupationList and typeSelectionList each get their own
                // "Select" head before being filled from otherPreferences.
                spareOptionsList.add(SelectionModel("Select", false))

                for (spareItem in searchFilterSelectionResponse.data.otherPreferences) {
                    spareOptionsList.add(SelectionModel(spareItem, false))
                }

                occupationList.add(SelectionModel("Select", false))

                for (occupationItem in searchFilterSelectionResponse.data.otherPreferences) {
                    occupationList.add(SelectionModel(occupationItem, false))
                }
                typeSelectionList.add(SelectionModel("Select", false))
                for (typeItem in searchFilterSelectionResponse.data.otherPreferences) {
                    typeSelectionList.add(SelectionModel(typeItem, false))
                }
                // Again positional: the order must match setStsSearchOptionsList, since many
                // arguments share a type.
                StsCreator.setStsSearchOptionsList(roomTypeList, accommodationList, preferenceList, spareRoomOptionsList, nationalityList,
                    budgetList, preferenceSelectionList, occupationList, spareOptionsList, typeSelectionList)

                // Reached only after both option sets are stored, so both creators are filled
                // before navigation.
                view.goToDashboard()
            }
        })
    }


}
