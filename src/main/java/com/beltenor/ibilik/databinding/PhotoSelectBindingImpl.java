/*
 * Concrete binding for the photo-select item. It shows the model's image in ivPhotoSelect by
 * handing it to PhotoSelectBindingAdapter.setImageUrl, and rebinds whenever the model is set or
 * the binding is invalidated. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 a full
 * invalidation; executeBindings takes both under the object lock. ivRemovePhoto is only found, by
 * resource id, and receives no bound value.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public class PhotoSelectBindingImpl extends PhotoSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remove icon is found by id, in slot 2; slot 0 is the root layout and slot 1 is
        // the tagged image view.
        sViewsWithIds.put(R.id.iv_remove_photo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, enough for the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivPhotoSelect.setTag(null);
        // The root ConstraintLayout is kept here because the abstract parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 34 is accepted; it is also the id announced by notifyPropertyChanged in
        // setPhotoselect.
        if (34 == variableId) {
            setPhotoselect((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPhotoselect(@Nullable PhotoSelectViewModel Photoselect) {
        // A null model is accepted; the next pass then passes null to setImageUrl.
        this.mPhotoselect = Photoselect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets a setter called during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel photoselectImage = null;
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel photoselect = mPhotoselect;

        // Either bit passes the 0x3 mask; for example, 0x2 after invalidateAll gives 0x2 & 0x3 =
        // 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (photoselect != null) {
                    // read photoselect.image
                    photoselectImage = photoselect.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectBindingAdapter.setImageUrl(this.ivPhotoSelect, photoselectImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): photoselect
        flag 1 (0x2L): null
    flag mapping end*/
}
