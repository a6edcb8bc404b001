/*
 * Binds one RoomListingViewModel to a search-history row. The model is set through
 * setSearchhistory or setVariable, which mark a dirty bit and ask for a rebind. executeBindings
 * later reads the model's display strings into six text views and decides which four of them are
 * shown. The bits in mDirtyFlags are the only shared state, and each method here that touches them
 * locks the instance, so a setter called during a binding pass queues another pass. No observable
 * fields are tracked, so changes inside the same view model only appear after the variable is set
 * again or invalidateAll is called.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

public class RoomSearchHistoryDataBindingImpl extends RoomSearchHistoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no bound expression; the search-history type label goes
        // to slot 7 of the bindings array, reaches the parent as a plain reference and is never
        // updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_history_type, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomSearchHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, finding bound views by
        // their layout tags and the id-only view through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomSearchHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own field order, so the slot indices are not
        // sequential; for example slot 4 becomes the bathroom text and slot 1 the date text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view; slot 7 is skipped because
        // it was found by id, not by tag.
        this.mboundView0.setTag(null);
        this.tvSearchBathroom.setTag(null);
        this.tvSearchBedroom.setTag(null);
        this.tvSearchCarpark.setTag(null);
        this.tvSearchHistoryDate.setTag(null);
        this.tvSearchHistoryPrice.setTag(null);
        this.tvSearchHistoryTerm.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits with flag 1, which still
                // falls inside the 0x3 mask tested in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass rather than writing the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled, and any other id returns false so the caller can
        // tell the variable does not belong to this layout; a value of the wrong type for this id
        // fails the cast with ClassCastException.
        if (48 == variableId) {
            setSearchhistory((RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchhistory(@Nullable RoomListingViewModel Searchhistory) {
        this.mSearchhistory = Searchhistory;
        synchronized(this) {
            // Flag 0 marks a new view model; ORing keeps a pending full invalidation instead of
            // dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the bindable model changed before
        // the rebind runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no tracked field changed, which matches the local field count of 0
        // passed to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs while
            // views are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchhistoryMUseName = null;
        java.lang.String searchhistoryMLocationDisplay = null;
        java.lang.String searchhistoryMDateDisplay = null;
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel searchhistory = mSearchhistory;
        java.lang.String searchhistoryMAboutYourSelf = null;
        java.lang.String searchhistoryMPriceDisplay = null;
        java.lang.String searchhistoryMRoomType = null;
        boolean searchhistoryAbout = false;
        boolean searchhistoryRoomType = false;
        int tvSearchBathroomVisibleGoneSearchhistoryAbout = 0;
        int tvSearchBedroomVisibleGoneSearchhistoryRoomType = 0;
        int tvSearchHistoryTermVisibleGoneSearchhistoryMLocationDisplay = 0;
        int tvSearchHistoryPriceVisibleGoneSearchhistoryMPriceDisplay = 0;
        boolean searchhistoryMLocationDisplayEmpty = false;
        boolean searchhistoryMPriceDisplayEmpty = false;

        // Either bit in 0x3 leads to the same full refresh: a new view model (0x1) or
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and both booleans stay false. The
                // bedroom and bathroom texts then end up visible but empty, while the price and
                // term texts are gone, because TextUtils.isEmpty treats null as empty.
                if (searchhistory != null) {
                    // read searchhistory.roomType
                    searchhistoryRoomType = searchhistory.getRoomType();
                    // read searchhistory.mUseName
                    searchhistoryMUseName = searchhistory.getMUseName();
                    // read searchhistory.mDateDisplay
                    searchhistoryMDateDisplay = searchhistory.getMDateDisplay();
                    // read searchhistory.mPriceDisplay
                    searchhistoryMPriceDisplay = searchhistory.getMPriceDisplay();
                    // read searchhistory.about
                    searchhistoryAbout = searchhistory.getAbout();
                    // read searchhistory.mRoomType
                    searchhistoryMRoomType = searchhistory.getMRoomType();
                    // read searchhistory.mLocationDisplay
                    searchhistoryMLocationDisplay = searchhistory.getMLocationDisplay();
                    // read searchhistory.mAboutYourSelf
                    searchhistoryMAboutYourSelf = searchhistory.getMAboutYourSelf();
                }
            // The higher bits only record which branch of each condition was taken, as listed in
            // the flag mapping; writing the views tests only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                // The sense is inverted: roomType true later hides the bedroom text with GONE, so
                // it takes no space, and false shows it.
                if(searchhistoryRoomType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // about works the same way for the bathroom text: true gives GONE and false gives
                // VISIBLE.
                if(searchhistoryAbout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read searchhistory.roomType ? View.GONE : View.VISIBLE
                tvSearchBedroomVisibleGoneSearchhistoryRoomType = ((searchhistoryRoomType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(searchhistory.mPriceDisplay)
                searchhistoryMPriceDisplayEmpty = android.text.TextUtils.isEmpty(searchhistoryMPriceDisplay);
                // read searchhistory.about ? View.GONE : View.VISIBLE
                tvSearchBathroomVisibleGoneSearchhistoryAbout = ((searchhistoryAbout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(searchhistory.mLocationDisplay)
                searchhistoryMLocationDisplayEmpty = android.text.TextUtils.isEmpty(searchhistoryMLocationDisplay);
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null price string hides the price text; for example "" gives GONE
                // while "500" gives VISIBLE.
                if(searchhistoryMPriceDisplayEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The term text follows the location string the same way: null or "" hides it, and
                // any other text shows it.
                if(searchhistoryMLocationDisplayEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(searchhistory.mPriceDisplay) ? View.GONE : View.VISIBLE
                tvSearchHistoryPriceVisibleGoneSearchhistoryMPriceDisplay = ((searchhistoryMPriceDisplayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(searchhistory.mLocationDisplay) ? View.GONE : View.VISIBLE
                tvSearchHistoryTermVisibleGoneSearchhistoryMLocationDisplay = ((searchhistoryMLocationDisplayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility and text are written in the same pass, so a hidden view still receives its
        // text, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSearchBathroom.setVisibility(tvSearchBathroomVisibleGoneSearchhistoryAbout);
            this.tvSearchBedroom.setVisibility(tvSearchBedroomVisibleGoneSearchhistoryRoomType);
            this.tvSearchHistoryPrice.setVisibility(tvSearchHistoryPriceVisibleGoneSearchhistoryMPriceDisplay);
            this.tvSearchHistoryTerm.setVisibility(tvSearchHistoryTermVisibleGoneSearchhistoryMLocationDisplay);
            // The view names do not match the model fields they show. The bathroom view shows
            // mAboutYourSelf, the bedroom view mRoomType and the carpark view mUseName, so check
            // these pairs before changing either side.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchBathroom, searchhistoryMAboutYourSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchBedroom, searchhistoryMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchCarpark, searchhistoryMUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryDate, searchhistoryMDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryPrice, searchhistoryMPriceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryTerm, searchhistoryMLocationDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchhistory
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(searchhistory.mPriceDisplay) false
        flag 3 (0x8L): TextUtils.isEmpty(searchhistory.mPriceDisplay) true
        flag 4 (0x10L): searchhistory.about false
        flag 5 (0x20L): searchhistory.about true
        flag 6 (0x40L): searchhistory.roomType false
        flag 7 (0x80L): searchhistory.roomType true
        flag 8 (0x100L): TextUtils.isEmpty(searchhistory.mLocationDisplay) false
        flag 9 (0x200L): TextUtils.isEmpty(searchhistory.mLocationDisplay) true
    flag mapping end*/
}
