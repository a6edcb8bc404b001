/*
 * Gives typed access to the seven TextViews of the item_str_save_search layout and to the
 * ShortTermListingViewModel that fills them. Callers get an instance through the static inflate or
 * bind factories. These pass the layout id to ViewDataBinding, which builds the concrete subclass
 * and sets each view field once through the protected constructor. After that, setSearchhistory
 * supplies the view model, and the subclass copies its strings into the views on the next rebind.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

public abstract class StrSearchHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchBathroom;

  @NonNull
  public final TextView tvSearchBedroom;

  @NonNull
  public final TextView tvSearchCarpark;

  @NonNull
  public final TextView tvSearchHistoryDate;

  @NonNull
  public final TextView tvSearchHistoryPrice;

  @NonNull
  public final TextView tvSearchHistoryTerm;

  @NonNull
  public final TextView tvSearchHistoryType;

  /**
   * Current view model. It stays null until setSearchhistory is called, and getSearchhistory
   * returns it unchanged.
   */
  @Bindable
  protected ShortTermListingViewModel mSearchhistory;

  /**
   * The subclass passes each TextView already looked up from the inflated layout. Each one is
   * stored in a final field and never reassigned.
   */
  protected StrSearchHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchBathroom, TextView tvSearchBedroom, TextView tvSearchCarpark,
      TextView tvSearchHistoryDate, TextView tvSearchHistoryPrice, TextView tvSearchHistoryTerm,
      TextView tvSearchHistoryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchBathroom = tvSearchBathroom;
    this.tvSearchBedroom = tvSearchBedroom;
    this.tvSearchCarpark = tvSearchCarpark;
    this.tvSearchHistoryDate = tvSearchHistoryDate;
    this.tvSearchHistoryPrice = tvSearchHistoryPrice;
    this.tvSearchHistoryTerm = tvSearchHistoryTerm;
    this.tvSearchHistoryType = tvSearchHistoryType;
  }

  /**
   * The subclass implements this by storing the model, marking the binding dirty and requesting a
   * rebind. Writing mSearchhistory directly would skip that refresh.
   */
  public abstract void setSearchhistory(@Nullable ShortTermListingViewModel searchhistory);

  @Nullable
  public ShortTermListingViewModel getSearchhistory() {
    return mSearchhistory;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static StrSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_str_save_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static StrSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_str_save_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_str_save_search. The overload below casts the result
   * to this type.
   */
  public static StrSearchHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrSearchHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (StrSearchHistoryDataBinding)bind(component, view, R.layout.item_str_save_search);
  }
}
