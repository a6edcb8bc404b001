/*
 * Binds the image-picker screen: it owns nine variables and four included child bindings, and
 * turns variable changes into visibility and value updates on its own views and on the children.
 * Each setter stores its value, ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags, runs only the blocks whose mask shares a bit
 * with them, and finally flushes each child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to the same four children.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class ActivityTedImagePickerBindingImpl extends ActivityTedImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: view slot 1 holds three includes bound to slots 2, 3 and 5, and view slot
        // 6 holds one include bound to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_done_button", "layout_selected_album_drop_down", "layout_ted_image_picker_content"},
            new int[] {2, 3, 5},
            new int[] {R.layout.layout_done_button, R.layout.layout_selected_album_drop_down, R.layout.layout_ted_image_picker_content});
        sIncludes.setIncludes(6,
            new String[] {"layout_done_button"},
            new int[] {7},
            new int[] {R.layout.layout_done_button});
        // Slots 8 to 11 are located by view ID; the other slots come from binding tags or from the
        // includes above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view_selected_album, 9);
        sViewsWithIds.put(R.id.rv_album_drop_down, 10);
        sViewsWithIds.put(R.id.rv_album, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTedImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTedImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.beltenor.ibilik.databinding.LayoutTedImagePickerContentBinding) bindings[5]
            , (com.beltenor.ibilik.databinding.LayoutSelectedAlbumDropDownBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.beltenor.ibilik.databinding.LayoutDoneButtonBinding) bindings[7]
            , (com.beltenor.ibilik.databinding.LayoutDoneButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.drawerLayout.setTag(null);
        // Registering each child as contained routes the child's own rebind requests through this
        // binding.
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutSelectedAlbumDropDown);
        // The LinearLayout at slot 1 has no public field; it is held only so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewBottom.setTag(null);
        setContainedBinding(this.viewDoneBottom);
        setContainedBinding(this.viewDoneTop);
        this.viewSelectedAlbumDropDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind flag, and every mask in executeBindings includes it, so
                // this rewrites every bound view. It also replaces the all-ones starting value of
                // mDirtyFlags. The children are invalidated too, because their state lives in
                // their own flags.
                mDirtyFlags = 0x200L;
        }
        viewDoneTop.invalidateAll();
        layoutSelectedAlbumDropDown.invalidateAll();
        layoutContent.invalidateAll();
        viewDoneBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children keep their own dirty state, so pending work in any included layout also counts
        // as pending here.
        return viewDoneTop.hasPendingBindings()
            || layoutSelectedAlbumDropDown.hasPendingBindings()
            || layoutContent.hasPendingBindings()
            || viewDoneBottom.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs match the ones each setter passes to notifyPropertyChanged. Boolean variables
        // are unboxed, so a null value for 53, 22 or 10 throws NullPointerException, and a wrong
        // type throws ClassCastException. Unknown IDs return false.
        if (50 == variableId) {
            setSelectedAlbum((com.beltenor.ibilik.view.custom.tedImagePicker.model.Album) variable);
        }
        else if (11 == variableId) {
            setButtonGravity((com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity) variable);
        }
        else if (53 == variableId) {
            setShowButton((boolean) variable);
        }
        else if (12 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setIsAlbumOpened((boolean) variable);
        }
        else if (10 == variableId) {
            setButtonDrawableOnly((boolean) variable);
        }
        else if (19 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared by every setter: ORs the variable's bit in under the lock, notifies observers of its
     * field ID, then schedules a rebind. Repeated calls before the rebind just set the same bit
     * again, so one pass handles them all.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setSelectedAlbum(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.model.Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        markDirty(0x1L, 50);
    }

    @Override
    public void setButtonGravity(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity ButtonGravity) {
        this.mButtonGravity = ButtonGravity;
        markDirty(0x2L, 11);
    }

    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        // Bit 0x4 shares the visibility block with buttonGravity; showing a button also needs a
        // gravity of TOP or BOTTOM.
        markDirty(0x4L, 53);
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        markDirty(0x8L, 12);
    }

    @Override
    public void setButtonBackground(@Nullable java.lang.Integer ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        markDirty(0x10L, 9);
    }

    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        markDirty(0x20L, 13);
    }

    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
        markDirty(0x40L, 22);
    }

    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        markDirty(0x80L, 10);
    }

    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        markDirty(0x100L, 19);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included layouts get the same owner, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewDoneTop.setLifecycleOwner(lifecycleOwner);
        layoutSelectedAlbumDropDown.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
        viewDoneBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock; a setter called during this pass marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the snapshot, and every block below reads these
        // locals.
        com.beltenor.ibilik.view.custom.tedImagePicker.model.Album selectedAlbum = mSelectedAlbum;
        com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity buttonGravity = mButtonGravity;
        boolean showButton = mShowButton;
        java.lang.String buttonText = mButtonText;
        java.lang.Integer buttonBackground = mButtonBackground;
        java.lang.Integer buttonTextColor = mButtonTextColor;
        boolean isAlbumOpened = mIsAlbumOpened;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.String imageCountFormat = mImageCountFormat;

        // 0x206 is buttonGravity, showButton and the full-rebind bit. Example: setShowButton(true)
        // alone gives 0x4, which hits this block but not 0x208, so the button text is not
        // rewritten.
        if ((dirtyFlags & 0x206L) != 0) {
            // the done button shows either under the toolbar or at the bottom
            boolean showTop = showButton && buttonGravity == com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity.TOP;
            boolean showBottom = showButton && buttonGravity == com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity.BOTTOM;
            // With showButton false, or a gravity other than TOP or BOTTOM (including null), both
            // locations end up GONE.
            this.viewDoneTop.getRoot().setVisibility(showTop ? android.view.View.VISIBLE : android.view.View.GONE);
            // The bottom button is hidden through its ConstraintLayout container at slot 6,
            // whereas the top one is hidden through the included layout's root.
            this.viewBottom.setVisibility(showBottom ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Each button property is pushed into both done-button children, whichever one is
            // visible.
            this.viewDoneTop.setText(buttonText);
            this.viewDoneBottom.setText(buttonText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.viewDoneTop.setBackground(buttonBackground);
            this.viewDoneBottom.setBackground(buttonBackground);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.viewDoneTop.setTextColor(buttonTextColor);
            this.viewDoneBottom.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.viewDoneTop.setButtonDrawableOnly(buttonDrawableOnly);
            this.viewDoneBottom.setButtonDrawableOnly(buttonDrawableOnly);
        }
        // These calls only set values on the drop-down child; executeBindingsOn below runs that
        // child's pending bindings in this same pass.
        if ((dirtyFlags & 0x201L) != 0) {
            this.layoutSelectedAlbumDropDown.setSelectedAlbum(selectedAlbum);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutSelectedAlbumDropDown.setIsOpened(isAlbumOpened);
            // The drop-down container at slot 4 follows isAlbumOpened directly: true shows it,
            // false removes it with GONE.
            this.viewSelectedAlbumDropDown.setVisibility(isAlbumOpened ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.layoutSelectedAlbumDropDown.setImageCountFormat(imageCountFormat);
        }
        // Children are flushed last so that values written into them above are applied in this
        // pass rather than waiting for their own rebind.
        executeBindingsOn(viewDoneTop);
        executeBindingsOn(layoutSelectedAlbumDropDown);
        executeBindingsOn(layoutContent);
        executeBindingsOn(viewDoneBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAlbum
        flag 1 (0x2L): buttonGravity
        flag 2 (0x4L): showButton
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): buttonBackground
        flag 5 (0x20L): buttonTextColor
        flag 6 (0x40L): isAlbumOpened
        flag 7 (0x80L): buttonDrawableOnly
        flag 8 (0x100L): imageCountFormat
        flag 9 (0x200L): null
    flag mapping end*/
}
