/*
 * Binds one appointment thumbnail view model onto a card holding two images and five text views. A
 * caller hands over the model through setAppointments or setVariable; either path stores it, marks
 * a dirty bit and asks for a rebind. When the rebind runs, executeBindings takes and clears the
 * dirty bits under a lock, reads each getter of the model once, then pushes the values into the
 * views. The views themselves are located once, at construction, from an array that mapBindings
 * fills using the id table built in the static block.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter;

public class AppointmentsDataBindingImpl extends AppointmentsDataBinding {

    /**
     * Null here means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slots in the bindings array:
        // the guideline goes to slot 8 and the inner constraint layout to slot 9, after the bound
        // views and root in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_40, 8);
        sViewsWithIds.put(R.id.constraint_appointment, 9);
    }

    public AppointmentsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots; every index cast in
        // the private constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppointmentsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields tracked; the casts must follow the
        // parameter order of the superclass constructor, each slot cast to the type of its layout
        // element.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags drops the binding markers the layout put on bound views once they have
        // been mapped, leaving their tag slots free.
        this.cardView.setTag(null);
        this.ivIntelligentAppointmentsAvatar.setTag(null);
        this.ivIntelligentMyAppointments.setTag(null);
        this.tvIntelligentAppointmentsDate.setTag(null);
        this.tvIntelligentAppointmentsName.setTag(null);
        this.tvIntelligentAppointmentsPrice.setTag(null);
        this.tvIntelligentAppointmentsProperty.setTag(null);
        this.tvIntelligentAppointmentsTime.setTag(null);
        // Ties this binding to the root view so a later lookup from that view finds this object
        // rather than binding again.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass runs with the still-null model, giving
        // every text and image a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is harmless because the 0x3 mask in
                // executeBindings treats bit 0x1 and bit 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use so a flag set from another thread is seen.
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
            // 2 is the same id that setAppointments announces; any other id returns false so the
            // caller knows the variable is not part of this layout, and an object of another type
            // under id 2 fails the cast with ClassCastException.
            if (2 == variableId) {
                setAppointments((com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAppointments(@Nullable com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel Appointments) {
        // The field is written before the dirty bit, so a pass that takes the flags afterwards
        // reads this model or a newer one; null is allowed and clears all the views.
        this.mAppointments = Appointments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then requests a deferred rebind instead of
        // binding on the spot.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observables are registered, so edits made inside the model after it is
        // set reach the views only when setAppointments or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so all seven values come from the same object even
        // if the setter swaps it mid-pass.
        com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel appointments = mAppointments;
        java.lang.String appointmentsMyAppointemtTime = null;
        java.lang.String appointmentsAppointmentImageUrl = null;
        java.lang.String appointmentsMyAppointmentPropertyName = null;
        java.lang.String appointmentsPersonAvatarUrl = null;
        java.lang.String appointmentsMyAppointmentPropertyPrice = null;
        java.lang.String appointmentsMyAppointmentPersonName = null;
        java.lang.String appointmentsMyAppointmentDate = null;

        // 0x3 covers bit 0x1 from the setter and bit 0x2 from invalidateAll; just after
        // construction dirtyFlags is 0x2, 0x2 & 0x3 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the block below clears each view.
                if (appointments != null) {
                    // read appointments.myAppointemtTime
                    appointmentsMyAppointemtTime = appointments.getMyAppointemtTime();
                    // read appointments.appointmentImageUrl
                    appointmentsAppointmentImageUrl = appointments.getAppointmentImageUrl();
                    // read appointments.myAppointmentPropertyName
                    appointmentsMyAppointmentPropertyName = appointments.getMyAppointmentPropertyName();
                    // read appointments.personAvatarUrl
                    appointmentsPersonAvatarUrl = appointments.getPersonAvatarUrl();
                    // read appointments.myAppointmentPropertyPrice
                    appointmentsMyAppointmentPropertyPrice = appointments.getMyAppointmentPropertyPrice();
                    // read appointments.myAppointmentPersonName
                    appointmentsMyAppointmentPersonName = appointments.getMyAppointmentPersonName();
                    // read appointments.myAppointmentDate
                    appointmentsMyAppointmentDate = appointments.getMyAppointmentDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through PropertyImageBindingAdapter.setImageUrl; how a null url is
            // shown is decided there.
            PropertyImageBindingAdapter.setImageUrl(this.ivIntelligentAppointmentsAvatar, appointmentsPersonAvatarUrl);
            PropertyImageBindingAdapter.setImageUrl(this.ivIntelligentMyAppointments, appointmentsAppointmentImageUrl);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntelligentAppointmentsDate, appointmentsMyAppointmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntelligentAppointmentsName, appointmentsMyAppointmentPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntelligentAppointmentsPrice, appointmentsMyAppointmentPropertyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntelligentAppointmentsProperty, appointmentsMyAppointmentPropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntelligentAppointmentsTime, appointmentsMyAppointemtTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
