/*
 * Collects who a short-stay booking is for, why it is made and the guest's details, then submits
 * the booking through a presenter. Check-in and check-out strings arrive as fragment arguments and
 * go to the presenter on every resume, which answers through getBookingDetails; that call binds
 * the view model into the data-binding layout. Clicks, the guest checkbox and the two spinners
 * fill bookingFor and purpose, and both must be non-empty before book-now reaches the presenter. A
 * returned booking id is stored in ShortStaySearchUtils and the host activity moves to the payment
 * option screen. Logged-out users get a login or register dialog instead.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookingDetailsDataBinding
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.booking.bookingpaymentoptions.BookingPaymentOptionFragment
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel
import com.beltenor.starcore.models.user.booking.guestinfo.Data
import com.beltenor.starcore.utils.CoreUtils
import kotlinx.android.synthetic.main.fragment_booking_details.*

class BookingDetailsFragment : BaseFragmentMVP<BookingDetailsPresenter>(), BookingDetailsView, View.OnClickListener, DialogUtils.GuestListPopupListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener
{
    // Created in onCreateView; getBookingDetails and getGuestInfo flush view model values into the
    // layout through it.
    lateinit var bookingDetailBinding:BookingDetailsDataBinding
    // Assigned only in getBookingDetails, so getGuestInfo and checking cb_guest throw
    // UninitializedPropertyAccessException if they run before details have loaded.
    lateinit var bookingDetailsViewModel: BookingDetailsViewModel
    // While false, onResume and getBookingDetails overwrite the guest fields with the logged-in
    // user's data; every click resets it to false.
    var isTermClicked:Boolean = false
    // Stays empty until a non-placeholder spinner item is picked in onItemSelected; book-now stops
    // with a snackbar while either this or purpose is empty.
    var bookingFor = ""
    var purpose = ""

    // The layout is inflated through data binding in onCreateView
    override fun getLayoutId(): Int {
        return -1
    }

    override fun instantiatePresenter():BookingDetailsPresenter {
        return BookingDetailsPresenter(this)
    }

    // The presenter wires the hyperlink and the spinners, and receives this fragment so that
    // spinner selections arrive in onItemSelected.
    override fun afterViews() {
        iv_back.setOnClickListener(this)
        iv_book_now.setOnClickListener(this)
        tv_existing_guest.setOnClickListener(this)
        cb_guest.setOnCheckedChangeListener(this)
        tv_view_calendar.setOnClickListener(this)
        presenter.setHyperLink(this)
        presenter.setSpinners(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        bookingDetailBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_booking_details,container,false)

        return bookingDetailBinding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from AuthenticationActivity reloads the details;
        // without arguments both dates are null.
        presenter.getBookingDetails(activity!!, arguments?.getString(DETAILS_CHECK_IN),arguments?.getString(DETAILS_CHECK_OUT))
        checkGuestButtons()

        if(AppUtils.isUserLogin(activity!!)&&!isTermClicked){
            // Reads the stored profile keys and falls back to an empty string when a key is
            // missing.
            et_guest_name.setText(AppPreference.getInstance(activity!!).getString("fullName",""))
            et_guest_mobile.setText(AppPreference.getInstance(activity!!).getString("mobileNo",""))
            et_guest_email.setText(AppPreference.getInstance(activity!!).getString("userEmail",""))
        }


    }

    override fun getBookingDetails(bookingDetails: BookingDetailsViewModel){
        bookingDetailsViewModel = bookingDetails
        // The view model is set before executePendingBindings so the layout shows it at once, not
        // on the next frame.
        bookingDetailBinding.bookingDetails = bookingDetailsViewModel
        bookingDetailBinding.executePendingBindings()
        Glide.with(activity!!).load(bookingDetails.coverPhoto).into(iv_unit_thumb)
        cb_agree.isChecked = false
        if(AppUtils.isUserLogin(activity!!)&&!isTermClicked){
            et_guest_name.setText(bookingDetailsViewModel.mGuestName)
            et_guest_email.setText(bookingDetailsViewModel.mGuestEmail)
            et_guest_mobile.setText(bookingDetailsViewModel.mGuestMobileNum)
            et_guest_passport.setText(bookingDetailsViewModel.mGuestNric)
            // If this changes the checkbox state, onCheckedChanged fires and refills the same four
            // fields from the view model.
            cb_guest?.isChecked = true
        }

    }

    fun checkGuestButtons(){
        cb_guest.visibility = View.VISIBLE
        tv_existing_guest.visibility = View.VISIBLE
    }

    override fun getGuestInfo(guestInfo: Data) {
        bookingDetailsViewModel.mGuestName = guestInfo.name
        bookingDetailsViewModel.mGuestEmail = guestInfo.emailAddress
        bookingDetailsViewModel.mGuestMobileNum = guestInfo.mobileNo
        bookingDetailsViewModel.mGuestNric = guestInfo.nric
        // Writes into the already bound view model, so it needs getBookingDetails to have run
        // first.
        bookingDetailBinding.executePendingBindings()

    }

    override fun getBookingId(bookingId: String) {
        // The id is stored before the switch so the payment option screen can read it from
        // ShortStaySearchUtils; the cast requires the host to be a BookingActivity.
        ShortStaySearchUtils.setBookingId(bookingId)
        (activity as BookingActivity).changeFragment(BookingPaymentOptionFragment())
    }

    override fun getGuestList(guestList: ArrayList<GuestModel>) {
        // The popup reports the chosen guest back through onGuestNameClick.
        DialogUtils.showGuestListPopup(activity!!,guestList,this)
    }

    override fun onGuestNameClick(guest: GuestModel) {
        et_guest_name.setText(guest.name)
        et_guest_email.setText(guest.email)
        et_guest_mobile.setText(guest.mobile)
        et_guest_passport.setText(guest.icnumber)
    }

    override fun onClick(view: View?) {
        isTermClicked = false
        when(view) {
            iv_back -> activity?.onBackPressed()
            iv_book_now -> {
                // Set before validation, so it stays true even when the snackbars below return
                // early.
                ShortStaySearchUtils.setIsLoginFromBooking(true)
                if(this.bookingFor.isEmpty())
                {
                    AppUtils.showSnack(activity!!,"Please select who are you booking for")
                    return
                }

                if(this.purpose.isEmpty())
                {
                    AppUtils.showSnack(activity!!,"Please select purpose of booking")
                    return
                }
                if(AppUtils.isUserLogin(activity!!))
                {

                    presenter.bookNow(
                        activity!!,
                        arguments?.getString(DETAILS_CHECK_IN),
                        arguments?.getString(DETAILS_CHECK_OUT),
                        bookingFor,purpose
                    )
                }else{

                    // The register button passes false and the login button passes true under the
                    // extra key "1"; both start AuthenticationActivity as a new task.
                    DialogUtils.twoButtonDialogWithCallback(activity!!,object :DialogUtils.PushLoginCallBack{
                        override fun onRegisterClick() {
                            val intent = Intent(activity, AuthenticationActivity::class.java)
                            intent.putExtra("1",false)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                        override fun onLoginClick() {
                            val intent = Intent(activity, AuthenticationActivity::class.java)
                            intent.putExtra("1",true)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                    }
                    )

                }
            }
            tv_existing_guest -> {
                ShortStaySearchUtils.setIsLoginFromBooking(true)
                // The guest list is fetched only when checkLoginStatus returns true.
                if(AppUtils.checkLoginStatus(activity!!))
                    presenter.getGuestLit(activity!!)
            }
            tv_view_calendar ->{AppUtils.showSnack(activity!!,getString(R.string.coming_soon))}
        }
    }

    override fun getBookingFailed(msg: String) {
        CoreUtils.showErrorDialog(activity!!,msg)
    }

    // The nested if/else binds its first else to isChecked, so checking fills the four fields from
    // the view model and unchecking clears them. A failed login check forces the box unchecked. If
    // it was checked, this listener runs once more, fails the check again and changes nothing.
    override fun onCheckedChanged(cb: CompoundButton?, isChecked: Boolean) {
       when(cb)
       {
           cb_guest ->  {
               if(AppUtils.checkLoginStatus(activity!!))
                    if (isChecked)
                    {
                        et_guest_name.setText(bookingDetailsViewModel.mGuestName)
                        et_guest_email.setText(bookingDetailsViewModel.mGuestEmail)
                        et_guest_mobile.setText(bookingDetailsViewModel.mGuestMobileNum)
                        et_guest_passport.setText(bookingDetailsViewModel.mGuestNric)
                    }
                   else
                    {
                        et_guest_name.text.clear()
                        et_guest_email.text.clear()
                        et_guest_mobile.text.clear()
                        et_guest_passport.text.clear()
                    }
               else
                   cb?.isChecked = false
           }

       }
    }

    // Reads adapter.selectedItemPosition rather than the position argument. An entry containing
    // the lowercase text "select" counts as a placeholder and returns early, so choosing it after
    // a real item keeps the earlier value.
    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (adapter?.id) {
            R.id.sp_booking_for ->
            {
                if(ShortStaySearchUtils.bookingFor.get(adapter!!.selectedItemPosition).contains("select"))
                    return
                else
                    bookingFor = ShortStaySearchUtils.bookingFor.get(adapter.selectedItemPosition)
            }
            R.id.sp_purpose ->
            {
                if(ShortStaySearchUtils.purpose.get(adapter!!.selectedItemPosition).contains("select"))
                    return
                else
                    this.purpose = ShortStaySearchUtils.purpose.get(adapter.selectedItemPosition)
            }
        }
    }

    // Leaving this empty keeps the last chosen bookingFor and purpose.
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    companion object {
        /**
         * These are the argument keys used by getInstance and read back in onResume and onClick;
         * they are var, so reassigning one changes the key on both sides.
         */
        var DETAILS_CHECK_IN = "checkIn"
        var DETAILS_CHECK_OUT = "checkOut"

        fun getInstance(
            checkIn: String,
            checkOut: String
        ): BookingDetailsFragment {
            val fragment = BookingDetailsFragment()
            val bundle = Bundle()
            bundle.putString(DETAILS_CHECK_IN, checkIn)
            bundle.putString(DETAILS_CHECK_OUT, checkOut)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The bundle is empty, so both date reads return null in onResume and onClick.
         */
        fun getInstance(): BookingDetailsFragment {
            val fragment = BookingDetailsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
