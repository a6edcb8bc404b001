/*
 * Turns a GooglePlacesViewModel into a list row by copying its title and subtitle into two
 * TextViews and hiding the subtitle view when its text is empty. setPlaces sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under a lock; if either bit is set, it reads the model once and writes the two texts and the
 * subtitle's visibility. clMain and ivNext are only located by id here and are never written.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class GooglePlacesBindingImpl extends GooglePlacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GooglePlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root, the two bound TextViews and the two views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GooglePlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run even if setPlaces is never called. In that case
        // both texts are null and the subtitle is GONE, since an empty subtitle hides the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any earlier bits, and either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is handled, and other ids return false. A non-null value of the wrong type
        // makes the cast throw.
        if (35 == variableId) {
            setPlaces((com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaces(@Nullable com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel Places) {
        this.mPlaces = Places;
        synchronized(this) {
            // OR-ing in 0x1 keeps any full invalidation that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setPlaces call during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel places = mPlaces;
        boolean placesSubTitleIBoolean = false;
        java.lang.String placesTitle = null;
        int tvSubTitleAndroidVisibilityGoneTvSubTitleAndroidVisibilityVisible = 0;
        java.lang.String placesSubTitle1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (places != null) {
                    // read places.title
                    placesTitle = places.getTitle();
                    // read places.subTitle
                    placesSubTitle1 = places.getSubTitle();
                }


                // read TextUtils.isEmpty(places.subTitle)
                placesSubTitleIBoolean = android.text.TextUtils.isEmpty(placesSubTitle1);
            if((dirtyFlags & 0x3L) != 0) {
                if(placesSubTitleIBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(places.subTitle) ? View.GONE : View.VISIBLE
                tvSubTitleAndroidVisibilityGoneTvSubTitleAndroidVisibilityVisible = ((placesSubTitleIBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, placesSubTitle1);
            // Visibility is written on every pass, so a row that was hidden for an earlier model
            // is shown again when a later model has a subtitle.
            this.tvSubTitle.setVisibility(tvSubTitleAndroidVisibilityGoneTvSubTitleAndroidVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, placesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): places
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(places.subTitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(places.subTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
