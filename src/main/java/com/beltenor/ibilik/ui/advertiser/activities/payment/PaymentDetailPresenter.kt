/*
 * Drives the advertiser's payment-details screen by fetching data through the ApiPaymentDetail
 * singleton and writing results into the activity's views. Country and channel choices arrive
 * first and go to the view; the saved payment record then lets setUserSelection pick matching
 * spinner entries and show or hide input groups. Each channel choice switches the bank, email,
 * name and account groups on or off through setChannelListener, which also swaps in that channel's
 * bank list. uploadPaymentInfo reads the spinners and text fields back, so it needs all three
 * spinners holding CustomSpinnerAdapter instances with a selected item. State shared with the
 * activity goes through its fields mPhotoDeleted, encodedImage, mChannel and mBankName.
 */
package com.beltenor.ibilik.ui.advertiser.activities.payment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiPaymentDetail
import com.beltenor.starcore.models.advertiser.models.payment.getpayment.PaymentGetResponse
import com.beltenor.starcore.models.advertiser.models.payment.selections.PaymentSelectionResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

import java.io.IOException

/**
 * Each API call gets an anonymous callback that forwards its result to the view held by
 * BasePresenter, so results come back asynchronously instead of being returned.
 */
class PaymentDetailPresenter(view: PaymentDetailView) : BasePresenter<PaymentDetailView>(view) {

    fun getPaymentSelections(activity: PaymentDetailActivity) {
        ApiPaymentDetail.getInstance().getPaymentSelections(activity = activity,
            callBack = object : ApiPaymentDetail.PaymentSelectionsCallBack {
                override fun getSelections(data: PaymentSelectionResponse) {
                    // Country entries are built with GuestModel(country, value, "", ""), while
                    // channelMap is keyed by item.country. A repeated country name in the response
                    // therefore adds a second country entry but overwrites the earlier channel
                    // list in the map.
                    val countryList = arrayListOf<GuestModel>()
                    val channelMap = hashMapOf<String, ArrayList<GuestModel>>()
                    for (item in data.data) {
                        countryList.add(GuestModel(item.country, item.value, "", ""))
                        val channels = arrayListOf<GuestModel>()
                        // Channels keep the response order; each one carries its display flags and
                        // bank list into its GuestModel.
                        item.channels.map {
                            val guestModel = GuestModel(
                                it.name,
                                it.value,
                                it.showEmailInput,
                                it.showBankList,
                                it.showAccNumberInput,
                                it.showAccNameInput,
                                it.bankList
                            )
                            channels.add(guestModel)
                        }
                        channelMap[item.country] = channels
                    }
                    // The country list is handed over before the channel map, so the view receives
                    // the countries first.
                    view.getCountryList(countryList)
                    view.getChannelList(channelMap)

                }
            })
    }

    /**
     * The whole response is forwarded untouched; the view decides what to show and when to call
     * setUserSelection and hideDetails.
     */
    fun getPaymentInfo(activity: PaymentDetailActivity) {
        ApiPaymentDetail.getInstance().getPaymentInfo(activity = activity,
            callback = object : ApiPaymentDetail.GetPaymentCallback {
                override fun getPaymentInfo(detail: PaymentGetResponse) {
                    view.getPaymentInfo(detail = detail)
                }

            })
    }


    /**
     * Each spinner value sent is the mobile field of the model at the spinner's selected position,
     * not the shown text. Every field is read whatever its visibility, so a hidden bank spinner or
     * empty hidden text field is still sent. imageDeleted comes from mPhotoDeleted, which
     * loadImage resets to 0.
     */
    fun uploadPaymentInfo(activity: PaymentDetailActivity) {
        ApiPaymentDetail.getInstance().updatePaymentInfo(
            activity = activity,
            imageDeleted = activity.mPhotoDeleted,
            country = (activity.findViewById<Spinner>(R.id.sp_payment_details_country_value)
                .adapter as CustomSpinnerAdapter).itemList[activity.findViewById<Spinner>(R.id.sp_payment_details_country_value).selectedItemPosition].mobile,
            channel = (activity.findViewById<Spinner>(R.id.sp_payment_details_channel_value)
                .adapter as CustomSpinnerAdapter).itemList[activity.findViewById<Spinner>(R.id.sp_payment_details_channel_value).selectedItemPosition].mobile,
            monchaEmail = activity.findViewById<EditText>(R.id.et_payment_details_email_value).text.toString(),
            monchaImage = activity.encodedImage,
            bankName = (activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value)
                .adapter as CustomSpinnerAdapter).itemList[activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).selectedItemPosition].mobile,
            accountName = activity.findViewById<EditText>(R.id.et_payment_details_name_value).text.toString(),
            accountNumber = activity.findViewById<EditText>(R.id.et_payment_details_account_value).text.toString(),
            callback = object : ApiPaymentDetail.GetUpdatePaymentCallback {
                override fun paymentUpdated(detail: EditRoomLocationResponse) {
                    view.paymentDetailUpdated(message = detail.message)
                }

                // Upload reacts only to paymentUpdated; this callback is left empty because only
                // removePaymentDetailImage uses it.
                override fun imageRemoved(detail: EditRoomLocationResponse) {
                }

            })
    }


    // Rotates the bitmap according to the EXIF orientation stored in the photo file
    @Throws(IOException::class)
    fun getRotatedBitmap(photoPath: Uri, bitmap: Bitmap): Bitmap {
        val exifInterface: ExifInterface
        var rotatedBitmap = bitmap
        // photoPath.path is only the path part of the Uri, so the EXIF data is read from that
        // filesystem path, and an unreadable file raises the IOException declared above.
        exifInterface = ExifInterface(photoPath.path)
        val orientation =
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Only the three pure rotations are handled. Undefined, normal and mirrored orientations,
        // and a missing tag (which defaults to ORIENTATION_UNDEFINED), all return the input bitmap
        // unchanged.
        rotatedBitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            else -> bitmap
        }
        return rotatedBitmap
    }

    /**
     * The input bitmap is recycled, so callers must use only the returned bitmap. For example,
     * rotating a 400x300 image by 90 degrees yields a 300x400 bitmap and leaves the 400x300 one
     * unusable.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        // Passing true turns on bilinear filtering while the matrix is applied.
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    fun loadImage(activity: PaymentDetailActivity, url: String, isDisplay: Boolean) {
        // Memory and disk caching are both skipped, so an image replaced at the same URL is
        // fetched fresh. The same drawable serves as placeholder and error image.
        Glide.with(activity).asBitmap().load(url)
            .apply(RequestOptions().placeholder(R.drawable.colored_circle).error(R.drawable.colored_circle))
            .apply(RequestOptions().skipMemoryCache(true))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(activity.findViewById<ImageView>(R.id.iv_payment_trusted))
        // The flag is reset as soon as the load is started, not when it finishes, so the next
        // upload reports the image as kept.
        activity.mPhotoDeleted = 0
    }


    /**
     * Each of the four flags on the selected channel drives three views together: title, input and
     * divider. A flag compared with == true counts null as false, so it hides its group. The
     * listener also fires when the adapter is set or setSelection is called in code, not only on
     * user taps.
     */
    fun setChannelListener(activity: PaymentDetailActivity) {
        activity.findViewById<Spinner>(R.id.sp_payment_details_channel_value)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowBankList == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<TextView>(R.id.tv_payment_details_bank_title).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowBankList == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<View>(R.id.v_bank).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowBankList == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<TextView>(R.id.tv_payment_details_email_title).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowEmailInput == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<EditText>(R.id.et_payment_details_email_value).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowEmailInput == true)
                        View.VISIBLE else View.GONE

                activity.findViewById<View>(R.id.v_email).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowEmailInput == true)
                        View.VISIBLE else View.GONE

                activity.findViewById<TextView>(R.id.tv_payment_details_name_title).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccNameInput == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<EditText>(R.id.et_payment_details_name_value).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccNameInput == true)
                        View.VISIBLE else View.GONE

                activity.findViewById<View>(R.id.v_name).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccNameInput == true)
                        View.VISIBLE else View.GONE

                activity.findViewById<TextView>(R.id.tv_payment_details_account_title).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccountNumber == true)
                        View.VISIBLE else View.GONE
                activity.findViewById<EditText>(R.id.et_payment_details_account_value).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccountNumber == true)
                        View.VISIBLE else View.GONE

                activity.findViewById<View>(R.id.v_account).visibility =
                    if ((adapterView?.adapter as CustomSpinnerAdapter).itemList[position].mShowAccountNumber == true)
                        View.VISIBLE else View.GONE


                // Must run after the bank spinner's visibility is set above. The bank adapter is
                // replaced only for channels that show a bank list, and replacing it drops any
                // bank selection already made; the saved account's bank is selected again when the
                // new list holds it.
                if (activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).visibility == View.VISIBLE) {
                    // Only the channel entry's bank list feeds the new adapter, so each channel
                    // can offer its own banks.
                    val banks = (adapterView?.adapter as CustomSpinnerAdapter).itemList[position].bankListAsModel
                    activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).adapter =
                            CustomSpinnerAdapter(
                                activity,
                                banks,
                                false
                            )
                    // indexOfFirst gives -1 when the saved bank is missing, and then the new
                    // adapter's default selection stays. For example, if mBankName matches the
                    // third bank, index 2 is selected.
                    val savedBank = banks.indexOfFirst { it.mobile == activity.mBankName }
                    if (savedBank >= 0) activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).setSelection(savedBank)
                }
            }

            // Nothing is done when the selection is cleared, so the visibility from the last
            // selection stays.
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }


    /**
     * Fills the form from a saved record. The three spinners must already hold
     * CustomSpinnerAdapter instances, or the casts below fail. Visibility here follows the saved
     * record's plain Boolean flags, and the channel listener may change it again when it fires for
     * the restored channel.
     */
    fun setUserSelection(
        activity: PaymentDetailActivity,
        data: com.beltenor.starcore.models.advertiser.models.payment.getpayment.Data
    ) {
        activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).visibility =
            if (data.showBankList) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_bank_title).visibility =
            if (data.showBankList) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.v_bank).visibility =
            if (data.showBankList) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_email_title).visibility =
            if (data.showEmailInput) View.VISIBLE else View.GONE
        activity.findViewById<EditText>(R.id.et_payment_details_email_value).visibility =
            if (data.showEmailInput) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.v_email).visibility =
            if (data.showEmailInput) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_name_title).visibility =
            if (data.showAccNameInput) View.VISIBLE else View.GONE
        activity.findViewById<EditText>(R.id.et_payment_details_name_value).visibility =
            if (data.showAccNameInput) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.v_name).visibility =
            if (data.showAccNameInput) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_account_title).visibility =
            if (data.showAccNumberInput) View.VISIBLE else View.GONE
        activity.findViewById<EditText>(R.id.et_payment_details_account_value).visibility =
            if (data.showAccNumberInput) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.v_account).visibility =
            if (data.showAccNumberInput) View.VISIBLE else View.GONE

        // For example, if the country adapter holds three items and only the second has mobile
        // equal to data.country, setSelection(1) runs once and the others are skipped.
        val country = data.country
        // Country, channel and bank are matched on mobile, the same field uploadPaymentInfo sends.
        // The loops do not stop at a match, so with duplicates the last
        // match wins, and with no match the spinner keeps its current selection.
        for (countryEntry in (activity.findViewById<Spinner>(R.id.sp_payment_details_country_value).adapter as CustomSpinnerAdapter).itemList.withIndex()) {
            val model = countryEntry.value
            if (model.mobile == country)
                activity.findViewById<Spinner>(R.id.sp_payment_details_country_value).setSelection(countryEntry.index)
            else
                continue
        }

        // When the country listener later replaces the channel adapter, it selects mChannel in the
        // new list.
        val channel = data.channel
        activity.mChannel = channel
        for (channelEntry in (activity.findViewById<Spinner>(R.id.sp_payment_details_channel_value).adapter as CustomSpinnerAdapter).itemList.withIndex()) {
            val model = channelEntry.value
            if (model.mobile == channel)
                activity.findViewById<Spinner>(R.id.sp_payment_details_channel_value).setSelection(channelEntry.index)
            else
                continue
        }

        // This matches against whatever adapter the bank spinner holds at this moment. When the
        // channel listener later replaces it, it selects mBankName in the new list.
        val bankName = data.bankName
        activity.mBankName = bankName
        for (bankEntry in (activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).adapter as CustomSpinnerAdapter).itemList.withIndex()) {
            val model = bankEntry.value
            if (model.mobile == bankName)
                activity.findViewById<Spinner>(R.id.sp_payment_details_bank_value).setSelection(bankEntry.index)
            else
                continue
        }
    }


    /**
     * Verify title, date and status are shown or hidden together. The safe calls skip any of these
     * views that the current layout does not contain.
     */
    fun hideDetails(activity: PaymentDetailActivity, paymentDetails: PaymentGetResponse) {
        activity.findViewById<TextView>(R.id.tv_payment_details_date_value)?.visibility =
            if (paymentDetails.data.showVerifyStatus)
                View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_status_value)?.visibility =
            if (paymentDetails.data.showVerifyStatus)
                View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tv_payment_details_verify_title)?.visibility =
            if (paymentDetails.data.showVerifyStatus)
                View.VISIBLE else View.GONE
    }

    /**
     * Only imageRemoved is forwarded; the view learns of the removal from that call, and
     * paymentUpdated is ignored here.
     */
    fun removePaymentDetailImage(activity: PaymentDetailActivity) {
        ApiPaymentDetail.getInstance().removePaymentDetailImage(activity, object : ApiPaymentDetail.GetUpdatePaymentCallback {
            override fun imageRemoved(detail: EditRoomLocationResponse) {
                view.paymentDetailImageRemoved()
            }

            override fun paymentUpdated(detail: EditRoomLocationResponse) {
            }
        })
    }


    /**
     * True only when camera, read-storage and write-storage are all granted. One denial makes the
     * camera path unavailable.
     */
    fun checkPermission(act: Activity): Boolean {
        val camera = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
        val readStorage = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStorage = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return camera == PackageManager.PERMISSION_GRANTED && readStorage == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The gallery path needs only the two storage permissions, not the camera.
     */
    fun checkGalleryPermission(act: Activity): Boolean {
        val readStorage = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStorage = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return readStorage == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED
    }

    /**
     * All three permissions are requested together, even ones already granted. The distinct
     * request code lets the activity's permission result handler tell this request apart from the
     * gallery one.
     */
    fun requestPermission(act: Activity) {
        if (!checkPermission(act)) {
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 84
            )
        }
    }

    /**
     * Storage-only request under its own request code, sent only when checkGalleryPermission
     * reports a missing grant.
     */
    fun requestGalleryPermission(act: Activity) {
        if (!checkGalleryPermission(act)) {
            ActivityCompat.requestPermissions(act,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 85)
        }
    }
}
