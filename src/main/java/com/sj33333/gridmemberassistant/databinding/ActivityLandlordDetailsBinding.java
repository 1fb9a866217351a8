/*
 * Abstract binding for the landlord details layout that exposes five edit fields and a save label.
 * It also holds two bindable variables: a LandlordInfo for the fields and a LayoutHeadData for the
 * header. The subclass implements both setters and decides which views each one refreshes. The
 * static inflate and bind overloads all target activity_landlord_details.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LandlordInfo;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityLandlordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHomeMobile;

  @NonNull
  public final EditText etIdentityCardNumber;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the landlord whose details fill the edit fields; it is null until setInfo is called.
   */
  @Bindable
  protected LandlordInfo mInfo;

  /**
   * Header data for the title area; getHeadData returns it unchanged.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The views arrive already cast by the subclass, and the base only stores them.
   */
  protected ActivityLandlordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etHomeMobile,
      EditText etIdentityCardNumber, EditText etMobile, EditText etName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etHomeMobile = etHomeMobile;
    this.etIdentityCardNumber = etIdentityCardNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the value in mInfo, which getInfo returns.
   */
  public abstract void setInfo(@Nullable LandlordInfo info);

  @Nullable
  public LandlordInfo getInfo() {
    return mInfo;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityLandlordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation, through inflateInternal with the layout id; the
    // non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<ActivityLandlordDetailsBinding>inflateInternal(inflater, R.layout.activity_landlord_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandlordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<ActivityLandlordDetailsBinding>inflateInternal(inflater, R.layout.activity_landlord_details, null, false, component);
  }

  public static ActivityLandlordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandlordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_landlord_details layout for the cast to hold.
    return (ActivityLandlordDetailsBinding)bind(component, view, R.layout.activity_landlord_details);
  }
}
