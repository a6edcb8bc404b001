package com.beltenor.ibilik.utils

import android.app.Activity
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.calls.user.ApiSaveSearch
import com.beltenor.starcore.models.user.profile.login.LoginResponse
import com.beltenor.starcore.models.user.savesearch.rental.Data
import com.beltenor.starcore.models.user.savesearch.rental.RentalSaveSearchResponse
import com.beltenor.starcore.models.user.savesearch.str.StrSaveSearchResponse
import com.beltenor.starcore.utils.AppCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = AppCore::class)
class SaveSearchTest {

    private fun saveRoomSearch(activity: Activity) = SaveSearch.saveRoomSearch(
        activity, "", "", "3.1", "101.6", "5", "500", "1500", "1", "", "", "", "", "", "", "", "0", "0", "3", ""
    )

    private fun savedRoomSearches(activity: Activity): List<Data> {
        var saved: List<Data>? = null
        ApiSaveSearch.getInstance().getSavedSearches(activity, 0, object : ApiSaveSearch.SaveHistoryCallBack {
            override fun onRoomSaveHistorySuccess(response: RentalSaveSearchResponse) { saved = response.data }
            override fun onStrSaveHostorySuccess(response: StrSaveSearchResponse) {}
            override fun onSaveHistoryFailed(message: String) { saved = emptyList() }
        })
        StandIn.idleUntil { saved != null }
        return saved!!
    }

    @Test
    fun roomSearchIsSavedToTheSignedInUsersHistoryOnly() {
        StandIn.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A guest's search is not sent (the server would answer 401 and sign the app out).
        saveRoomSearch(activity)
        StandIn.idleFor(500)
        assertNull(ShadowDialog.getLatestDialog())

        var login: LoginResponse? = null
        ApiProfile.getInstance().loginUser(activity, "tenant@example.com", "tenant123", "", "", object : ApiProfile.LoginCallBack {
            override fun onSuccess(loginResponse: LoginResponse) { login = loginResponse }
        })
        StandIn.idleUntil { login != null }
        val preference = AppPreference.getInstance(activity)
        preference.putString("token", login!!.data!!.token)
        preference.putBoolean("isLoggedIn", true)
        assertEquals(0, savedRoomSearches(activity).size)

        saveRoomSearch(activity)
        StandIn.idleUntil { savedRoomSearches(activity).isNotEmpty() }
        val saved = savedRoomSearches(activity).single()
        assertEquals("500", saved.minPrice)
        assertEquals("1500", saved.maxPrice)
        assertEquals("3.1", saved.latitude)
    }
}
