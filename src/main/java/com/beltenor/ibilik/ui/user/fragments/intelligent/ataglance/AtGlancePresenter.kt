/*
 * Feeds the at-a-glance view. Appointments come from a fragment-scoped
 * MyAppointmentThumbnailViewModel that is seeded with DummyUtils data.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.ataglance

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.DummyUtils
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel

class AtGlancePresenter(atGlance: AtGlanceView) : BasePresenter<AtGlanceView>(atGlance) {

    fun getAtGlanceContent(fragment: AtGlanceFragment) {
        getBookmarks(fragment)
        // Observing with the fragment as lifecycle owner delivers lists only while it is active;
        // the !! throws if the LiveData emits null.
        ViewModelProviders.of(fragment).get(MyAppointmentThumbnailViewModel::class.java)
            .getMyAppointmentList(DummyUtils.generateDummyMyAppointments()).observe(fragment, Observer { myPropertyList ->
                view.getMyAppointments(myPropertyList!!)
            })
    }

    fun getBookmarks(fragment: AtGlanceFragment) {

    }
}
