/*
 * Binding for layout_done_button that exposes no views, only four bindable values: a nullable
 * Integer background, a nullable Integer text colour, a String text and a boolean
 * buttonDrawableOnly. Subclasses implement the setters, and the getters just return the stored
 * fields. The inflate and bind overloads call the ViewDataBinding helpers with
 * R.layout.layout_done_button. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public abstract class LayoutDoneButtonBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is a possible value here, as it is for mTextColor.
   */
  @Bindable
  protected Integer mBackground;

  /**
   * A primitive, so it reads false until setButtonDrawableOnly is called.
   */
  @Bindable
  protected boolean mButtonDrawableOnly;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mTextColor;

  /**
   * Only forwards to ViewDataBinding, because the binding keeps no view fields.
   */
  protected LayoutDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is left to the concrete subclass, which decides how a new value reaches the views.
   */
  public abstract void setBackground(@Nullable Integer background);

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public abstract void setText(@Nullable String text);

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Integer getBackground() {
    return mBackground;
  }

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Named get rather than is, even though it returns a boolean.
   */
  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, null, false, component);
  }

  public static LayoutDoneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_done_button and casts the result to this type.
    return (LayoutDoneButtonBinding)bind(component, view, R.layout.layout_done_button);
  }
}
