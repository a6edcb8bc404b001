/*
 * Keeps two locally stored lists of bookmarked property ids in Paper and keeps them in step with
 * the server through ApiBookmark. Rental ids live under "rentalBookmarkid" and short-term rental
 * ids under "strBookmarkid". Reads treat a missing or empty entry as an empty list. Every add or
 * remove reads the list, changes it and writes it back under the same key. getAllBookmarkedIds
 * fills both lists from the server; the doBookmark overloads send a toggle and, when the server
 * answers, update the matching list and the bookmark icon, with mType 1 meaning rental and mType 2
 * short-term rental.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.adapters.MyPropertiesAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.starcore.calls.user.ApiBookmark
import com.beltenor.starcore.models.user.bookmarkids.BookmarkIdsResponse

import io.paperdb.Paper

class BookmarkUtils {

    /**
     * All members sit in the companion object, so they are called on the class without an
     * instance, and the two Paper keys are the only state they share.
     */
    companion object {

        /**
         * The first read only decides between a new empty list (stored value null or empty) and
         * the stored list from a second read, so callers never get null.
         */
        fun getRentalBookmarkIds(): ArrayList<String> {
            return if (Paper.book().read<ArrayList<String>>("rentalBookmarkid")
                    .isNullOrEmpty()
            ) ArrayList<String>() else {
                Paper.book().read<ArrayList<String>>("rentalBookmarkid")
            }
        }

        /**
         * Same null and empty rule as getRentalBookmarkIds, applied to the short-term key.
         */
        fun getStrBookmarkIds(): ArrayList<String> {
            return if (Paper.book().read<ArrayList<String>>("strBookmarkid").isNullOrEmpty()) ArrayList<String>()
            else {
                Paper.book().read<ArrayList<String>>("strBookmarkid")
            }
        }

        /**
         * Writes empty lists instead of deleting the keys; every reader treats an empty stored
         * list the same as a missing one.
         */
        fun clearBookmarks() {
            Paper.book().write("rentalBookmarkid", ArrayList<String>())
            Paper.book().write("strBookmarkid", ArrayList<String>())
        }

        /**
         * Empty ids and ids already present are ignored and nothing is written, so the list holds
         * each non-empty id at most once.
         */
        fun addRentalBookmark(mId: String) {
            val rentalBookmarkIds = getRentalBookmarkIds()
            if (mId.isNotEmpty() && !rentalBookmarkIds.contains(mId)) {
                rentalBookmarkIds.add(mId)
                Paper.book().write("rentalBookmarkid", rentalBookmarkIds)
            }
        }

        /**
         * Short-term counterpart of addRentalBookmark with the same empty and duplicate rules.
         */
        fun addStrBookmark(mId: String) {
            val strBookmarkIds = getStrBookmarkIds()
            if (mId.isNotEmpty() && !strBookmarkIds.contains(mId)) {
                strBookmarkIds.add(mId)
                Paper.book().write("strBookmarkid", strBookmarkIds)
            }
        }

        /**
         * Removes the matching entry and writes only when the id was present; an empty or unknown
         * id leaves storage untouched.
         */
        fun removeRentalBookmark(mId: String) {
            val rentalBookmarkIds = getRentalBookmarkIds()
            if (mId.isNotEmpty() && rentalBookmarkIds.contains(mId)) {
                rentalBookmarkIds.remove(mId)
                Paper.book().write("rentalBookmarkid", rentalBookmarkIds)
            }
        }

        /**
         * Short-term counterpart of removeRentalBookmark with the same rules.
         */
        fun removeStrBookmark(mId: String) {
            val strBookmarkIds = getStrBookmarkIds()
            if (mId.isNotEmpty() && strBookmarkIds.contains(mId)) {
                strBookmarkIds.remove(mId)
                Paper.book().write("strBookmarkid", strBookmarkIds)
            }
        }

        /**
         * Returns false when nothing is stored under the key, otherwise whether the list contains
         * the id by string equality, so "12" and "012" count as different ids.
         */
        fun isRentalBookmarked(mId: String): Boolean {
            if(Paper.book().read<ArrayList<String>>("rentalBookmarkid").isNullOrEmpty()) {
                return false
            }
            else {
                return if(Paper.book().read<ArrayList<String>>("rentalBookmarkid").contains(mId)) {
                    true
                }
                else {
                    return false;
                }
            }
        }

        /**
         * Short-term counterpart of isRentalBookmarked with the same null and empty handling.
         */
        fun isSTRBookmarked(mId: String): Boolean {
            if(Paper.book().read<ArrayList<String>>("strBookmarkid").isNullOrEmpty()) {
                return false
            }
            else {
                return if(Paper.book().read<ArrayList<String>>("strBookmarkid").contains(mId)) {
                    true
                }
                else {
                    return false;
                }
            }
        }

        /**
         * Merges the server's bookmark sets into the local lists through the add methods, which
         * skip ids already stored; local ids absent from the response are kept, and a failed
         * request changes nothing.
         */
        fun getAllBookmarkedIds(activity: Activity) {
            ApiBookmark.getInstance()
                .getBookmarkIds(true, activity, object : ApiBookmark.BookmarkIdsCallBack {
                    // Each id goes through toInt().toString(), so it is stored as integer text
                    // before the add methods check for duplicates.
                    override fun onBookmarkIdsSuccess(bookmarkList: BookmarkIdsResponse) {
                        //Set the bookmarked rental ids locally
                        for (n in bookmarkList.data.bookmarkedRental) addRentalBookmark(n.toInt().toString())

                        //set the bookmarked str ids locally
                        for (n in bookmarkList.data.bookmarkedStr) addStrBookmark(n.toInt().toString())
                    }

                    override fun onBookmarkIdsFailed() {
                    }
                })
        }

        /**
         * Sends a bookmark toggle and, once the server reports the resulting state, notifies the
         * listener first, then updates the matching local list and the icon. isDetail true picks
         * the white icons, false the filled and blue-border ones. mType values other than 1 and 2
         * send no request.
         */
        fun doBookmark(
            activity: Activity, mId: String, mImage: ImageView,
            mType: Int, isDetail: Boolean, listener: BookmarkListener
        ) {
            // Any mType other than 2 maps to "Rental", but only mType 1 and 2 reach a request
            // below.
            val searchType: String = if (mType == 2) "ShortTermRental" else "Rental"
            if (mType == 1) {
                ApiBookmark.getInstance().doBookMark(false, activity, mId, searchType,
                    object : ApiBookmark.BookMarkCallBack {
                        override fun onBookmarkSuccess(bookmarked: Boolean) {
                            listener.getBookmarkStatus(bookmarked)
                            // bookmarked is the state the server reports after the toggle, so the
                            // local list and icon follow the server, not the previous local value.
                            if (bookmarked) {
                                addRentalBookmark(mId)
                                mImage.setImageResource(
                                    if (!isDetail) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmarked_fill_white
                                )
                            } else {
                                removeRentalBookmark(mId)
                                mImage.setImageResource(
                                    if (!isDetail) R.drawable.ic_star_border_blue else R.drawable.ic_star_white
                                )
                            }
                        }
                    })
            } else if (mType == 2) {
                // Same flow as the rental branch, applied to the short-term list with the
                // "ShortTermRental" type.
                ApiBookmark.getInstance().doBookMark(false, activity, mId, searchType,
                    object : ApiBookmark.BookMarkCallBack {
                        override fun onBookmarkSuccess(bookmarked: Boolean) {
                            listener.getBookmarkStatus(bookmarked)
                            if (bookmarked) {
                                addStrBookmark(mId)
                                mImage.setImageResource(
                                    if (!isDetail) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmarked_fill_white
                                )
                            } else {
                                removeStrBookmark(mId)
                                mImage.setImageResource(
                                    if (!isDetail) R.drawable.ic_star_border_blue else R.drawable.ic_star_white
                                )
                            }
                        }
                    })
            }
        }

        /**
         * Variant without a listener, always using the non-detail icons: bookmarking fills the
         * icon, while unbookmarking also removes mView's row from the RecyclerView's adapter
         * before the local list is updated.
         */
        fun doBookmark(
            activity: Activity,
            mId: String,
            mImage: ImageView,
            mType: Int,
            mRecycler: RecyclerView,
            mView: PropertyThumbnailViewModel
        ) {
            if (mType == 1) {
                ApiBookmark.getInstance()
                    .doBookMark(false, activity, mId, "Rental", object : ApiBookmark.BookMarkCallBack {

                        override fun onBookmarkSuccess(bookmarked: Boolean) {
                            if (bookmarked) {
                                addRentalBookmark(mId)
                                mImage.setImageResource(R.drawable.ic_bookmark_filled)
                            } else {
                                // The cast throws ClassCastException if the RecyclerView holds any
                                // other adapter type, so this overload only works on lists backed
                                // by MyPropertiesAdapter.
                                val adapter = mRecycler.adapter as MyPropertiesAdapter
                                //Remove the item selected while unbookmarking
                                adapter.removeItem(mView)
                                removeRentalBookmark(mId)
                                mImage.setImageResource(R.drawable.ic_star_border_blue)
                            }
                        }
                    })
            } else if (mType == 2) {
                ApiBookmark.getInstance()
                    .doBookMark(false, activity, mId, "ShortTermRental",
                        object : ApiBookmark.BookMarkCallBack {
                            override fun onBookmarkSuccess(bookmarked: Boolean) {
                                if (bookmarked) {
                                    addStrBookmark(mId)
                                    mImage.setImageResource(R.drawable.ic_bookmark_filled)
                                } else {
                                    // Same cast and row removal as the rental branch, done before
                                    // the short-term list is updated.
                                    val adapter = mRecycler.adapter as MyPropertiesAdapter
                                    //Remove the item selected while unbookmarking
                                    adapter.removeItem(mView)
                                    removeStrBookmark(mId)
                                    mImage.setImageResource(R.drawable.ic_star_border_blue)
                                }
                            }
                        })
            }
        }

        fun initBookmarkedIds(){
        }

        fun setBookmarkIdsList(bookmarkArrays: ArrayList<String>) {

        }

    }
}
