/*
 * Fills a related-property row from the NewPropertyRelatedViewModel in mRelated. Only the
 * thumbnail is bound: it goes through PropertyImageBindingAdapter.setImageUrl into ivMain. Three
 * TextViews are found by id and handed to the parent constructor, but nothing here writes to them.
 * setRelated and invalidateAll record work as bits in mDirtyFlags and schedule executeBindings.
 * executeBindings takes and clears those bits under the object's lock before reading the model.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Writes the related property's thumbnail into ivMain.
 */
public class RelatedNewPropertyBindingImpl extends RelatedNewPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views here are found by their resource id, not by a binding tag. Each value is the
        // view's slot in the array mapBindings fills; slot 0 is the root and slot 1 is ivMain.
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RelatedNewPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the image and the three TextViews mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RelatedNewPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and ivMain are bound views, so only their tags are cleared; the TextViews
        // were reached by id.
        this.ivMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: a full redraw already covers a replaced
                // model.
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
        // Id 39 is the only variable accepted here; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (39 == variableId) {
            setRelated((com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelated(@Nullable com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel Related) {
        this.mRelated = Related;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits may be set at once, and
            // the 0x3 mask below reacts to either.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setRelated call that arrives after this point sets
            // 0x1 again and is handled in the next pass.
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel related = mRelated;
        java.lang.String relatedRelatedImageThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (related != null) {
                    relatedRelatedImageThumb = related.getRelatedImageThumb();
                }
        }
        // Example: flags 0x1 with related null write nothing. Flags 0x1 with a model read
        // getRelatedImageThumb and pass it on, even when that value is null.
        if ((dirtyFlags & 0x3L) != 0 && related != null) {
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, relatedRelatedImageThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): related
        flag 1 (0x2L): null
    flag mapping end*/
}
