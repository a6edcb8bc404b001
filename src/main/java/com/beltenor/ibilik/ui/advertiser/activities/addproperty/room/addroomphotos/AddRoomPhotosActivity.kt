/*
 * Runs the screen where an advertiser adds, orders, tags, crops and removes room photos. Taps and
 * adapter callbacks go to AddRoomPhotosPresenter, and its results come back through the
 * AddRoomPhotosView methods. Uploads, removals, cover selection and loaded tags all end with a
 * getPhotos call, which replaces the adapter's items. The room id, chosen image type and camera
 * file path are kept in RoomRentalCreator, so onActivityResult can read them when the camera,
 * gallery or crop screen returns. A sticky CreateRoomListingBus event arrives when the activity
 * registers in onStart; the activity edits that event and posts it again, sticky, on back.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomphotos

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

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
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomRentalPhotoSelectAdapter
import com.beltenor.ibilik.view.advertiser.adapter.drag.DragManageAdapter
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.view.custom.camera2API.Converters
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_room_rental_photos.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRoomPhotosActivity : BaseActivityMVP<AddRoomPhotosPresenter>(), AddRoomPhotosView,
    View.OnClickListener, PhotoSelectListener {
    /**
     * Created in afterViews, and getPhotos uses it. A getPhotos callback that ran before
     * afterViews would throw on this uninitialized lateinit.
     */
    private lateinit var photoAdapter: RoomRentalPhotoSelectAdapter
    private var mCurrentPhotoPath: String? = null
    /**
     * Starts as a fresh event and is swapped for the sticky one delivered to onMessageEvent. Its
     * coverPhoto is then edited in place before the back button posts it again.
     */
    private var eventbus = CreateRoomListingBus()
    /**
     * Holds the latest list passed to getPhotos, replaced on every reload rather than merged.
     */
    var selectedPhotosViewModel = ArrayList<PhotoSelectViewModel>()

    var coverPhoto: Boolean = false
    var imagesFromApi = false

    /**
     * Id of the photo being re-cropped. Only the crop branch of onActivityResult sends it; camera
     * and gallery uploads pass an empty id.
     */
    private var photoID: String = ""
    /**
     * Image type for the crop upload. It is set to Other by the add button, by selectFunction, or
     * from the photo being edited.
     */
    private var photoTag: String = ""
    /**
     * Limit passed to chooseFromGallery. It stays 1 until getMaxPhoto replaces it.
     */
    private var maxPhotoAllowance = 1

    /**
     * Matches the clicked view by identity against fresh findViewById lookups, so each id must
     * resolve to the same view that afterViews registered.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.iv_next) -> {
                getPresenter().savePhotoSortOrder(this)
            }
            findViewById<ImageView>(R.id.iv_back) -> {
                // Posting sticky keeps the event stored, so a subscriber that registers later,
                // such as an earlier screen, still receives the current state.
                EventBus.getDefault().postSticky(eventbus)
                onBackPressed()
            }
            findViewById<ImageView>(R.id.iv_add_photo) -> {
                // The add button always uses the Other type. It is stored in RoomRentalCreator
                // because the camera and gallery branches of onActivityResult read it from there.
                photoTag = "Other"
                RoomRentalCreator.saveRoomImageType(photoTag)
                getPresenter().selectImage(this)
            }
        }
    }

    /**
     * Because the subscription is sticky, the last posted CreateRoomListingBus is delivered at
     * once on register and again on any later post, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
    }

    private fun setUpBus() {

        if (selectedPhotosViewModel.isEmpty() &&
            getPresenter().getCoverPhoto(selectedPhotosViewModel).length == 0
        ) {
            Snackbar.make(
                window.decorView.findViewById(android.R.id.content),
                "Please select cover photo",
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }
        eventbus.coverPhoto = "-"
        eventbus.classifiedPhotos = getPresenter().getPhotosAsString(selectedPhotosViewModel)
        EventBus.getDefault().postSticky(eventbus)


    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, and EventBus throws if an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_rental_photos

    }

    override fun instantiatePresenter(): AddRoomPhotosPresenter {
        return AddRoomPhotosPresenter(this)
    }

    /**
     * Wires the click targets, then sets up a two-column grid whose items can be dragged up, down,
     * left or right. Finally it asks for photo tags; once they reach getPhotoTagsFromApi, the
     * photos are loaded.
     */
    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_photo).setOnClickListener(this)
        // Starts empty; only getPhotos fills it.
        photoAdapter = RoomRentalPhotoSelectAdapter(this, ArrayList(), this, 1)
        rv_photo_select.layoutManager = GridLayoutManager(
            this,
            2, RecyclerView.VERTICAL, false
        )
        rv_photo_select.adapter = photoAdapter
        val callback = DragManageAdapter(
            photoAdapter,
            this,
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        )

        ItemTouchHelper(callback).attachToRecyclerView(rv_photo_select)
        rv_photo_select.setHasFixedSize(true)
        getPresenter().getPhotoTags(this)

        val window: Window = this.window
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.colorPrimary
        )

    }

    /**
     * Saves the type in two places because camera and gallery uploads read
     * RoomRentalCreator.roomImageType, while crop uploads read photoTag.
     */
    override fun selectFunction(imageType: String) {
        photoTag = imageType
        RoomRentalCreator.saveRoomImageType(photoTag)
        getPresenter().selectImage(this)
    }

    override fun takePhoto() {
        getPresenter().takePicture(this)
    }

    override fun chooseFromGallery() {
        getPresenter().chooseFromGallery(this, maxPhotoAllowance)
    }

    override fun currentPhotoPath(photoPath: String) {
        // Saved to RoomRentalCreator because request 1 in onActivityResult takes the file from
        // RoomRentalCreator.imagePath, not from mCurrentPhotoPath.
        RoomRentalCreator.saveImagePath(photoPath)
        mCurrentPhotoPath = photoPath

    }


    /**
     * Returns early on any result other than RESULT_OK. Request 1 encodes the file at
     * RoomRentalCreator.imagePath, request 2 encodes the Uri in the returned intent, and the crop
     * code encodes the cropped Uri. All three upload with true as the last argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        imagesFromApi = false
        when (requestCode) {
            1 -> {
                // Sends an empty id; only the crop branch sends photoID.
                getPresenter().uploadPhoto(
                    this,
                    RoomRentalCreator.roomId.toString(),
                    RoomRentalCreator.roomImageType.toString(),
                    getPresenter().encodeImageFromCamera(
                        Uri.parse(RoomRentalCreator.imagePath),
                        this
                    ),
                    "",
                    true
                )
            }
            2 -> {
                // If the intent carries no Uri, data?.data is null and is passed to encodeImage
                // unchanged.
                getPresenter().uploadPhoto(
                    this,
                    RoomRentalCreator.roomId.toString(),
                    RoomRentalCreator.roomImageType.toString(),
                    getPresenter().encodeImage(
                        data?.data,
                        this
                    ),
                    "",
                    true
                )
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {

                val result: CropImage.ActivityResult = CropImage.getActivityResult(
                    data
                )
                // Uses photoTag and photoID, which onPhotoEdit set before the crop screen opened,
                // rather than RoomRentalCreator.roomImageType.
                getPresenter().uploadPhoto(
                    this,
                    RoomRentalCreator.roomId.toString(),
                    photoTag,
                    getPresenter().encodeImageFromCamera(
                        result.uri,
                        this
                    ),
                    photoID,
                    true
                )
            }

            else -> {
            }
        }
    }

    /**
     * Request 84 needs both results granted and then takes a picture; request 85 needs the first
     * granted and then reopens the gallery. A denial does nothing and shows no message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            84 -> {
                if (grantResults.isNotEmpty()) {

                    val granted1 = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val granted2 = grantResults[1] == PackageManager.PERMISSION_GRANTED


                    if (granted1 && granted2) {
                        Snackbar.make(
                            window.decorView.findViewById(android.R.id.content),
                            "Permission added",
                            Snackbar.LENGTH_LONG
                        ).show()
                        getPresenter().takePicture(this)
                    }
                }
            }
            85 -> {
                if (grantResults.isNotEmpty()) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Snackbar.make(
                            window.decorView.findViewById(android.R.id.content),
                            "Permission added",
                            Snackbar.LENGTH_LONG
                        ).show()
                        chooseFromGallery()
                    }
                }
            }
        }
    }

    /**
     * Only passes the photo's id, type and room id to updatePhotoTag. photoTagUpdated is empty, so
     * the list is not reloaded after a tag change.
     */
    override fun onPhotoUpdated(photo: PhotoSelectViewModel) {
        getPresenter().updatePhotoTag(
            this,
            photo.imageId.toString(),
            photo.imageType,
            RoomRentalCreator.roomId.toString()
        )

    }

    override fun photoTagUpdated() {

    }

    /**
     * A drag changes nothing here; the order is sent only when Next calls savePhotoSortOrder.
     */
    override fun onPhotoDragged() {

    }

    /**
     * Copies the id and type before cropping, so the crop result in onActivityResult uploads under
     * this photo. The shown bitmap is written to a file, and that file is opened in the crop
     * screen.
     */
    override fun onPhotoEdit(photo: PhotoSelectViewModel, iv: ImageView) {
        photoID = photo.imageId.toString()
        photoTag = photo.imageType
        try {
            val drawable: Drawable = iv.drawable
            // This works only when the ImageView holds a BitmapDrawable. Any other drawable
            // throws, the catch logs it and tells the user, and no crop screen opens.
            var bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
            Converters.convertBitmapToFile(
                bitmap
            ) {
                // A padding ratio of 0 starts the crop window over the whole image.
                CropImage.activity(Uri.fromFile(it))
                    .setInitialCropWindowPaddingRatio(0f)
                    .start(this)
            }
        } catch (e: Exception) {
            Log.d(
                "Photo_Edit",
                "" + e.toString()
            )
            Snackbar.make(
                window.decorView.findViewById(android.R.id.content),
                "Unable to edit photo",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Uploads each Uri in order, and only the last upload gets true. For example, three images
     * give false, false, true, so one flag marks the end of the batch. An empty list uploads
     * nothing.
     */
    override fun showMultiSelectedImages(imageList: List<Uri>) {
        if (!imageList.isEmpty()) {
            for ((i, uri) in imageList.withIndex()) {
                getPresenter().uploadPhoto(
                    this,
                    RoomRentalCreator.roomId.toString(),
                    RoomRentalCreator.roomImageType.toString(),
                    getPresenter().encodeImage(
                        uri,
                        this
                    ),
                    "",
                    i == imageList.size - 1
                )
            }
        }
    }

    /**
     * Tags are cached in RoomRentalCreator before the photos are requested, so they are already
     * stored when the photo list arrives.
     */
    override fun getPhotoTagsFromApi(tags: Array<String>) {
        RoomRentalCreator.saveTags(tags)
        getPresenter().getPhotos(this, RoomRentalCreator.roomId.toString())
    }

    /**
     * After the sort order is saved, the next step is the presenter's tag check.
     */
    override fun photoSortUpdated() {
        getPresenter().checkPhotoTags(this)
    }

    override fun getPhotosDesc(desc: String) {
        val tvPointfifth: TextView = findViewById(R.id.tv_points_1)
        // Calling toString on the Spanned drops all markup, so tv_points_1 shows plain text only.
        tvPointfifth.text = Html.fromHtml(
            desc
        ).toString()
    }

    /**
     * Follows the same flow as the ImageView overload, but loads photo.originalImage through Glide
     * and adds a Done button to the crop screen. The crop opens only when the bitmap is ready. If
     * loading fails, onResourceReady never runs and nothing is shown, and errors inside it are
     * only logged.
     */
    override fun onPhotoEdit(photo: PhotoSelectViewModel) {
        photoID = photo.imageId.toString()
        photoTag = photo.imageType
        Glide.with(this)
            .asBitmap()
            .load(photo.originalImage)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {

                        Converters.convertBitmapToFile(resource) {
                            CropImage.activity(Uri.fromFile(it))
                                .setInitialCropWindowPaddingRatio(0f)

                                .setCropMenuCropButtonTitle("Done").start(
                                    this@AddRoomPhotosActivity
                                )
                        }
                    } catch (e: Exception) {
                        Log.d(
                            "Photo_Edit",
                            "" + e.toString()
                        )
                    }
                }

                // Nothing to release, because the bitmap is used only inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }

    override fun getMaxPhoto(maxPhotos: Int) {
        maxPhotoAllowance = maxPhotos

    }

    /**
     * Records the tapped photo's id as the event's cover before the options appear. It stays there
     * even if no cover is chosen, until an upload resets it to "-".
     */
    override fun onPhotoSelected(position: Int, photo: PhotoSelectViewModel) {
        eventbus.coverPhoto = photo.imageId.toString()
        getPresenter().showPhotoOptions(
            this,
            photo
        )

    }

    /**
     * The list refresh happens in photoRemoved, once the presenter reports back.
     */
    override fun onPhotoRemoved(photo: PhotoSelectViewModel) {
        getPresenter().removePhoto(
            this,
            photo.imageId.toString()
        )


    }

    override fun coverImageSelected() {

        Snackbar.make(
            window.decorView.findViewById(android.R.id.content),
            "Cover photo selected",
            Snackbar.LENGTH_SHORT
        ).show()
        // Reloads so the adapter shows the new cover, then sets the flag.
        getPresenter().getPhotos(this, RoomRentalCreator.roomId.toString())
        coverPhoto = true
    }

    /**
     * Replaces the field with photoList after clearing the old list. The adapter is cleared and
     * refilled only when rv_photo_select exists in the current layout.
     */
    override fun getPhotos(photoList: ArrayList<PhotoSelectViewModel>) {
        selectedPhotosViewModel.clear()
        selectedPhotosViewModel = photoList
        if (findViewById<RecyclerView>(R.id.rv_photo_select) != null) {

            Log.d(
                "PHOTO_SIZE_ACT",
                "" + photoList.size
            )
            photoAdapter.clearItems()
            photoAdapter.addMore(photoList)

        }
    }

    /**
     * Resets the event's cover to "-", sets coverPhoto and reloads the photos. The uploaded photo
     * object passed in is not read.
     */
    override fun photoUploaded(photoObject: PhotoSelectViewModel) {
        eventbus.coverPhoto = "-"
        coverPhoto = true
        getPresenter().getPhotos(this, RoomRentalCreator.roomId.toString())

    }

    override fun photoRemoved() {
        Snackbar.make(
            window.decorView.findViewById(android.R.id.content),
            "Photo removed",
            Snackbar.LENGTH_SHORT
        ).show()
        // The list is reloaded after every removal, so the grid shows the presenter's current
        // photos.
        getPresenter().getPhotos(this, RoomRentalCreator.roomId.toString())

    }

}
