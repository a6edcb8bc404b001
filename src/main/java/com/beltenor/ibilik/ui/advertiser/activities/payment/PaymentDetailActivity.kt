/*
 * Shows and edits an advertiser's payment account, including a proof photo. afterViews wires the
 * clicks and asks the presenter for the selection data. getChannelList stores the
 * country-to-channel map and then requests the saved account, which getPaymentInfo writes into the
 * fields and the image preview. Picking a country fills the channel spinner from that stored map.
 * A photo comes from the camera (request code 1) or the gallery (request code 2); onActivityResult
 * Base64-encodes it into encodedImage and passes its URI to the presenter for display.
 */
package com.beltenor.ibilik.ui.advertiser.activities.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import com.beltenor.starcore.models.advertiser.models.payment.getpayment.PaymentGetResponse

import kotlinx.android.synthetic.main.activity_payment_account_details.*

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PaymentDetailActivity: BaseActivityMVP<PaymentDetailPresenter>(), PaymentDetailView,
        View.OnClickListener {

    /**
     * Channel lists keyed by country name, replaced as a whole by getChannelList before the saved
     * account is requested.
     */
    var channelsCountries = HashMap<String, ArrayList<GuestModel>>()
    var mImageBitmap: Bitmap? = null
    /**
     * Camera output path, stored with a "file:" prefix so Uri.parse in onActivityResult yields a
     * file URI; it is put in the saved state so it survives if the activity is recreated while the
     * camera app is open.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Compared with each channel's mobile value when the channel spinner is rebuilt; while it is
     * empty, no channel with a non-empty mobile value matches.
     */
    var mChannel: String? = ""
    var mCountryValues: String? = ""
    var mBankName: String? = null
    /**
     * Base64 image text: the server copy after getPaymentInfo, the new photo after
     * onActivityResult, or an empty string after the remove button.
     */
    var encodedImage = ""
    /**
     * Starts at 0 and becomes 1 when the remove button is tapped; nothing in this class sets it
     * back.
     */
    var mPhotoDeleted = 0



    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The "photo_path" key must match the one read in onRestoreInstanceState.
        outState.putString("photo_path", mCurrentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mCurrentPhotoPath = savedInstanceState.getString("photo_path")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_account_details
    }

    override fun instantiatePresenter(): PaymentDetailPresenter {
        return PaymentDetailPresenter(this)
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        iv_payment_trusted.setOnClickListener(this)
        btn_payment_save.setOnClickListener(this)
        fl_trusted_photo_frame.setOnClickListener(this)
        iv_trusted_remove.setOnClickListener(this)
        // Starts loading the spinner data; getChannelList continues the chain by asking for the
        // saved account.
        presenter.getPaymentSelections(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun getCountryList(countries: ArrayList<GuestModel>) {
        sp_payment_details_country_value.adapter = CustomSpinnerAdapter(this, countries, false)
        sp_payment_details_country_value.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, total: Long) {
                // Channels are looked up by the selected country's name. Every country in the
                // spinner needs an entry in channelsCountries, or the `!!` throws. The saved
                // account's channel (mChannel) is selected again when the new list holds it.
                val channels = channelsCountries[(adapterView?.adapter as CustomSpinnerAdapter).getItemList()[position].name]!!
                sp_payment_details_channel_value.adapter = CustomSpinnerAdapter(this@PaymentDetailActivity, channels, false)
                val savedChannel = channels.indexOfFirst { it.mobile == mChannel }
                if (savedChannel >= 0) sp_payment_details_channel_value.setSelection(savedChannel)
                presenter.setChannelListener(this@PaymentDetailActivity)
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

    }

    override fun getChannelList(channels: HashMap<String,ArrayList<GuestModel>>) {
        channelsCountries = channels
        // The saved account is requested only after the map is stored, so the country lookup in
        // getCountryList has data by the time the account fills in.
        presenter.getPaymentInfo(this)
    }

    override fun getPaymentInfo(paymentDetail: PaymentGetResponse) {
        // The presenter applies the saved selections before the text fields and status labels are
        // filled.
        presenter.setUserSelection(this, paymentDetail.data)
        et_payment_details_email_value.setText(paymentDetail.data.email)
        et_payment_details_account_value.setText(paymentDetail.data.accountNumber)
        et_payment_details_name_value.setText(paymentDetail.data.accountName)
        tv_payment_details_status_value.text = paymentDetail.data.statusString
        tv_payment_details_date_value.text = paymentDetail.data.dateString
        tv_payment_details_verified_date_value.text = paymentDetail.data.mVerifiedDate
        tv_payment_details_reason_value.text = paymentDetail.data.rejectReason
        presenter.hideDetails(this, paymentDetail)
        // Keeps the server's Base64 string, the same field that a new photo or removal later
        // overwrites.
        encodedImage = paymentDetail.data.image
        val imageBytes = Base64.decode(paymentDetail.data.image, Base64.DEFAULT)
        // Glide decodes the raw bytes into the preview; an empty string decodes to zero bytes.
        Glide.with(this).asBitmap().load(imageBytes).into(iv_payment_trusted)
        // The remove button appears only when the server returned a non-empty image string.
        iv_trusted_remove.visibility = if(paymentDetail.data.image.isNotEmpty()){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun paymentDetailUpdated(msg: String) {
        DialogUtils.singleButtonDialog(this,"", msg, DialogUtils.APP_EXIT)
    }

    override fun paymentDetailImageRemoved(){
        // Finishing and then starting the same intent opens a fresh copy of this screen, so the
        // data loads again.
        finish()
        startActivity(intent)
    }

    override fun onClick(view: View?) {
        // Branches are chosen by comparing the clicked view with each synthetic view reference.
        when(view){
            iv_back -> {
                finish()
            }
            iv_payment_trusted, fl_trusted_photo_frame -> {
                selectImage()
            }
            btn_payment_save -> {
                presenter.uploadPaymentInfo(this)
            }
            iv_trusted_remove -> {
                // The preview and the encoded image are cleared, and the flag records that the
                // photo was removed.
                encodedImage = ""
                mPhotoDeleted = 1
                iv_payment_trusted.setImageDrawable(null)
            }
        }
    }

    private fun selectImage() {
        val items = arrayOf<CharSequence>(getString(R.string.tv_take_photo), getString(R.string.tv_from_gallery), getString(R.string.tv_cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.tv_add_photo)
        // The chosen label is compared with the string resources, so each branch runs by the text
        // of the tapped entry; cancel only dismisses.
        builder.setItems(items,  { di, item ->
            when {
                items[item] == getString(R.string.tv_take_photo) -> {
                    di.dismiss()
                    takePicture()
                }
                items[item] == getString(R.string.tv_from_gallery) -> {
                    di.dismiss()
                    chooseFromGallery()
                }
                items[item] == getString(R.string.tv_cancel) -> {
                    di.dismiss()
                }
            }
        })
        builder.show()
    }

    private fun takePicture() {
        // Without permission, it only requests it; after a grant, onRequestPermissionsResult
        // reopens the chooser dialog.
        if(!presenter.checkPermission(this)) {
            presenter.requestPermission(this)
        }else{
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With no app that handles the capture intent, nothing happens.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                var image: File? = null
                try {
                    image = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }
                if (image != null) {
                    // The camera app gets a content URI from the app's file provider, which grants it
                    // write access to this one file.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(this, image))
                    // Request code 1 routes the result to the camera branch of onActivityResult.
                    startActivityForResult(takePictureIntent, 1)
                }
            }
        }


    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The prefix is "JPEG_", then the timestamp, then "_"; createTempFile adds a unique part
        // and ".jpg".
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        )
        // The "file:" prefix is added here, so the bitmap load later reads this exact file.
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }

    private fun chooseFromGallery() {
        if(!presenter.checkGalleryPermission(this)) {
            presenter.requestGalleryPermission(this)
        }else{
            // The external media store is used when that storage is mounted; otherwise the
            // internal store is used.
            val intent = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            } else {
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            }
            intent.putExtra("return-data", true)
            // Sets the same URI again, together with an image MIME type, so the picker offers
            // images.
            intent.setDataAndType(intent.data, "image/*")
            startActivityForResult(intent, 2)
        }

    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // Any result other than OK, including a cancel, shows the same toast for both request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == 1) {
                val photoPath = mCurrentPhotoPath
                // A null path means the capture file was never recorded, for example when the
                // saved state was lost, so it shows an error and stops.
                if (photoPath == null) {
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                    return
                }
                try {
                    mImageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(photoPath))
                    // The full-size bitmap is read from the capture file and turned upright by the
                    // presenter before it is stored.
                    var rotatedBitmap = presenter.getRotatedBitmap(Uri.parse(photoPath), mImageBitmap!!)
                    // The rotated bitmap is inserted into the media store, and its new content URI
                    // is used both for encoding and for the preview.
                    val path = MediaStore.Images.Media.insertImage(contentResolver, rotatedBitmap, "Title", null)
                    val resultUri = Uri.parse(path)
                    encodedImage = AppUtils.encodeImage(resultUri, this)
                    presenter.loadImage(this,resultUri.toString(), false)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }
            } else if (reqCode == 2) {
                try {
                    // The gallery returns the picked image's URI in the result data, which is
                    // encoded and shown directly.
                    val resultUri = data!!.data
                    encodedImage = AppUtils.encodeImage(resultUri, this)
                    presenter.loadImage(this, resultUri.toString(), false)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.didnt_pick_image), Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Code 84 needs the first two results both granted; then the photo source dialog opens
            // again.
            84 -> {
                if (grantResults.isNotEmpty()) {
                    val cameraPermission: Boolean = (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    val writePermission: Boolean = (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    if (cameraPermission && writePermission) {
                        Snackbar.make(findViewById<View>(android.R.id.content),
                                "Permission added", Snackbar.LENGTH_LONG).show()
                        selectImage()
                    }
                }
                return
            }
            85 -> {
                // Code 85 needs only the first result granted; then the gallery picker opens
                // again.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(findViewById<View>(android.R.id.content),
                    "Permission added", Snackbar.LENGTH_LONG).show()
                    chooseFromGallery()
                }
            }
        }
    }

}
