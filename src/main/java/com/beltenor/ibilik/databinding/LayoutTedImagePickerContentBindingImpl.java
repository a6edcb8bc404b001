/*
 * Binds the picker's main content: a fast scroller, the media grid, a strip of picked media and
 * the container around that strip. Only the container's visibility is bound, computed from the
 * select type and the list of picked items. The other views are exposed through the superclass.
 * Setters mark their bits and request a rebind, and executeBindings recomputes the visibility
 * whenever any bit is set.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class LayoutTedImagePickerContentBindingImpl extends LayoutTedImagePickerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 go to views that have ids only. Slot 0, the root, and slot 1 come from
        // tags, giving the five slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fast_scroller, 2);
        sViewsWithIds.put(R.id.rv_selected_media, 3);
        sViewsWithIds.put(R.id.rv_media, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTedImagePickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTedImagePickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.tedImagePicker.base.FastScroller) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viewSelectedMedia is the view whose visibility executeBindings sets, so its tag is
        // cleared like the root's.
        this.viewSelectedMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and mask 0x7 in executeBindings covers it along
                // with both variables.
                mDirtyFlags = 0x4L;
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
        // Ids 49 and 25 map to the two setters, and other ids return false. The List cast is
        // unchecked, so elements that are not Uri are not caught here.
        boolean variableSet = true;
        if (49 == variableId) {
            setSelectType((com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType) variable);
        }
        else if (25 == variableId) {
            setItems((java.util.List<android.net.Uri>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectType(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType SelectType) {
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable java.util.List<android.net.Uri> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a mid-pass setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType selectType = mSelectType;
        java.util.List<android.net.Uri> items = mItems;

        // Any change, whether 0x1, 0x2 or a refresh, recomputes the single visibility. For
        // example, MULTI with two picked items gives VISIBLE, while MULTI with an empty or null
        // list, or any other select type, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // the strip of picked images shows in multi mode once something is picked
            boolean showSelected = selectType == com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType.MULTI
                    && items != null && !items.isEmpty();
            this.viewSelectedMedia.setVisibility(showSelected ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectType
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
