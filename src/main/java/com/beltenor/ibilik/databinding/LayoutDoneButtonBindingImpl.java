/*
 * Binds a single text view used as a button from four variables: a background resource id, a text,
 * a text colour resource id and a flag that hides the text. Setters mark one bit each in
 * mDirtyFlags and request a rebind. executeBindings applies only the steps whose mask meets its
 * snapshot of those bits. Bit 0x10, set by invalidateAll from the constructor, meets every mask.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDoneButtonBindingImpl extends LayoutDoneButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public LayoutDoneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView itself, is all mapBindings has to fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDoneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is kept, because it alone reaches every step of
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 3, 10, 61 and 62 map to the four setters, and any other id returns false. A null for
        // the boolean flag throws on unboxing.
        boolean variableSet = true;
        if (3 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setButtonDrawableOnly((boolean) variable);
        }
        else if (61 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        // Flag 0x2 shares the text step with flag 0x4, so toggling drawable-only rewrites the text
        // even when the text itself is unchanged.
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets setters that run during this pass queue
        // their bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer background = mBackground;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.String text = mText;
        java.lang.Integer textColor = mTextColor;

        // The value is used as a drawable resource id. A null background skips the call, so the
        // view keeps whatever background it had.
        if ((dirtyFlags & 0x11L) != 0 && background != null) {
            this.mboundView0.setBackgroundResource(background);
        }
        // Mask 0x16 covers the flag, the text and a full refresh. For example, buttonDrawableOnly
        // true with text "OK" writes null and leaves the view without text.
        if ((dirtyFlags & 0x16L) != 0) {
            // a drawable-only button shows no text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, buttonDrawableOnly ? null : text);
        }
        if ((dirtyFlags & 0x18L) != 0 && textColor != null) {
            // textColor is a colour resource id, which getColorFromResource resolves against the
            // view's context before it is applied; a null value skips the step.
            this.mboundView0.setTextColor(getColorFromResource(this.mboundView0, textColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): buttonDrawableOnly
        flag 2 (0x4L): text
        flag 3 (0x8L): textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
