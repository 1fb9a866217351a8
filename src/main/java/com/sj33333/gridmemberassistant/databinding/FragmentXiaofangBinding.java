/*
 * Exposes the views of the fire-safety form layout as final fields and gives static entry points
 * that inflate that layout or wrap a view already inflated from it. The abstract type holds no
 * variables and no binding logic. inflate and bind ask the library for an instance built from the
 * layout id, and its constructor receives every view already located. Callers can then read
 * controls such as the remark box, the two radio groups and the photo list straight from the
 * fields. Every field is assigned once in the constructor and is non-null afterwards.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_xiaofang, the fire-safety form: licence choice, options,
 * rectification and its date, remark, photos, signatures and the save/upload/print buttons.
 */
public abstract class FragmentXiaofangBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCheckSign2Img;

  @NonNull
  public final ImageView ivSign1Img;

  @NonNull
  public final ImageView ivSign2Img;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSign2Main;

  @NonNull
  public final LinearLayout llSignMain;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RadioGroup rgzg;

  @NonNull
  public final RadioGroup rgzj;

  @NonNull
  public final RecyclerView rvAddPhotos;

  @NonNull
  public final RecyclerView rvXiaofangOptions;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final RelativeLayout timeSelector;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckSign2;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReTime;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvZj;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will track.
   * Subclasses pass the views in exactly this parameter order, so a reordered argument list would
   * put a view into the wrong field or fail its cast.
   */
  protected FragmentXiaofangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivCheckSign2Img, ImageView ivSign1Img, ImageView ivSign2Img,
      LinearLayout llFinishTime, LinearLayout llLoading, LinearLayout llSign2Main,
      LinearLayout llSignMain, ProgressBar pbLoading, RadioGroup rgzg, RadioGroup rgzj,
      RecyclerView rvAddPhotos, RecyclerView rvXiaofangOptions, ScrollView svContent,
      RelativeLayout timeSelector, TextView tvAddress, TextView tvCheckSign2, TextView tvLoading,
      TextView tvLocal, TextView tvPrint, TextView tvReTime, TextView tvSign1, TextView tvSign2,
      TextView tvUpload, TextView tvZj) {
    // The base constructor must run before any field is set, as Java requires; it records the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivCheckSign2Img = ivCheckSign2Img;
    this.ivSign1Img = ivSign1Img;
    this.ivSign2Img = ivSign2Img;
    this.llFinishTime = llFinishTime;
    this.llLoading = llLoading;
    this.llSign2Main = llSign2Main;
    this.llSignMain = llSignMain;
    this.pbLoading = pbLoading;
    this.rgzg = rgzg;
    this.rgzj = rgzj;
    this.rvAddPhotos = rvAddPhotos;
    this.rvXiaofangOptions = rvXiaofangOptions;
    this.svContent = svContent;
    this.timeSelector = timeSelector;
    this.tvAddress = tvAddress;
    this.tvCheckSign2 = tvCheckSign2;
    this.tvLoading = tvLoading;
    this.tvLocal = tvLocal;
    this.tvPrint = tvPrint;
    this.tvReTime = tvReTime;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvUpload = tvUpload;
    this.tvZj = tvZj;
  }

  /**
   * root lends its layout params to the inflated root view. With attachToRoot true the view is
   * also added to root, and the binding is returned either way.
   */
  @NonNull
  public static FragmentXiaofangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return ViewDataBinding.<FragmentXiaofangBinding>inflateInternal(inflater, R.layout.fragment_xiaofang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout_* attributes on the layout's root
   * are ignored and the caller supplies params when adding the view to a parent.
   */
  @NonNull
  public static FragmentXiaofangBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentXiaofangBinding>inflateInternal(inflater, R.layout.fragment_xiaofang, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentXiaofangBinding bind(@NonNull View view) {
    // The view must be the root of fragment_xiaofang, or the cast fails.
    return (FragmentXiaofangBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_xiaofang);
  }
}
