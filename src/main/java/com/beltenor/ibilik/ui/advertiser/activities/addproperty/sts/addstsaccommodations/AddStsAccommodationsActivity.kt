/*
 * Shows the accommodations of the short-stay draft whose id is in StsCreator.stsId. Each time the
 * screen resumes, it asks the presenter for the draft again. If the response status is true, it
 * keeps the draft's accommodation list and shows it in a new StsAccommodationsFragment inside
 * frame_accommodations. If the status is false, the list and the fragment shown stay as they were.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.accommodations.StsAccommodationsFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.starcore.models.advertiser.models.strDraft.Accomodation
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

class AddStsAccommodationsActivity : BaseActivityMVP<AddStsAccommodationPresenter>(),
    AddStsAccommodationView,
    View.OnClickListener {

    /**
     * Starts empty and is only replaced after a successful draft load, so code that reads it
     * before then sees no items.
     */
    var accommodationList: List<Accomodation> = emptyList()

    override fun instantiatePresenter(): AddStsAccommodationPresenter {
        return AddStsAccommodationPresenter(this)
    }

    override fun afterViews() {

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    override fun onResume() {
        super.onResume()
        // The draft is fetched again on every resume, so the list reflects any changes made on
        // screens opened from here.
        presenter.getDraftInfo(this, StsCreator.stsId.toString())
    }

    override fun onRoomDraftInfoSuccess(draftInfo: StrDraftResponse) {
        // A response with status false is ignored, and no error is shown.
        if (draftInfo.status) {
            accommodationList = draftInfo.data.roomInformations.accomodations
            changeFragment(StsAccommodationsFragment.getInstance(accommodationList))
        }
    }

    fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_accommodations, fragment)
        // Each call adds one back-stack entry, so a reload swaps the fragment instead of stacking
        // it in place without history.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onClick(view: View?) {
        when (view) {
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
        }
    }

    /**
     * finish runs after the default back handling, so pressing back closes this screen even when
     * fragments are on the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_room_accommodations
    }
}
