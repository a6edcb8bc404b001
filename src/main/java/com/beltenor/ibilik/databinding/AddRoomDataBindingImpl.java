/*
 * Concrete binding for the room preview layout. A static table gives each view with an id a slot
 * number, mapBindings fills a 60-slot array from the inflated tree, and the constructor passes the
 * slots by position to AddRoomDataBinding so each typed field points at its view. It stores no
 * variables and tracks no observable fields, so the binding cycle reduces to dirty-flag
 * bookkeeping: the constructor marks the binding dirty and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots run from 0 to 59. Slot 0 is the root ConstraintLayout, and slots 1 to 59 each come from
 * one entry of sViewsWithIds.
 */
public class AddRoomDataBindingImpl extends AddRoomDataBinding {

    /**
     * Null because no included layouts are mapped; it goes to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to that view's index in the bindings array. Some keys are written as R.id
     * constants and some as plain integers; both serve only as lookup keys.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.iv_event_detail maps to slot 1, so bindings[1] becomes the ivEventDetail
        // argument in the super call below.
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_event_detail, 1);
        sViewsWithIds.put(2131363258, 2);
        sViewsWithIds.put(2131362578, 3);
        sViewsWithIds.put(2131362613, 4);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_image, 5);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_heading, 6);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_main_content, 7);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_header, 8);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_v_50, 9);
        sViewsWithIds.put(2131364402, 10);
        sViewsWithIds.put(2131364410, 11);
        sViewsWithIds.put(2131364148, 12);
        sViewsWithIds.put(2131364147, 13);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.linear_property_icons, 14);
        sViewsWithIds.put(2131363793, 15);
        sViewsWithIds.put(2131364258, 16);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_25, 17);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_50, 18);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_75, 19);
        sViewsWithIds.put(2131363150, 20);
        sViewsWithIds.put(2131364506, 21);
        sViewsWithIds.put(2131363481, 22);
        sViewsWithIds.put(2131363716, 23);
        sViewsWithIds.put(2131364316, 24);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.v_about, 25);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_guarantee, 26);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_warning, 27);
        sViewsWithIds.put(2131362875, 28);
        sViewsWithIds.put(2131364472, 29);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.constraintLayout2, 30);
        sViewsWithIds.put(2131363377, 31);
        sViewsWithIds.put(2131363029, 32);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.v_accommodation, 33);
        sViewsWithIds.put(2131362910, 34);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_nearby, 35);
        sViewsWithIds.put(2131364201, 36);
        sViewsWithIds.put(2131364168, 37);
        sViewsWithIds.put(2131363742, 38);
        sViewsWithIds.put(2131363177, 39);
        sViewsWithIds.put(2131362824, 40);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_tell_a_friend, 41);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_30, 42);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_60, 43);
        sViewsWithIds.put(2131362810, 44);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_report_problem, 45);
        // Example: R.id.cl_float_agent maps to slot 46, and bindings[46] is the first view
        // argument, so it becomes clFloatAgent.
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_float_agent, 46);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guidebackground, 47);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guideagentimage, 48);
        sViewsWithIds.put(2131362606, 49);
        sViewsWithIds.put(2131362654, 50);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_agent_options, 51);
        sViewsWithIds.put(2131362605, 52);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_80, 53);
        sViewsWithIds.put(2131362876, 54);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.v_white, 55);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_agent_name, 56);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.name_divider, 57);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_joined_date, 58);
        sViewsWithIds.put(2131363338, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and puts each view whose id appears in sViewsWithIds into the slot
     * given there, in an array of 60 entries. Slot 0 is later read back as the root
     * ConstraintLayout.
     */
    public AddRoomDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull
                                  View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 60,
                        sIncludes, sViewsWithIds));
    }
    /**
     * The bindings[k] sequence must match AddRoomDataBinding's parameter list. Swapping two
     * same-typed entries, such as bindings[17] and bindings[42] (both Guidelines), still compiles
     * but binds the wrong views.
     */
    private AddRoomDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root,0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[43]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[53]
                , (androidx.constraintlayout.widget.Guideline) bindings[51]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[48]
                , (androidx.constraintlayout.widget.Guideline) bindings[47]
                , (com.glide.slider.library.SliderLayout) bindings[3]
                , (android.widget.TextView) bindings[52]
                , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[49]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[50]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[34]
                , (android.view.View) bindings[57]
                , (androidx.viewpager.widget.ViewPager) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[59]
                , (com.google.android.material.tabs.TabLayout) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[56]
                , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[23]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[55]);
        // Slot 0 holds the root of the layout, kept only as a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on root, so
        // DataBindingUtil.getBinding(root) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock, so a write
        // made here is seen by the next check.
        synchronized(this) {
            // 0x1L is the only bit this class sets; any nonzero value counts as pending work.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
