/*
 * Implements the cover photo binding, whose only expression loads the model's image into
 * ivPlaceholder2 through PhotoSelectBindingAdapter.setImageUrl. setCoverselect and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock; when bit 0x1 or 0x2 is set, it reads getImage and passes the result to the
 * adapter. ivRemovePhoto and tvCoverPhotoSelected are looked up but never written here.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public class CoverSelectBindingImpl extends CoverSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so slots 2 and 3 become ivRemovePhoto and
        // tvCoverPhotoSelected; slot 0 is the root and slot 1 the placeholder image.
        sViewsWithIds.put(R.id.iv_remove_photo, 2);
        sViewsWithIds.put(R.id.tv_cover_photo_selected, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoverSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots, 0 to 3, hold the root plus the three exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoverSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlaceholder2.setTag(null);
        // The root ConstraintLayout is kept privately as mboundView0; its tag and the
        // placeholder's tag are cleared once both are stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still passes the 0x3 check in executeBindings, which forces a full
            // bind.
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
        // 18 matches the id that setCoverselect raises; any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setCoverselect((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoverselect(@Nullable PhotoSelectViewModel Coverselect) {
        // A null model is accepted; the next pass then calls setImageUrl with a null image.
        this.mCoverselect = Coverselect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // The flags are swapped out under the lock, so a setter that runs during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel coverselectImage = null;
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel coverselect = mCoverselect;

        if ((dirtyFlags & 0x3L) != 0) {
                // The adapter is called even when the model or its image is null, so
                // ivPlaceholder2 is handed a value on every pass; what null shows depends on the
                // adapter.
                if (coverselect != null) {
                    // read Coverselect.image
                    coverselectImage = coverselect.getImage();
                }


                // read PhotoSelectBindingAdapter.setImageUrl(ivPlaceholder2, Coverselect.image)
                com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectBindingAdapter.setImageUrl(this.ivPlaceholder2, coverselectImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coverselect
        flag 1 (0x2L): null
    flag mapping end*/
}
