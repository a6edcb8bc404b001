/*
 * Declares the abstract binding for the item_intelligent_appointments layout. It exposes the
 * layout's views as final fields and keeps the MyAppointmentThumbnailViewModel given through
 * setAppointments. Its static inflate and bind factories create or attach a concrete binding.
 * Callers inflate or bind first, then pass the model; the concrete subclass decides how that model
 * reaches the views.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel;

/**
 * Subclasses hand each view to the constructor and must implement setAppointments. The view fields
 * are final, so they refer to the same views for the binding's whole life.
 */
public abstract class AppointmentsDataBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintAppointment;
    @NonNull
    public final Guideline guide40;
    @NonNull
    public final RoundedImageView ivIntelligentAppointmentsAvatar;
    @NonNull
    public final ImageView ivIntelligentMyAppointments;
    @NonNull
    public final TextView tvIntelligentAppointmentsDate;
    @NonNull
    public final TextView tvIntelligentAppointmentsName;
    @NonNull
    public final TextView tvIntelligentAppointmentsPrice;
    @NonNull
    public final TextView tvIntelligentAppointmentsProperty;
    @NonNull
    public final TextView tvIntelligentAppointmentsTime;
    @Bindable
    protected MyAppointmentThumbnailViewModel mAppointments;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected AppointmentsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ConstraintLayout constraintAppointment, Guideline guide40,
        RoundedImageView ivIntelligentAppointmentsAvatar, ImageView ivIntelligentMyAppointments,
        TextView tvIntelligentAppointmentsDate, TextView tvIntelligentAppointmentsName,
        TextView tvIntelligentAppointmentsPrice, TextView tvIntelligentAppointmentsProperty,
        TextView tvIntelligentAppointmentsTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintAppointment = constraintAppointment;
        this.guide40 = guide40;
        this.ivIntelligentAppointmentsAvatar = ivIntelligentAppointmentsAvatar;
        this.ivIntelligentMyAppointments = ivIntelligentMyAppointments;
        this.tvIntelligentAppointmentsDate = tvIntelligentAppointmentsDate;
        this.tvIntelligentAppointmentsName = tvIntelligentAppointmentsName;
        this.tvIntelligentAppointmentsPrice = tvIntelligentAppointmentsPrice;
        this.tvIntelligentAppointmentsProperty = tvIntelligentAppointmentsProperty;
        this.tvIntelligentAppointmentsTime = tvIntelligentAppointmentsTime;
    }

    public abstract void setAppointments(MyAppointmentThumbnailViewModel appointments);

    /**
     * Returns the field directly, so it reflects the last model the subclass stored.
     */
    public MyAppointmentThumbnailViewModel getAppointments() {
        return mAppointments;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AppointmentsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AppointmentsDataBinding>inflateInternal(inflater, R.layout.item_intelligent_appointments, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static AppointmentsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppointmentsDataBinding>inflateInternal(inflater, R.layout.item_intelligent_appointments, null, false, component);
    }

    /**
     * For a view already inflated from item_intelligent_appointments; uses the default component
     * like the inflate overloads.
     */
    @NonNull
    public static AppointmentsDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentsDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppointmentsDataBinding)bind(component, view, R.layout.item_intelligent_appointments);
    }
}
