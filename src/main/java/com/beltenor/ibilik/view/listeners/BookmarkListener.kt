package com.beltenor.ibilik.view.listeners

/**
 * Despite the get prefix this returns nothing; the result arrives as the argument.
 */
interface BookmarkListener {
    /*status of the bookmark process*/
    fun getBookmarkStatus(status: Boolean)
}
