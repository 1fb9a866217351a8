/*
 * Holds typed references to the views of the fragment_contentpage layout, including a MapView, a
 * TextClock, a remarks EditTextWithScrollView, a RecyclerView for photos and twenty-two
 * RadioButtons. Callers get an instance only through the static inflate or bind methods. These
 * pass the layout id to ViewDataBinding and DataBindingUtil, which construct the concrete
 * subclass. That subclass fills every field once, in the constructor. The fields are final, so the
 * references stay fixed for the life of the binding, and no variables or layout expressions are
 * declared here.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.view.EditTextWithScrollView;

/**
 * Abstract, so instances come from a subclass such as FragmentContentpageBindingImpl that builds
 * it from the mapped view array; other code should hold references typed as this class.
 */
public abstract class FragmentContentpageBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView etRemarksText;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLeftline2;

  @NonNull
  public final ImageView ivLeftline4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCheckBox;

  /**
   * The digits in the llRbNN names run the two numbers of the view id together: llRb11 is the view
   * with id ll_rb1_1, and llRb101 is the one with id ll_rb10_1, not row 1 option 0.
   */
  @NonNull
  public final RadioButton llRb101;

  @NonNull
  public final RadioButton llRb102;

  @NonNull
  public final RadioButton llRb11;

  @NonNull
  public final RadioButton llRb12;

  @NonNull
  public final RadioButton llRb21;

  @NonNull
  public final RadioButton llRb22;

  @NonNull
  public final RadioButton llRb31;

  @NonNull
  public final RadioButton llRb32;

  @NonNull
  public final RadioButton llRb41;

  @NonNull
  public final RadioButton llRb42;

  @NonNull
  public final RadioButton llRb51;

  @NonNull
  public final RadioButton llRb52;

  @NonNull
  public final RadioButton llRb61;

  @NonNull
  public final RadioButton llRb62;

  @NonNull
  public final RadioButton llRb71;

  @NonNull
  public final RadioButton llRb72;

  @NonNull
  public final RadioButton llRb81;

  @NonNull
  public final RadioButton llRb82;

  @NonNull
  public final RadioButton llRb91;

  @NonNull
  public final RadioButton llRb92;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final LinearLayout llTips3;

  @NonNull
  public final LinearLayout llTips4;

  /**
   * This class only stores the MapView reference and forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mvSignin;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlCheckSign;

  @NonNull
  public final RelativeLayout rlFactorySign;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RelativeLayout timeSelector;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCheckSign;

  @NonNull
  public final TextView tvCompany;

  /**
   * A TextClock redraws its own time text, so nothing in this binding updates it.
   */
  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextView tvFactorySign;

  @NonNull
  public final TextView tvReTime;

  @NonNull
  public final TextView tvRemarksText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTs1;

  /**
   * Stores each view as passed in. The parameters are sorted by field name rather than by layout
   * order, so a subclass must supply views in exactly this sequence. Two views of the same type
   * passed in swapped order would land in the wrong fields without any error.
   */
  protected FragmentContentpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView etRemarksText, ImageView iv1, ImageView iv2, ImageView ivLeftline2,
      ImageView ivLeftline4, LinearLayout ll1, LinearLayout llCheckBox, RadioButton llRb101,
      RadioButton llRb102, RadioButton llRb11, RadioButton llRb12, RadioButton llRb21,
      RadioButton llRb22, RadioButton llRb31, RadioButton llRb32, RadioButton llRb41,
      RadioButton llRb42, RadioButton llRb51, RadioButton llRb52, RadioButton llRb61,
      RadioButton llRb62, RadioButton llRb71, RadioButton llRb72, RadioButton llRb81,
      RadioButton llRb82, RadioButton llRb91, RadioButton llRb92, LinearLayout llTips,
      LinearLayout llTips2, LinearLayout llTips3, LinearLayout llTips4, MapView mvSignin,
      RadioButton rb1, RadioButton rb2, RadioGroup rg, RelativeLayout rlAdd,
      RelativeLayout rlCheckSign, RelativeLayout rlFactorySign, RecyclerView rvPhotos,
      RelativeLayout timeSelector, TextView tv2, TextView tvCheckSign, TextView tvCompany,
      TextClock tvDate, TextView tvFactorySign, TextView tvReTime, TextView tvRemarksText,
      TextView tvTips, TextView tvTips2, TextView tvTips3, TextView tvTs1) {
    // _localFieldCount is the number of observable sources the subclass will register; the
    // subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarksText = etRemarksText;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivLeftline2 = ivLeftline2;
    this.ivLeftline4 = ivLeftline4;
    this.ll1 = ll1;
    this.llCheckBox = llCheckBox;
    this.llRb101 = llRb101;
    this.llRb102 = llRb102;
    this.llRb11 = llRb11;
    this.llRb12 = llRb12;
    this.llRb21 = llRb21;
    this.llRb22 = llRb22;
    this.llRb31 = llRb31;
    this.llRb32 = llRb32;
    this.llRb41 = llRb41;
    this.llRb42 = llRb42;
    this.llRb51 = llRb51;
    this.llRb52 = llRb52;
    this.llRb61 = llRb61;
    this.llRb62 = llRb62;
    this.llRb71 = llRb71;
    this.llRb72 = llRb72;
    this.llRb81 = llRb81;
    this.llRb82 = llRb82;
    this.llRb91 = llRb91;
    this.llRb92 = llRb92;
    this.llTips = llTips;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.llTips4 = llTips4;
    this.mvSignin = mvSignin;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rlAdd = rlAdd;
    this.rlCheckSign = rlCheckSign;
    this.rlFactorySign = rlFactorySign;
    this.rvPhotos = rvPhotos;
    this.timeSelector = timeSelector;
    this.tv2 = tv2;
    this.tvCheckSign = tvCheckSign;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvFactorySign = tvFactorySign;
    this.tvReTime = tvReTime;
    this.tvRemarksText = tvRemarksText;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTs1 = tvTs1;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null when none was set. root and
   * attachToRoot go to the inflater unchanged, so with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentContentpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_contentpage through DataBindingUtil and returns
    // the binding for it typed as this class, so the layout must map to this binding.
    return ViewDataBinding.<FragmentContentpageBinding>inflateInternal(inflater, R.layout.fragment_contentpage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes have no container to
   * resolve against, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentContentpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentpageBinding>inflateInternal(inflater, R.layout.fragment_contentpage, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; the view must be
   * the root of fragment_contentpage.
   */
  public static FragmentContentpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the fragment_contentpage layout id is cast to this class, which is why
    // the view has to come from that layout.
    return (FragmentContentpageBinding)bind(component, view, R.layout.fragment_contentpage);
  }
}
