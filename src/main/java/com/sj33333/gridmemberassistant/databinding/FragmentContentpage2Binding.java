/*
 * Exposes the twelve views of fragment_contentpage2 as final fields and offers static ways to
 * inflate that layout or bind an already inflated root. It declares no variables, so callers read
 * and write the views directly through these fields. Both inflate forms pass DataBindingUtil's
 * default component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_contentpage2, the re-check form page: the enterprise, its map, the
 * choice and remark, photos and the two signatures.
 */
public abstract class FragmentContentpage2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etRemarksText;

  /**
   * A Baidu MapView held here as a plain view; this binding never drives its lifecycle.
   */
  @NonNull
  public final MapView mvSignin;

  /**
   * The selection is read from this group directly, since the layout binds no variable to it.
   */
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
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvShj;

  @NonNull
  public final TextView tvTips2;

  /**
   * Each view argument is stored as is; the concrete binding supplies them from its mapped array
   * in this same parameter order.
   */
  protected FragmentContentpage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemarksText, MapView mvSignin, RadioGroup rg, RelativeLayout rlAdd,
      RelativeLayout rlCheckSign, RelativeLayout rlFactorySign, RecyclerView rvPhotos, TextView tv2,
      TextView tvAddress2, TextView tvCompany, TextView tvShj, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarksText = etRemarksText;
    this.mvSignin = mvSignin;
    this.rg = rg;
    this.rlAdd = rlAdd;
    this.rlCheckSign = rlCheckSign;
    this.rlFactorySign = rlFactorySign;
    this.rvPhotos = rvPhotos;
    this.tv2 = tv2;
    this.tvAddress2 = tvAddress2;
    this.tvCompany = tvCompany;
    this.tvShj = tvShj;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static FragmentContentpage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates straight to inflateInternal with the default component; when attachToRoot is true
    // the root is added to the given parent.
    return ViewDataBinding.<FragmentContentpage2Binding>inflateInternal(inflater, R.layout.fragment_contentpage2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentpage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller must add it
    // itself.
    return ViewDataBinding.<FragmentContentpage2Binding>inflateInternal(inflater, R.layout.fragment_contentpage2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentpage2Binding bind(@NonNull View view) {
    // The view must be the root of fragment_contentpage2, or the cast fails.
    return (FragmentContentpage2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contentpage2);
  }
}
