/*
 * Shows the other-preferences step of a listing. On resume it asks the presenter for the draft
 * named by StsCreator.stsId, and on a successful response it shows the draft's saved preference
 * values in a StsOtherPrefsFragment inside frame_preferences. It stays registered with the default
 * EventBus from onStart until onDestroy and keeps the latest sticky CreateSTSListingBus. Back,
 * from the system or iv_back, ends the activity.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs

import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.otherpreferences.StsOtherPrefsFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

import kotlinx.android.synthetic.main.activity_add_sts_preferences.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddStsPrefsActivity : BaseActivityMVP<AddStsPrefsPresenter>(), AddStsPrefsView, View.OnClickListener,
    RoomOptionClickListener {


    override fun instantiatePresenter(): AddStsPrefsPresenter {
        return AddStsPrefsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_sts_preferences
    }

    var selectedPrefList = listOf<String>()
    /**
     * Starts as an empty CreateSTSListingBus and is replaced by the sticky event delivered when
     * the activity registers in onStart.
     */
    private var eventbus = CreateSTSListingBus()

    var nationality = "Malaysian"

    var preferences = ""

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default handling, so the activity closes even when that handling
        // only popped a preferences fragment.
        finish()
    }
    override fun afterViews() {
        iv_back?.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        this.eventbus = event
    }

    private fun setUpBus() {
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the activity returns to the foreground, while registration
        // lasts until onDestroy, and registering twice would throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    // Unregister eventbus when we destroy
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(view: View?) {

        if(view == iv_back)
            finish()
        else if(view == tv_save){
        }

    }

    fun changeFragment(fragment: Fragment){
        frame_preferences.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_preferences, fragment)
        // Each call adds a back stack entry, and onResume only fetches while no fragment is shown.
        transaction.addToBackStack(null)
        // Commits even after the state has been saved, which the asynchronous draft callback can
        // reach, so no exception is thrown, but the change may be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun onOptionClicked(
        selectedOption: RoomOptionsViewModel,
        button: CompoundButton
    ) {

    }

    override fun onRoomDraftInfoSuccess(draftInfo: StrDraftResponse) {
        // A false status shows nothing and leaves frame_preferences empty, so the next onResume
        // fetches the draft again.
        if(draftInfo.status){
            selectedPrefList = draftInfo.data.roomInformations.otherPreferencesValue

            changeFragment(StsOtherPrefsFragment.getInstance(selectedPrefList))

        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the draft only while no preferences fragment is shown yet.
        if (supportFragmentManager.findFragmentById(R.id.frame_preferences) == null)
            presenter.getDraftInfo(this, StsCreator.stsId.toString())
    }
}
