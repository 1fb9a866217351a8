/*
 * Holds typed references to the views of the activity_modify_tenant layout and one bindable
 * LayoutHeadData header value, so screen code can reach each field without looking views up by id.
 * The static inflate and bind factories pass R.layout.activity_modify_tenant and a binding
 * component to ViewDataBinding, which builds the concrete subclass and hands the located views to
 * the protected constructor. Callers then read the public view fields directly and supply header
 * data through setHeadData, which a subclass implements.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

/**
 * Abstract because setHeadData and the rebinding logic come from a subclass; callers get an
 * instance only through the static factories below.
 */
public abstract class ActivityModifyTenantBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bntNoId;

  @NonNull
  public final TextView bntOrr;

  @NonNull
  public final ConstraintLayout clOpenHeadIcon;

  @NonNull
  public final ConstraintLayout clOpenIdIconOne;

  @NonNull
  public final ConstraintLayout clOpenIdIconTwo;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etGuarderMobile;

  @NonNull
  public final EditText etGuarderName;

  @NonNull
  public final EditText etHujiAddress;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etLiveNum;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etRelativesContext;

  @NonNull
  public final ImageView ivDelHeadIcon;

  @NonNull
  public final ImageView ivDelIdIconOne;

  @NonNull
  public final ImageView ivDelIdIconTwo;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivIdIconOne;

  @NonNull
  public final ImageView ivIdIconTwo;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llGuarderMobile;

  @NonNull
  public final LinearLayout llGuarderName;

  @NonNull
  public final LinearLayout llHujiAddress;

  @NonNull
  public final LinearLayout llIdPicRoom;

  @NonNull
  public final LinearLayout llLiveNum;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNation;

  @NonNull
  public final LinearLayout llRelativesContent;

  @NonNull
  public final LinearLayout llRelativesSpinner;

  @NonNull
  public final LinearLayout llRoomSpinner;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUpdataRoom;

  @NonNull
  public final TextView postInfo;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvIdPicTitle;

  @NonNull
  public final TextView tvLiveNumLin;

  @NonNull
  public final TextView tvRelatives;

  @NonNull
  public final TextView tvRoom;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * _localFieldCount tells the base class how many observed values it tracks, and the subclass
   * passes 1 for the header data. The view arguments are positional, so swapping two of the same
   * type, such as two EditTexts, would wire the wrong view to a field without any error.
   */
  protected ActivityModifyTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bntNoId, TextView bntOrr, ConstraintLayout clOpenHeadIcon,
      ConstraintLayout clOpenIdIconOne, ConstraintLayout clOpenIdIconTwo, EditText etAge,
      EditText etBirth, EditText etGender, EditText etGuarderMobile, EditText etGuarderName,
      EditText etHujiAddress, EditText etIdentity, EditText etLiveNum, EditText etMobile,
      EditText etName, EditText etNation, EditText etRelativesContext, ImageView ivDelHeadIcon,
      ImageView ivDelIdIconOne, ImageView ivDelIdIconTwo, ImageView ivHeadIcon,
      ImageView ivIdIconOne, ImageView ivIdIconTwo, LinearLayout llBirth, LinearLayout llChildren,
      LinearLayout llGuarderMobile, LinearLayout llGuarderName, LinearLayout llHujiAddress,
      LinearLayout llIdPicRoom, LinearLayout llLiveNum, LinearLayout llMobile,
      LinearLayout llNation, LinearLayout llRelativesContent, LinearLayout llRelativesSpinner,
      LinearLayout llRoomSpinner, LinearLayout llSex, LinearLayout llUpdataRoom, TextView postInfo,
      TextView tvCheckIn, TextView tvChildren, TextView tvIdPicTitle, TextView tvLiveNumLin,
      TextView tvRelatives, TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntNoId = bntNoId;
    this.bntOrr = bntOrr;
    this.clOpenHeadIcon = clOpenHeadIcon;
    this.clOpenIdIconOne = clOpenIdIconOne;
    this.clOpenIdIconTwo = clOpenIdIconTwo;
    this.etAge = etAge;
    this.etBirth = etBirth;
    this.etGender = etGender;
    this.etGuarderMobile = etGuarderMobile;
    this.etGuarderName = etGuarderName;
    this.etHujiAddress = etHujiAddress;
    this.etIdentity = etIdentity;
    this.etLiveNum = etLiveNum;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNation = etNation;
    this.etRelativesContext = etRelativesContext;
    this.ivDelHeadIcon = ivDelHeadIcon;
    this.ivDelIdIconOne = ivDelIdIconOne;
    this.ivDelIdIconTwo = ivDelIdIconTwo;
    this.ivHeadIcon = ivHeadIcon;
    this.ivIdIconOne = ivIdIconOne;
    this.ivIdIconTwo = ivIdIconTwo;
    this.llBirth = llBirth;
    this.llChildren = llChildren;
    this.llGuarderMobile = llGuarderMobile;
    this.llGuarderName = llGuarderName;
    this.llHujiAddress = llHujiAddress;
    this.llIdPicRoom = llIdPicRoom;
    this.llLiveNum = llLiveNum;
    this.llMobile = llMobile;
    this.llNation = llNation;
    this.llRelativesContent = llRelativesContent;
    this.llRelativesSpinner = llRelativesSpinner;
    this.llRoomSpinner = llRoomSpinner;
    this.llSex = llSex;
    this.llUpdataRoom = llUpdataRoom;
    this.postInfo = postInfo;
    this.tvCheckIn = tvCheckIn;
    this.tvChildren = tvChildren;
    this.tvIdPicTitle = tvIdPicTitle;
    this.tvLiveNumLin = tvLiveNumLin;
    this.tvRelatives = tvRelatives;
    this.tvRoom = tvRoom;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
   * simply clears the header value.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  /**
   * Returns the stored value without any binding work; the result is null if setHeadData was never
   * called or was given null.
   */
  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * Uses the app-wide default component; when attachToRoot is true the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal, which inflates
   * R.layout.activity_modify_tenant and builds the binding for its root view.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyTenantBinding>inflateInternal(inflater, R.layout.activity_modify_tenant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and the root element's layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach make this the same as the two-argument form, and the returned
    // root view has no parent.
    return ViewDataBinding.<ActivityModifyTenantBinding>inflateInternal(inflater, R.layout.activity_modify_tenant, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_modify_tenant layout, because that layout
   * id is passed along with it.
   */
  public static ActivityModifyTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityModifyTenantBinding)bind(component, view, R.layout.activity_modify_tenant);
  }
}
