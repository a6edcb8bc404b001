/*
 * Shows the rental preferences saved under the "Preference" key in Paper storage as a two-column
 * grid. It makes no network call and uses no presenter logic. When nothing is stored, it reveals
 * an empty-state message.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.preferences

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.FacilitiesAdapter
import io.paperdb.Paper

class PreferencesFragment :
    BaseFragmentMVP<PreferencesPresenter>(),
    PreferencesView {

    override fun instantiatePresenter(): PreferencesPresenter =
        PreferencesPresenter(this)

    override fun afterViews() {
        // When the key is absent, the empty default list is returned, so the empty message below
        // is shown.
        val rentalPreferences = Paper.book().read<Any>("Preference", emptyList<FacilitiesModel>()) as List<FacilitiesModel>

        view!!.findViewById<RecyclerView>(
            R.id.rv_preferences
        ).setLayoutManager(GridLayoutManager(activity!!, 2))
        view!!.findViewById<RecyclerView>(
            R.id.rv_preferences
        ).setAdapter(FacilitiesAdapter(rentalPreferences))
        view!!.findViewById<RecyclerView>(
            R.id.rv_preferences
        ).setHasFixedSize(true)

        // The message is only ever made visible here, never hidden again.
        if(rentalPreferences.isNullOrEmpty()){
            view!!.findViewById<TextView>(
                R.id.tv_empty_rental_preferences
            ).visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(): PreferencesFragment =
            PreferencesFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_room_rental_preferences
}
