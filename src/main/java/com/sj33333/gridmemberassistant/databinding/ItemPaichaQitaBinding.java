/*
 * Declares the typed view fields and the otherSecurity variable for the item_paicha_qita layout,
 * together with static factories that inflate or bind it. Each factory without a component
 * argument falls back to DataBindingUtil.getDefaultComponent and forwards to the overload that
 * takes one, which hands the layout id to ViewDataBinding. ItemPaichaQitaBindingImpl implements
 * setOtherSecurity and supplies the three views through the constructor.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean;

/**
 * Binding for R.layout.item_paicha_qita: one safety topic with its ok / has-issues choice and the
 * list of issues.
 */
public abstract class ItemPaichaQitaBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgzg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  /**
   * Holds the last value given to setOtherSecurity, and the subclass reads it during binding. It
   * stays null until set.
   */
  @Bindable
  protected PaichaOtherSecurityBean mOtherSecurity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already located by the subclass.
   */
  protected ItemPaichaQitaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RadioGroup rgzg,
      @NonNull RecyclerView rvList,
      @NonNull TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgzg = rgzg;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
  }

  public abstract void setOtherSecurity(@Nullable PaichaOtherSecurityBean otherSecurity);

  @NonNull
  public static ItemPaichaQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaichaQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the new view is added to root. When root
    // is non-null, it also supplies the layout params.
    return ViewDataBinding.<ItemPaichaQitaBinding>inflateInternal(inflater, R.layout.item_paicha_qita, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaichaQitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaichaQitaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container until the caller
    // adds it to one.
    return ViewDataBinding.<ItemPaichaQitaBinding>inflateInternal(inflater, R.layout.item_paicha_qita, null, false, component);
  }

  public static ItemPaichaQitaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaichaQitaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view that has already been inflated. The cast
    // assumes the view came from item_paicha_qita.
    return (ItemPaichaQitaBinding)bind(component, view, R.layout.item_paicha_qita);
  }
}
