/*
 * Declares the abstract binding for the activity_paicha_dateil layout and holds one final
 * reference to each view in it. The values are passed in by a subclass through the long
 * constructor. Two bindable values, a LayoutHeadData and a PaichaDetailBean, are kept in protected
 * fields. The subclass implements their setters, and the getters here read those fields directly.
 * Every static inflate and bind overload goes through ViewDataBinding with the same layout id. The
 * non-deprecated overloads pass DataBindingUtil's default component, and the deprecated ones pass
 * a caller-supplied component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;

public abstract class ActivityPaichaDateilBinding extends ViewDataBinding {

  /**
   * The view fields are public and final, so screen code reaches widgets as binding.etRemark and
   * the like without findViewById. Each one is set once in the constructor and never reassigned.
   */
  public final EditText etRemark;

  public final ImageView ivCheckSign2Img;

  public final ImageView ivFirstCheck2;

  public final ImageView ivFirstSign1;

  public final ImageView ivFirstSign2;

  public final ImageView ivFjCheckSign2;

  public final ImageView ivFjSign1;

  public final ImageView ivFjSign2;

  public final ImageView ivSign1Img;

  public final ImageView ivSign2Img;

  public final LinearLayout llDoneImgs;

  public final LinearLayout llFinishTime;

  public final LinearLayout llFirstImgs;

  public final LinearLayout llFjAddImgs;

  public final LinearLayout llFjFinish;

  public final LinearLayout llFjFinishTime;

  public final LinearLayout llFjImgs;

  public final LinearLayout llFjRemark;

  public final LinearLayout llFjUnfinish;

  public final LinearLayout llLoading;

  public final LinearLayout llPaichaTime;

  public final LinearLayout llRemark;

  public final LinearLayout llSign2Main;

  public final LinearLayout llSign3Main;

  public final LinearLayout llSign4Main;

  public final LinearLayout llSignMain;

  public final LinearLayout llSubmit;

  public final ProgressBar pbLoading;

  /**
   * These radio buttons belong to the three radio groups declared below. Which button sits in
   * which group is fixed by the layout, not by this class.
   */
  public final RadioButton rbfjOption1;

  public final RadioButton rbfjOption2;

  public final RadioButton rbfjOption3;

  public final RadioButton rbzg1;

  public final RadioButton rbzg2;

  public final RadioButton rbzj1;

  public final RadioButton rbzj2;

  public final RadioButton rbzj3;

  /**
   * The radio groups are listed separately from their buttons. Callers can read or change the
   * checked state either through the group or through an individual button.
   */
  public final RadioGroup rgOptions;

  public final RadioGroup rgzg;

  public final RadioGroup rgzj;

  /**
   * There are five RecyclerViews, and each needs an adapter and a layout manager attached by the
   * caller. Nothing in this class sets them up.
   */
  public final RecyclerView rvDonePhotos;

  public final RecyclerView rvFirstPhotos;

  public final RecyclerView rvFjAddPhotos;

  public final RecyclerView rvFjPhotos;

  public final RecyclerView rvXiaofangOptions;

  public final ScrollView svContent;

  public final TextView tvCheckSign2;

  public final TextView tvDel;

  public final TextView tvEditAddress;

  public final TextView tvLoading;

  public final TextView tvLocal;

  public final TextView tvPrint;

  public final TextView tvSign1;

  public final TextView tvSign2;

  public final TextView tvStatus;

  public final TextView tvTip1;

  public final TextView tvTip2;

  public final TextView tvUpload;

  public final TextView tvZj;

  @Bindable
  protected LayoutHeadData mHeadData;

  @Bindable
  protected PaichaDetailBean mDetailBean;

  /**
   * The parameters are grouped by widget type and then ordered alphabetically by name, matching
   * the field order. The subclass passes them positionally, so adding or removing a view in the
   * layout shifts every later argument and must be matched there.
   */
  protected ActivityPaichaDateilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivCheckSign2Img, ImageView ivFirstCheck2,
      ImageView ivFirstSign1, ImageView ivFirstSign2, ImageView ivFjCheckSign2,
      ImageView ivFjSign1, ImageView ivFjSign2, ImageView ivSign1Img, ImageView ivSign2Img,
      LinearLayout llDoneImgs, LinearLayout llFinishTime, LinearLayout llFirstImgs,
      LinearLayout llFjAddImgs, LinearLayout llFjFinish, LinearLayout llFjFinishTime,
      LinearLayout llFjImgs, LinearLayout llFjRemark, LinearLayout llFjUnfinish,
      LinearLayout llLoading, LinearLayout llPaichaTime, LinearLayout llRemark,
      LinearLayout llSign2Main, LinearLayout llSign3Main, LinearLayout llSign4Main,
      LinearLayout llSignMain, LinearLayout llSubmit, ProgressBar pbLoading,
      RadioButton rbfjOption1, RadioButton rbfjOption2, RadioButton rbfjOption3,
      RadioButton rbzg1, RadioButton rbzg2, RadioButton rbzj1, RadioButton rbzj2,
      RadioButton rbzj3, RadioGroup rgOptions, RadioGroup rgzg, RadioGroup rgzj,
      RecyclerView rvDonePhotos, RecyclerView rvFirstPhotos, RecyclerView rvFjAddPhotos,
      RecyclerView rvFjPhotos, RecyclerView rvXiaofangOptions, ScrollView svContent,
      TextView tvCheckSign2, TextView tvDel, TextView tvEditAddress, TextView tvLoading,
      TextView tvLocal, TextView tvPrint, TextView tvSign1, TextView tvSign2, TextView tvStatus,
      TextView tvTip1, TextView tvTip2, TextView tvUpload, TextView tvZj) {
    // _localFieldCount tells the base class how many observable objects this binding tracks. The
    // base class sizes its listener slots from this number.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor only copies references. Whether any argument is null depends on the subclass
    // passing views that exist in the inflated layout.
    this.etRemark = etRemark;
    this.ivCheckSign2Img = ivCheckSign2Img;
    this.ivFirstCheck2 = ivFirstCheck2;
    this.ivFirstSign1 = ivFirstSign1;
    this.ivFirstSign2 = ivFirstSign2;
    this.ivFjCheckSign2 = ivFjCheckSign2;
    this.ivFjSign1 = ivFjSign1;
    this.ivFjSign2 = ivFjSign2;
    this.ivSign1Img = ivSign1Img;
    this.ivSign2Img = ivSign2Img;
    this.llDoneImgs = llDoneImgs;
    this.llFinishTime = llFinishTime;
    this.llFirstImgs = llFirstImgs;
    this.llFjAddImgs = llFjAddImgs;
    this.llFjFinish = llFjFinish;
    this.llFjFinishTime = llFjFinishTime;
    this.llFjImgs = llFjImgs;
    this.llFjRemark = llFjRemark;
    this.llFjUnfinish = llFjUnfinish;
    this.llLoading = llLoading;
    this.llPaichaTime = llPaichaTime;
    this.llRemark = llRemark;
    this.llSign2Main = llSign2Main;
    this.llSign3Main = llSign3Main;
    this.llSign4Main = llSign4Main;
    this.llSignMain = llSignMain;
    this.llSubmit = llSubmit;
    this.pbLoading = pbLoading;
    this.rbfjOption1 = rbfjOption1;
    this.rbfjOption2 = rbfjOption2;
    this.rbfjOption3 = rbfjOption3;
    this.rbzg1 = rbzg1;
    this.rbzg2 = rbzg2;
    this.rbzj1 = rbzj1;
    this.rbzj2 = rbzj2;
    this.rbzj3 = rbzj3;
    this.rgOptions = rgOptions;
    this.rgzg = rgzg;
    this.rgzj = rgzj;
    this.rvDonePhotos = rvDonePhotos;
    this.rvFirstPhotos = rvFirstPhotos;
    this.rvFjAddPhotos = rvFjAddPhotos;
    this.rvFjPhotos = rvFjPhotos;
    this.rvXiaofangOptions = rvXiaofangOptions;
    this.svContent = svContent;
    this.tvCheckSign2 = tvCheckSign2;
    this.tvDel = tvDel;
    this.tvEditAddress = tvEditAddress;
    this.tvLoading = tvLoading;
    this.tvLocal = tvLocal;
    this.tvPrint = tvPrint;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvStatus = tvStatus;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvUpload = tvUpload;
    this.tvZj = tvZj;
  }

  /**
   * This setter is abstract so that the subclass decides how a new header value marks its bindings
   * dirty. getHeadData returns the stored field as is, without copying it.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * This works the same way as the head-data pair: the subclass supplies the setter, and
   * getDetailBean returns mDetailBean directly, which may be null.
   */
  public abstract void setDetailBean(@Nullable PaichaDetailBean detailBean);

  @Nullable
  public PaichaDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActivityPaichaDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up once per call and passed on to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPaichaDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_paicha_dateil into the given parent and returns
    // the generated binding. The cast holds because that layout id maps to a subclass of this
    // type.
    return (ActivityPaichaDateilBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.activity_paicha_dateil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaichaDateilBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is inflated detached and its root gets no
    // LayoutParams from a parent. The caller must attach it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPaichaDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, which is the detached case used by the overload
    // above.
    return (ActivityPaichaDateilBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.activity_paicha_dateil, null, false, component);
  }

  @NonNull
  public static ActivityPaichaDateilBinding bind(@NonNull View view) {
    // bind works on a view tree that has already been inflated from this layout, for example one
    // created without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPaichaDateilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the base class can create or find the matching binding. If
    // the view came from a different layout, the cast fails.
    return (ActivityPaichaDateilBinding) bind(component, view, R.layout.activity_paicha_dateil);
  }
}
