/*
 * Three adapters made from one generic BindingAdapter read the activity's shared state through
 * lambdas: albums, currentAlbum and the ordered selected list. Because of this, each refresh below
 * is a whole-list notifyDataSetChanged after that state changes. onCreate reads the limit extras,
 * wires the views, then loads albums before selectAlbum fills the grid. A tap on a grid cell or on
 * a clear button edits selected and then runs onSelectionChanged, which redraws the grid numbers,
 * the strip of picks and the layout's item list. onDone, or onDestroy when finishing, takes
 * pendingCallback out of TedImagePicker, so a callback is invoked at most once.
 */
package com.beltenor.ibilik.view.custom.tedImagePicker

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ActivityTedImagePickerBinding
import com.beltenor.ibilik.databinding.ItemAlbumBinding
import com.beltenor.ibilik.databinding.ItemGalleryMediaBinding
import com.beltenor.ibilik.databinding.ItemSelectedMediaBinding
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.TedImagePicker
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Album
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Media

/**
 * Lists the device's images by album (MediaStore), lets the user pick up to the maximum count and
 * hands the picked URIs to the TedImagePicker callback on done.
 */
class TedImagePickerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTedImagePickerBinding
    private var albums: List<Album> = emptyList()
    private var currentAlbum: Album? = null
    /**
     * Picked URIs in pick order; an item's index plus one is the number its grid cell shows.
     */
    private val selected = ArrayList<Uri>()
    /**
     * Stays Int.MAX_VALUE when the extra is absent, so the limit check in onMediaClick never
     * fires.
     */
    private var maxCount = Int.MAX_VALUE
    private var maxCountMessage: String? = null

    /**
     * The count is 0 while currentAlbum is null, so the !! below only runs after selectAlbum has
     * set an album.
     */
    private val mediaAdapter = BindingAdapter<ItemGalleryMediaBinding>(
        { currentAlbum?.mediaUris?.size ?: 0 },
        { inflater, parent -> ItemGalleryMediaBinding.inflate(inflater, parent, false) }) { b, position ->
        val media = currentAlbum!!.mediaUris[position]
        b.media = media
        // indexOf gives -1 for an image that is not picked, so selectedNumber is 0 then. The third
        // picked image shows 3.
        b.isSelected = media.uri in selected
        b.selectedNumber = selected.indexOf(media.uri) + 1
        b.selectType = SelectType.MULTI
        b.showZoom = false
        b.root.setOnClickListener { onMediaClick(media) }
    }

    private val selectedAdapter = BindingAdapter<ItemSelectedMediaBinding>(
        { selected.size },
        { inflater, parent -> ItemSelectedMediaBinding.inflate(inflater, parent, false) }) { b, position ->
        val uri = selected[position]
        b.uri = uri
        // Removes by URI and refreshes everything, because later picks move down by one: with [a,
        // b, c], clearing a makes b number 1 and c number 2.
        b.ivClear.setOnClickListener { selected.remove(uri); onSelectionChanged() }
    }

    private val albumAdapter = BindingAdapter<ItemAlbumBinding>(
        { albums.size },
        { inflater, parent -> ItemAlbumBinding.inflate(inflater, parent, false) }) { b, position ->
        val album = albums[position]
        b.album = album
        // Album is a data class, so this compares name, thumbnail and image list rather than
        // identity.
        b.isSelected = album == currentAlbum
        b.mediaCountText = album.mediaCount.toString()
        b.root.setOnClickListener { selectAlbum(album) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ted_image_picker)
        // A missing extra means no limit.
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, Int.MAX_VALUE)
        maxCountMessage = intent.getStringExtra(EXTRA_MAX_COUNT_MESSAGE)

        binding.buttonGravity = ButtonGravity.TOP
        binding.showButton = true
        binding.buttonText = getString(R.string.ted_image_picker_done)
        binding.buttonBackground = R.color.colorAccent
        binding.buttonTextColor = R.color.white
        binding.imageCountFormat = getString(R.string.ted_image_picker_count_format)
        // Both done views call onDone, so either button placement delivers the picks.
        binding.viewDoneTop.root.setOnClickListener { onDone() }
        binding.viewDoneBottom.root.setOnClickListener { onDone() }
        binding.viewSelectedAlbum.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // Toggles the drop-down; selectAlbum closes it again.
        binding.layoutSelectedAlbumDropDown.root.setOnClickListener { binding.isAlbumOpened = !binding.isAlbumOpened }

        binding.rvAlbum.layoutManager = LinearLayoutManager(this)
        // The drawer list and the drop-down share one adapter, so the single notify in selectAlbum
        // refreshes both.
        binding.rvAlbum.adapter = albumAdapter
        binding.rvAlbumDropDown.layoutManager = LinearLayoutManager(this)
        binding.rvAlbumDropDown.adapter = albumAdapter
        with(binding.layoutContent) {
            selectType = SelectType.MULTI
            // Three columns of images.
            rvMedia.layoutManager = GridLayoutManager(this@TedImagePickerActivity, 3)
            rvMedia.adapter = mediaAdapter
            rvSelectedMedia.layoutManager = LinearLayoutManager(this@TedImagePickerActivity, RecyclerView.HORIZONTAL, false)
            rvSelectedMedia.adapter = selectedAdapter
            // The scroller follows and drives the image grid, not the strip of picks.
            fastScroller.setRecyclerView(rvMedia)
        }

        // first() cannot fail: loadAlbums always puts the All album first, even when no images
        // exist.
        albums = loadAlbums()
        selectAlbum(albums.first())
    }

    /**
     * "All" first, then one album per bucket; images newest first.
     */
    private fun loadAlbums(): List<Album> {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        val media = ArrayList<Pair<String, Media>>()
        // A null cursor leaves media empty, which gives a single empty All album.
        contentResolver.query(contentUri, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0))
                // A null bucket name becomes "", so all such images end up in one album with an
                // empty name.
                media.add((cursor.getString(1) ?: "") to Media(uri, cursor.getLong(2)))
            }
        }
        // Sorts again in memory, newest first; the sort is stable, so images with equal dates keep
        // the query's order.
        media.sortByDescending { it.second.dateAddedSecond }
        val all = media.map { it.second }
        // groupBy keeps keys in first-seen order and items in list order. Buckets are therefore
        // ordered by their newest image, and each bucket's first item, its thumbnail, is its
        // newest. For dates 30 in A, 20 in B and 10 in A, the result is [A(30, 10), B(20)]. No
        // bucket is ever empty here.
        val buckets = media.groupBy({ it.first }, { it.second })
            .map { (name, items) -> Album(name, items.first().uri, items) }
        // The All thumbnail is null when there are no images.
        return listOf(Album(getString(R.string.ted_image_picker_album_all), all.firstOrNull()?.uri, all)) + buckets
    }

    private fun selectAlbum(album: Album) {
        currentAlbum = album
        binding.selectedAlbum = album
        // Picking an album closes both the drop-down and the drawer, whichever one it came from.
        binding.isAlbumOpened = false
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        albumAdapter.notifyDataSetChanged()
        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * Unpicking always works, even at the limit. A new pick at the limit only shows the message
     * and leaves selected as it was: with maxCount 3 and three picks, a fourth tap just shows the
     * toast.
     */
    private fun onMediaClick(media: Media) {
        if (media.uri in selected) {
            selected.remove(media.uri)
        } else if (selected.size >= maxCount) {
            Toast.makeText(this, maxCountMessage, Toast.LENGTH_SHORT).show()
            return
        } else {
            selected.add(media.uri)
        }
        onSelectionChanged()
    }

    private fun onSelectionChanged() {
        // Hands the layout a copy, so later edits of selected do not change the list it holds.
        binding.layoutContent.items = ArrayList(selected)
        mediaAdapter.notifyDataSetChanged()
        selectedAdapter.notifyDataSetChanged()
    }

    private fun onDone() {
        // Clears the shared slot before invoking. The callback thus runs at most once, and if it
        // starts a new picker, that picker's callback is not wiped.
        val callback = TedImagePicker.pendingCallback
        TedImagePicker.pendingCallback = null
        // The callback gets a copy, not the live list.
        callback?.invoke(ArrayList(selected))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only when finishing: a picker recreated on a configuration change keeps the callback.
        // Leaving with back drops it without calling it.
        if (isFinishing) TedImagePicker.pendingCallback = null
    }

    private class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds no list of its own; count, creation and binding go through lambdas, so each bind shows
     * the activity state of that moment.
     */
    private class BindingAdapter<B : ViewDataBinding>(
        private val count: () -> Int,
        private val create: (LayoutInflater, ViewGroup) -> B,
        private val bind: (B, Int) -> Unit
    ) : RecyclerView.Adapter<Holder<B>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(create(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) {
            bind(holder.binding, position)
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = count()
    }

    companion object {
        /**
         * Keys shared with TedImagePicker.Builder, which puts these extras into the starting
         * intent.
         */
        const val EXTRA_MAX_COUNT = "max_count"
        const val EXTRA_MAX_COUNT_MESSAGE = "max_count_message"
    }
}
