package com.beltenor.ibilik.model.user

/**
 * A bookmarked listing as a thumbnail: id, image, title and address.
 */
class BookMarkedThumbnail(bookmarkId: String, bookmarkImage: String, bookmarkTitle: String, bookmarkAddress: String) {
    var mBookmarkId: String = bookmarkId
    var mBookmarkImage: String = bookmarkImage
    var mBookmarkTitle: String = bookmarkTitle
    var mBookmarkAddress: String = bookmarkAddress
}
