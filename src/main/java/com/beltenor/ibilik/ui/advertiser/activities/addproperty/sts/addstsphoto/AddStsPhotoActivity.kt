/*
 * Manages the photo set of an STS listing, showing the photos in a two-column grid that can be
 * reordered by dragging. New photos come from the camera, the gallery or the crop screen, and
 * AddStsPhotoPresenter encodes and uploads each one. After an upload, removal or cover change the
 * activity asks the presenter for the list again, and getPhotos replaces the adapter's items. The
 * listing id, current image type, camera file path and tags live in StsCreator, which the result
 * paths read back. Startup is a chain: afterViews requests tags, and their arrival saves them and
 * triggers the first photo load, while a sticky CreateSTSListingBus carries listing state that is
 * reposted when leaving via back.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomRentalPhotoSelectAdapter
import com.beltenor.ibilik.view.advertiser.adapter.drag.DragManageAdapter
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.view.custom.camera2API.Converters
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_sts_add_photo.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddStsPhotoActivity: BaseActivityMVP<AddStsPhotoPresenter>(), AddStsPhotoView, View.OnClickListener,
    PhotoSelectListener {

    /**
     * Stored on each path report, but the camera result reads the path back from StsCreator
     * instead.
     */
    private var mCurrentPhotoPath: String? = null

    private lateinit var photoAdapter: RoomRentalPhotoSelectAdapter

    var coverPhoto = false
    var imagesFromApi = false

    /**
     * Replaced by the sticky CreateSTSListingBus delivered once onStart registers, so cover
     * changes are written onto the posted event object rather than onto this default.
     */
    private var eventbus = CreateSTSListingBus()

    /**
     * Replaced wholesale by getPhotos each time the presenter reloads the list.
     */
    var selectedPhotosViewModel = ArrayList<PhotoSelectViewModel>()


    /**
     * Set when editing starts and sent with the cropped upload in onActivityResult, which ties the
     * new image to the photo being edited.
     */
    private var photoID: String = ""
    private var photoTag: String = ""

    /**
     * Starts at 1 until getMaxPhotoAllowance delivers a value, and limits how many images the
     * gallery picker may return.
     */
    private var maxPhotoAllowance = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_sts_add_photo
    }

    override fun instantiatePresenter(): AddStsPhotoPresenter {
        return AddStsPhotoPresenter(this)
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        iv_next.setOnClickListener(this)

        // add photo
        iv_add_photo.setOnClickListener(this)


        // Starts empty, and items arrive only through getPhotos.
        photoAdapter = RoomRentalPhotoSelectAdapter(this, ArrayList(), this, 2)
        rv_photo_select.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        rv_photo_select.adapter = photoAdapter

        // drag image
        val dragListener = DragManageAdapter(this.photoAdapter, this,
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        // Dragging in all four directions suits the two-column grid, where a photo can move
        // sideways as well as between rows.
        val touchHelper = ItemTouchHelper(dragListener)
        touchHelper.attachToRecyclerView(rv_photo_select)
        rv_photo_select.setHasFixedSize(true)

        // Tags must load first, because getPhotoTagsFromApi saves them and only then requests the
        // photos.
        presenter.getPhotoTags(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    /**
     * Sticky delivery hands over the last posted CreateSTSListingBus as soon as this activity
     * registers, not just events posted later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        eventbus = event
    }

    /**
     * The early return with a snackbar needs both the list and presenter.getCoverPhoto of it to be
     * empty. Otherwise coverPhoto is set to "-", the photos are serialised into classifiedPhotos
     * and the event is posted sticky.
     */
    private fun setUpBus() {
        if (selectedPhotosViewModel.isEmpty()) {
            if (presenter.getCoverPhoto(selectedPhotosViewModel).isEmpty()) {
                Snackbar.make(findViewById(android.R.id.content), "Please select cover photo", Snackbar.LENGTH_SHORT).show()
                return
            }
        }

        eventbus.coverPhoto = "-"
        eventbus.classifiedPhotos = presenter.getPhotosAsString(selectedPhotosViewModel)

        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy, and EventBus throws on a second register of the same subscriber, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(view: View?) {
        if (view == iv_next) {
            // Saving the order calls back photoSortUpdated, which then has the presenter check the
            // tags.
            presenter.savePhotoSortOrder(this)

        } else if (view == iv_back) {
            // Reposting keeps the latest cover and photo state as the sticky event for whichever
            // screen subscribes next.
            EventBus.getDefault().postSticky(eventbus)
            onBackPressed()
        } else if (view == iv_add_photo) {
            // The camera and gallery upload paths read the image type from StsCreator, so "Other"
            // is stored there as well as locally.
            photoTag = "Other"
            StsCreator.saveRoomImageType("Other")
            presenter.selectImage(this)

        }
    }

    override fun onPhotoSelected(position: Int, photo: PhotoSelectViewModel) {
        // make selected photo as cover photo
        eventbus.coverPhoto = photo.imageId.toString()
        // The chosen id is already on the event before the options appear, and photoUploaded later
        // resets it to "-".
        presenter.showPhotoOptions(this, photo)
    }

    override fun onPhotoRemoved(photo: PhotoSelectViewModel) {
        presenter.removePhoto(this, photo.imageId.toString())
    }

    override fun onPhotoUpdated(photo: PhotoSelectViewModel) {
        presenter.updatePhotoTag(this, photo.imageId.toString(), photo.imageType,
            StsCreator.getStsId().toString())
    }

    override fun onPhotoEdit(photo: PhotoSelectViewModel, iv: ImageView) {
        photoTag = photo.imageType
        photoID = photo.imageId.toString()
        try {
            // The cast succeeds only for a BitmapDrawable. Any exception during the cast or
            // conversion ends in the empty catch, and no crop screen opens.
            val uri = (iv.drawable as BitmapDrawable).bitmap
            Converters.convertBitmapToFile(uri) { file ->
                CropImage
                    .activity(Uri.fromFile(file))
                    .also {
                        // A padding ratio of 0 makes the initial crop window cover the whole
                        // image.
                        it.setInitialCropWindowPaddingRatio(0f)
                    }
                    .start(this)
            }
            
        } catch (e: Exception) {

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Codes 84 and 85 are matched against the request codes used when the permissions were
        // asked for, and a denied permission leaves the screen unchanged.
        when (requestCode) {
            // camera and storage permission
            84 -> {
                if (grantResults.isNotEmpty()) {

                    // Index 0 is read as camera and index 1 as storage, following the order of the
                    // requested permissions, and both must be granted before the picture is taken.
                    val permissionCamera = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val permissionStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (permissionCamera && permissionStorage) {
                        Snackbar.make(findViewById(android.R.id.content), "Permission added", Snackbar.LENGTH_LONG).show()
                        presenter.takePicture(this)
                    }
                }
            }
            // gallery permission
            85 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Snackbar.make(findViewById(android.R.id.content), "Permission added", Snackbar.LENGTH_LONG).show()
                        chooseFromGallery()
                    }
                }

            }

        }


    }

    override fun selectFunction(imageType: String) {
        
        // imageType is ignored here, and uploads from this path take their type from
        // StsCreator.getRoomImageType in onActivityResult.
        presenter.selectImage(this)
    }

    override fun takePhoto() {
        presenter.takePicture(this)

    }

    override fun chooseFromGallery() {
        presenter.chooseFromGallery(this, maxPhotoAllowance)
    }

    override fun currentPhotoPath(photoPath: String) {
        // Kept in StsCreator as well, because the camera branch of onActivityResult reads it from
        // there.
        mCurrentPhotoPath = photoPath
        StsCreator.saveImagePath(photoPath)
    }

    override fun coverImageSelected() {
        Snackbar.make(findViewById(android.R.id.content), "Cover photo selected", Snackbar.LENGTH_SHORT).show()
        // Reloads the photo list so the grid reflects the new cover.
        presenter.getPhotos(this, StsCreator.getStsId().toString())
        coverPhoto = true
    }

    override fun getPhotos(photoList: ArrayList<PhotoSelectViewModel>) {
        selectedPhotosViewModel.clear()
        selectedPhotosViewModel = photoList
        // The synthetic view lookup yields null once the layout is gone, so a late reply only
        // updates the list and skips the adapter.
        if (rv_photo_select == null) {
            return
        }

        photoAdapter.clearItems()
        photoAdapter.addMore(photoList)
    }

    override fun photoUploaded(photoObject: PhotoSelectViewModel) {
        // A new upload clears the cover choice to "-" before the list is reloaded.
        eventbus.coverPhoto = "-"
        coverPhoto = true
        presenter.getPhotos(this, StsCreator.getStsId().toString())
    }

    override fun photoRemoved() {
        // reload photos data after operation is succeed
        Snackbar.make(findViewById(android.R.id.content), "Photo removed", Snackbar.LENGTH_SHORT).show()
        presenter.getPhotos(this, StsCreator.getStsId().toString())
    }

    override fun showMultiSelectedImages(imageList: List<Uri>) {
        if (imageList.isNotEmpty()) {
            // Each URI is uploaded on its own, and the last flag is true only for the final one;
            // three images send false, false, true.
            var index = 0
            imageList.forEach { uri ->
                presenter.uploadPhoto(
                    this, StsCreator.getStsId().toString(),
                    StsCreator.getRoomImageType().toString(), presenter.encodeImage(uri, this),
                    "", (index == imageList.size - 1)
                )
                index++
            }
        }

    }

    override fun getPhotoTagsFromApi(tags: Array<String>) {

        StsCreator.saveTags(tags)

        presenter.getPhotos(this, StsCreator.getStsId().toString())
    }

    override fun photoSortUpdated() {
        presenter.checkPhotoTags(this)
    }

    override fun photoTagUpdated() {

    }

    override fun getPhotosDesc(desc: String) {

        // Html.fromHtml parses the markup and toString drops the styling, leaving plain text.
        tv_points_1.text = Html.fromHtml(desc).toString()
    }

    override fun getMaxPhotoAllowance(maxPhoto: Int) {
        this.maxPhotoAllowance = maxPhoto
    }

    override fun onPhotoDragged() {
    }

    override fun onPhotoEdit(photo: PhotoSelectViewModel) {
        photoID = photo.imageId.toString()
        photoTag = photo.imageType
        // Loads photo.originalImage as a bitmap, writes it to a file and opens the crop screen
        // with a "Done" crop button. Load or conversion errors are only logged.
        Glide.with(this)
            .asBitmap()
            .load(photo.originalImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        Converters.convertBitmapToFile(resource) { file ->
                            CropImage
                                .activity(Uri.fromFile(file))
                                .also {
                                    it.setInitialCropWindowPaddingRatio(0f)
                                    it.setCropMenuCropButtonTitle("Done")
                                }
                                .start(this@AddStsPhotoActivity)
                        }
                    } catch (e: Exception) {
                        Log.d("Photo_Edit", e.toString())
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results do nothing, and imagesFromApi is cleared only for OK
        // results.
        if (resultCode != Activity.RESULT_OK) return

        imagesFromApi = false

        when (requestCode) {
            // photo taken with the camera
            1 -> {
                // For camera photos the file path comes from StsCreator, set earlier via
                // currentPhotoPath, and new photos send an empty id.
                presenter.uploadPhoto(this, StsCreator.getStsId().toString(),
                    StsCreator.getRoomImageType().toString(), presenter.encodeImageFromCamera(Uri.parse(StsCreator.getImagePath()), this), "", true)
            }
            // photo chosen from the gallery
            2 -> {

                // For a single gallery pick, data?.data is null when no URI came back and is
                // passed on as is.
                presenter.uploadPhoto(this, StsCreator.getStsId().toString(),
                    StsCreator.getRoomImageType().toString(), presenter.encodeImage(data?.data, this), "", true)
            }

            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)

                // For crops, the photoTag and photoID recorded when editing began are sent, so the
                // upload carries the edited photo's tag and id.
                presenter.uploadPhoto(this, StsCreator.getStsId().toString(),
                    photoTag, presenter.encodeImageFromCamera(result.uri, this), photoID, true)
            }
        }
    }


}
