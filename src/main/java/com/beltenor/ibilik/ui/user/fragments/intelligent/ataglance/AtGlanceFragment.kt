/*
 * Shows the at-a-glance screen: afterViews asks AtGlancePresenter for content, and the presenter
 * answers through the AtGlanceView callbacks, which bind lists to RecyclerViews. The fragment also
 * serves as the click listener handed to each adapter, so item taps come back to its listener
 * methods. Currently only bookmarks and appointments are bound to views.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.ataglance

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.AppointmentAdapter
import com.beltenor.ibilik.view.adapters.BookMarkAdapter
import com.beltenor.ibilik.view.listeners.intelligent.AppointmentListener
import com.beltenor.ibilik.view.listeners.intelligent.BookMarkListener
import com.beltenor.ibilik.view.listeners.intelligent.FavoriteListener
import com.beltenor.ibilik.view.listeners.intelligent.MyNotesListener
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.FavoriteContentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyNotesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

import java.util.ArrayList

class AtGlanceFragment : BaseFragmentMVP<AtGlancePresenter>(), AtGlanceView, BookMarkListener, AppointmentListener, FavoriteListener,
    MyNotesListener, View.OnClickListener {


    lateinit var mLayoutManager: LinearLayoutManager
    var loading = false

    companion object {


        fun newInstance(): AtGlanceFragment {
            return AtGlanceFragment()
        }
    }

    override fun instantiatePresenter(): AtGlancePresenter {
        return AtGlancePresenter(this)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_intelligent_atglance

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    override fun afterViews() {
        // Passes the fragment itself so the presenter can use it as ViewModel scope and lifecycle
        // owner.
        presenter.getAtGlanceContent(this)

    }

    /**
     * Each call builds a fresh layout manager and adapter, replacing whatever list was bound
     * before.
     */
    override fun getBookMarkedProperties(bookmarkList: ArrayList<BookMarkedThumbnailViewModel>) {
        requireView().findViewById<RecyclerView>(R.id.rv_bookmarked).layoutManager =
            GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_bookmarked).adapter = BookMarkAdapter(bookmarkList, this)
        // Tells the RecyclerView that its own size does not change when the adapter's contents
        // change, which lets it skip re-measuring on updates.
        requireView().findViewById<RecyclerView>(R.id.rv_bookmarked).setHasFixedSize(true)
    }

    override fun getMyAppointments(myAppointmentLIst: ArrayList<MyAppointmentThumbnailViewModel>) {
        // Appointments scroll vertically in a single column, without reversed layout.
        requireView().findViewById<RecyclerView>(R.id.rv_myappointment).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_myappointment).adapter = AppointmentAdapter(myAppointmentLIst, this)
        requireView().findViewById<RecyclerView>(R.id.rv_myappointment).setHasFixedSize(true)
    }

    override fun getFavoriteContents(favoriteContentList: ArrayList<FavoriteContentThumbnailViewModel>) {
    }

    override fun getMyNotes(myNotesList: ArrayList<MyNotesThumbnailViewModel>) {
    }

    override fun onClick(p0: View?) {
    }

    override fun onAppointmentClicked(position: Int, imageView: ImageView, imageUrl: String) {

    }

    /**
     * The snackbar is anchored to the tapped image, which lets Snackbar find a suitable parent
     * view; position and imageUrl are ignored here.
     */
    override fun onBookMarkClicked(position: Int, imageView: ImageView, imageUrl: String) {
        val SnackBarText = "Coming soon..."
        val SnackBarTime = Snackbar.LENGTH_SHORT
        Snackbar.make(imageView, SnackBarText, SnackBarTime).show()
    }

    override fun onFavoriteClicked(position: Int, imageView: ImageView, imageUrl: String) {

    }

    override fun MyNotesClicked(position: Int, imageView: ImageView, imageUrl: String) {

    }

    fun loadList(resultList: ArrayList<PropertyListingViewModel>) {}

    fun notifyDataChanged() {

    }
}
