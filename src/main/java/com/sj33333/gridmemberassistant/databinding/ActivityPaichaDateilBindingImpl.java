/*
 * Binds a detail screen: a head-data object and a detail bean with three nested records (fd_data,
 * sencod_data, first_data) are pushed into an address text, remark, status and time texts, image
 * views, radio buttons and a finish-time row, and the head data is forwarded to an included
 * layout_head binding. Setters and change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes only the views whose
 * source bits are set. Each nested record is re-registered as an observed field whenever it is
 * re-read, so its own notifications mark the right bit. Most of the views passed to the parent are
 * only located here and have no expression bound in this class.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.gridmemberassistant.BR;
import com.sj33333.gridmemberassistant.R;

/**
 * Dirty bits: 0x1 head data, 0x2 fd_data, 0x4 sencod_data, 0x8 first_data, 0x10 detail bean set or
 * wholly changed, 0x20 detail bean property 30, 0x40 full invalidation; each mask in
 * executeBindings is an OR of these, e.g. 0x58 = first_data | detail bean | invalidation.
 */
public class ActivityPaichaDateilBindingImpl extends ActivityPaichaDateilBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 binding slots; slot 0, the root, includes layout_head, and that included binding is
        // placed in slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {21},
            new int[] {com.sj33333.gridmemberassistant.R.layout.layout_head});
        // Id-to-slot map for views that carry no expressions, slots 22 to 67; slots 0 to 20 hold
        // the root and the expression-bound views, which are located by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 22);
        sViewsWithIds.put(R.id.ll_paicha_time, 23);
        sViewsWithIds.put(R.id.tv_status, 24);
        sViewsWithIds.put(R.id.tv_del, 25);
        sViewsWithIds.put(R.id.tv_edit_address, 26);
        sViewsWithIds.put(R.id.tv_zj, 27);
        sViewsWithIds.put(R.id.rgzj, 28);
        sViewsWithIds.put(R.id.rv_xiaofang_options, 29);
        sViewsWithIds.put(R.id.rgzg, 30);
        sViewsWithIds.put(R.id.ll_remark, 31);
        sViewsWithIds.put(R.id.ll_first_imgs, 32);
        sViewsWithIds.put(R.id.rv_first_photos, 33);
        sViewsWithIds.put(R.id.ll_sign3_main, 34);
        sViewsWithIds.put(R.id.ll_done_imgs, 35);
        sViewsWithIds.put(R.id.rv_done_photos, 36);
        sViewsWithIds.put(R.id.ll_fj_finish, 37);
        sViewsWithIds.put(R.id.ll_fj_finish_time, 38);
        sViewsWithIds.put(R.id.ll_fj_remark, 39);
        sViewsWithIds.put(R.id.ll_fj_imgs, 40);
        sViewsWithIds.put(R.id.rv_fj_photos, 41);
        sViewsWithIds.put(R.id.ll_sign_main, 42);
        sViewsWithIds.put(R.id.ll_fj_unfinish, 43);
        sViewsWithIds.put(R.id.tv_tip1, 44);
        sViewsWithIds.put(R.id.rg_options, 45);
        sViewsWithIds.put(R.id.rbfj_option1, 46);
        sViewsWithIds.put(R.id.rbfj_option2, 47);
        sViewsWithIds.put(R.id.rbfj_option3, 48);
        sViewsWithIds.put(R.id.tv_tip2, 49);
        sViewsWithIds.put(R.id.et_remark, 50);
        sViewsWithIds.put(R.id.ll_fj_add_imgs, 51);
        sViewsWithIds.put(R.id.rv_fj_add_photos, 52);
        sViewsWithIds.put(R.id.ll_sign2_main, 53);
        sViewsWithIds.put(R.id.tv_sign1, 54);
        sViewsWithIds.put(R.id.iv_sign1_img, 55);
        sViewsWithIds.put(R.id.tv_check_sign2, 56);
        sViewsWithIds.put(R.id.iv_check_sign2_img, 57);
        sViewsWithIds.put(R.id.ll_sign4_main, 58);
        sViewsWithIds.put(R.id.tv_sign2, 59);
        sViewsWithIds.put(R.id.iv_sign2_img, 60);
        sViewsWithIds.put(R.id.ll_submit, 61);
        sViewsWithIds.put(R.id.tv_local, 62);
        sViewsWithIds.put(R.id.tv_upload, 63);
        sViewsWithIds.put(R.id.tv_print, 64);
        sViewsWithIds.put(R.id.ll_loading, 65);
        sViewsWithIds.put(R.id.pb_loading, 66);
        sViewsWithIds.put(R.id.tv_loading, 67);
    }
    // views
    @NonNull
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout headRoot;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvFdRemark;
    @NonNull
    private final android.widget.TextView tvFinishTime;
    @NonNull
    private final android.widget.TextView tvFirstRemark;
    @NonNull
    private final android.widget.TextView tvHouseAddress;
    @NonNull
    private final android.widget.TextView tvSecondRemark;
    @NonNull
    private final android.widget.TextView tvSecondStatus;
    @NonNull
    private final android.widget.TextView tvSecondTime;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree once and fills a 68-element array
     * indexed by slot, which the private constructor then unpacks.
     */
    public ActivityPaichaDateilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityPaichaDateilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 as dispatched in onFieldChange;
        // each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[50]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ProgressBar) bindings[66]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that were used to locate the expression-bound views in slots 0 to 20.
        this.ivFirstCheck2.setTag(null);
        this.ivFirstSign1.setTag(null);
        this.ivFirstSign2.setTag(null);
        this.ivFjCheckSign2.setTag(null);
        this.ivFjSign1.setTag(null);
        this.ivFjSign2.setTag(null);
        this.llFinishTime.setTag(null);
        // Slot 21 holds the included layout_head binding; registering it as contained routes its
        // rebind requests through this binding.
        this.mboundView0 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[21];
        setContainedBinding(this.mboundView0);
        this.headRoot = (android.widget.LinearLayout) bindings[0];
        this.headRoot.setTag(null);
        this.tvHouseAddress = (android.widget.TextView) bindings[1];
        this.tvHouseAddress.setTag(null);
        this.tvFirstRemark = (android.widget.TextView) bindings[10];
        this.tvFirstRemark.setTag(null);
        this.tvFdRemark = (android.widget.TextView) bindings[14];
        this.tvFdRemark.setTag(null);
        this.tvSecondTime = (android.widget.TextView) bindings[15];
        this.tvSecondTime.setTag(null);
        this.tvSecondStatus = (android.widget.TextView) bindings[16];
        this.tvSecondStatus.setTag(null);
        this.tvSecondRemark = (android.widget.TextView) bindings[17];
        this.tvSecondRemark.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.tvFinishTime = (android.widget.TextView) bindings[9];
        this.tvFinishTime.setTag(null);
        this.rbzg1.setTag(null);
        this.rbzg2.setTag(null);
        this.rbzj1.setTag(null);
        this.rbzj2.setTag(null);
        this.rbzj3.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first pass fills
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this forces all sections to
                // refresh, even when both variables are still null; the included head binding
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the included head binding still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 goes to setHeadData and id 8 to setDetailBean; any other id returns
        // false, so the caller knows the value was not taken.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else if (8 == variableId) {
            setDetailBean((com.sj33333.gridmemberassistant.bean.PaichaDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Local field 0 now observes this head-data object, so its later notifications arrive in
        // onFieldChange case 0; bit 0x1 makes the next pass hand it to the included binding.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable com.sj33333.gridmemberassistant.bean.PaichaDetailBean DetailBean) {
        // Local field 4 observes the detail bean; 0x10 is in masks 0x70, 0x52, 0x54 and 0x58, so
        // setting the bean refreshes the address and all three nested sections, but not the head
        // section, whose mask is 0x41.
        updateRegistration(4, DetailBean);
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwarded so the included head binding uses the same lifecycle owner for lifecycle-aware
     * data.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given at registration; returning true means a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) object, fieldId);
            case 1 :
                return onChangeDetailBeanFdData((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData) object, fieldId);
            case 2 :
                return onChangeDetailBeanSencodData((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData) object, fieldId);
            case 3 :
                return onChangeDetailBeanFirstData((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData) object, fieldId);
            case 4 :
                return onChangeDetailBean((com.sj33333.gridmemberassistant.bean.PaichaDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the head data counts; notifications for single
     * properties are ignored.
     */
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for each nested record: a whole-object change sets 0x2, 0x4 or 0x8, and only
     * that record's section is re-read; e.g. an fd_data change sets 0x2, which passes 0x52 but not
     * 0x54, 0x58 or 0x70, so only tvFdRemark is updated.
     */
    private boolean onChangeDetailBeanFdData(com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData FdData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBeanSencodData(com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData SencodData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBeanFirstData(com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData FirstData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x10 and refreshes every detail section; property id 30 sets
     * 0x20, which appears only in mask 0x70 and so re-reads just house_address; any other property
     * id is ignored.
     */
    private boolean onChangeDetailBean(com.sj33333.gridmemberassistant.bean.PaichaDetailBean DetailBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so every view in this pass sees the same objects even if a setter
        // runs meanwhile.
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean detailBean = mDetailBean;
        // These defaults remain whenever the bean or a nested record is null: strings stay null
        // and ints stay 0, so the views are cleared or reset rather than skipped.
        java.lang.String houseAddress = null;
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData fdData = null;
        java.lang.String detailBeanFdDataRemark = null;
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData sencodData = null;
        java.lang.String detailBeanSencodDataCheck2 = null;
        java.lang.String detailBeanSencodDataSecondStatusContent = null;
        java.lang.String detailBeanSencodDataRemark = null;
        int detailBeanSencodDataSecondTime = 0;
        java.lang.String detailBeanSencodDataCheck1 = null;
        java.lang.String detailBeanSencodDataAutographImg1Url = null;
        java.lang.String detailBeanSencodDataSecondTimeJavaLangString = null;
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean.PaichaData firstData = null;
        int detailBeanFirstDataFinishTime = 0;
        int detailBeanFirstDataNeedChange = 0;
        int detailBeanFirstDataCreateTime = 0;
        java.lang.String detailBeanFirstDataAutographImg1Url = null;
        java.lang.String detailBeanFirstDataCheck2 = null;
        java.lang.String detailBeanFirstDataRemark = null;
        int detailBeanFirstDataDocumentId = 0;
        java.lang.String detailBeanFirstDataCheck1 = null;
        java.lang.String detailBeanFirstDataFinishTimeJavaLangString = null;
        java.lang.String detailBeanFirstDataCreateTimeJavaLangString = null;
        boolean firstDataNeedChangeZg1 = false;
        boolean firstDataNeedChangeZg2 = false;
        boolean firstDataDocumentIdZj1 = false;
        boolean firstDataDocumentIdZj2 = false;
        boolean firstDataDocumentIdZj3 = false;
        int llFinishTimeVisibility = 0;

        // 0x7e covers every bit except head data, so none of the detail reads happen when only the
        // head data changed.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x70L) != 0) {
                if (detailBean != null) {
                    // read detailBean.house_address
                    houseAddress = detailBean.getHouse_address();
                }
            }
            // fd_data is re-read when it changed itself (0x2), when the bean changed (0x10) or on
            // full invalidation (0x40).
            if ((dirtyFlags & 0x52L) != 0) {
                if (detailBean != null) {
                    // read detailBean.fd_data
                    fdData = detailBean.getFd_data();
                }
                // Points local field 1 at whatever fd_data is current, including null, replacing
                // the earlier target, so a swapped-out record no longer marks this binding.
                updateRegistration(1, fdData);
                if (fdData != null) {
                    // read detailBean.fd_data.remark
                    detailBeanFdDataRemark = fdData.getRemark();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (detailBean != null) {
                    // read detailBean.sencod_data
                    sencodData = detailBean.getSencod_data();
                }
                updateRegistration(2, sencodData);
                if (sencodData != null) {
                    // read detailBean.sencod_data.check2
                    detailBeanSencodDataCheck2 = sencodData.getCheck2();
                    // read detailBean.sencod_data.second_status_content
                    detailBeanSencodDataSecondStatusContent = sencodData.getSecond_status_content();
                    // read detailBean.sencod_data.remark
                    detailBeanSencodDataRemark = sencodData.getRemark();
                    // read detailBean.sencod_data.second_time
                    detailBeanSencodDataSecondTime = sencodData.getSecond_time();
                    // read detailBean.sencod_data.check1
                    detailBeanSencodDataCheck1 = sencodData.getCheck1();
                    // read detailBean.sencod_data.autograph_img1_url
                    detailBeanSencodDataAutographImg1Url = sencodData.getAutograph_img1_url();
                }
                // valueOf runs even when the record is null, giving "0" from the default.
                detailBeanSencodDataSecondTimeJavaLangString = java.lang.String.valueOf(detailBeanSencodDataSecondTime);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (detailBean != null) {
                    // read detailBean.first_data
                    firstData = detailBean.getFirst_data();
                }
                updateRegistration(3, firstData);
                if (firstData != null) {
                    // read detailBean.first_data.finish_time
                    detailBeanFirstDataFinishTime = firstData.getFinish_time();
                    // read detailBean.first_data.need_change
                    detailBeanFirstDataNeedChange = firstData.getNeed_change();
                    // read detailBean.first_data.create_time
                    detailBeanFirstDataCreateTime = firstData.getCreate_time();
                    // read detailBean.first_data.autograph_img1_url
                    detailBeanFirstDataAutographImg1Url = firstData.getAutograph_img1_url();
                    // read detailBean.first_data.check2
                    detailBeanFirstDataCheck2 = firstData.getCheck2();
                    // read detailBean.first_data.remark
                    detailBeanFirstDataRemark = firstData.getRemark();
                    // read detailBean.first_data.document_id
                    detailBeanFirstDataDocumentId = firstData.getDocument_id();
                    // read detailBean.first_data.check1
                    detailBeanFirstDataCheck1 = firstData.getCheck1();
                }
                // E.g. need_change 1 checks rbzg1, unchecks rbzg2 and shows the finish-time row;
                // need_change 0 checks rbzg2 and hides the row; any other value, such as 2, leaves
                // both unchecked and the row hidden.
                detailBeanFirstDataFinishTimeJavaLangString = java.lang.String.valueOf(detailBeanFirstDataFinishTime);
                firstDataNeedChangeZg1 = detailBeanFirstDataNeedChange == 1;
                firstDataNeedChangeZg2 = detailBeanFirstDataNeedChange == 0;
                detailBeanFirstDataCreateTimeJavaLangString = java.lang.String.valueOf(detailBeanFirstDataCreateTime);
                // document_id 0, 1 and 2 each check exactly one of rbzj1 to rbzj3; any other
                // value, such as 3, leaves all three unchecked, and a null first_data gives 0 and
                // so checks rbzj1.
                firstDataDocumentIdZj1 = detailBeanFirstDataDocumentId == 0;
                firstDataDocumentIdZj2 = detailBeanFirstDataDocumentId == 1;
                firstDataDocumentIdZj3 = detailBeanFirstDataDocumentId == 2;
                if ((dirtyFlags & 0x58L) != 0) {
                    if (firstDataNeedChangeZg1) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the finish time row is only shown when need_change is 1
                llFinishTimeVisibility = firstDataNeedChangeZg1 ? View.VISIBLE : View.GONE;
            }
        }
        // Runs for 0x10, 0x20 or 0x40; houseAddress is still null if the bean is null, which
        // clears the text.
        if ((dirtyFlags & 0x70L) != 0) {

                // read detailBean.house_address
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseAddress, houseAddress);
        }
        // Head data goes to the included binding only when it changed (0x1) or on full
        // invalidation; the included binding then binds its own views.
        if ((dirtyFlags & 0x41L) != 0) {

                this.mboundView0.setHeadData(headData);
        }
        // Uses the same mask as the first_data read block, so every first_data view is refreshed
        // together; the create and finish times reach the HistoryItemView helpers as decimal
        // strings.
        if ((dirtyFlags & 0x58L) != 0) {

                // read detailBean.first_data.check2
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFirstCheck2, detailBeanFirstDataCheck2);
                // read detailBean.first_data.check1
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFirstSign1, detailBeanFirstDataCheck1);
                // read detailBean.first_data.autograph_img1_url
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFirstSign2, detailBeanFirstDataAutographImg1Url);
                this.llFinishTime.setVisibility(llFinishTimeVisibility);
                // read detailBean.first_data.remark
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstRemark, detailBeanFirstDataRemark);
                com.sj33333.gridmemberassistant.utils.HistoryItemView.ItemCreateTimeText(this.tvCreateTime, detailBeanFirstDataCreateTimeJavaLangString);
                com.sj33333.gridmemberassistant.utils.HistoryItemView.ItemCreateTimeYDText(this.tvFinishTime, detailBeanFirstDataFinishTimeJavaLangString);
                // read detailBean.first_data.need_change
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbzg1, firstDataNeedChangeZg1);
                // read detailBean.first_data.need_change
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbzg2, firstDataNeedChangeZg2);
                // read detailBean.first_data.document_id
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbzj1, firstDataDocumentIdZj1);
                // read detailBean.first_data.document_id
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbzj2, firstDataDocumentIdZj2);
                // read detailBean.first_data.document_id
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbzj3, firstDataDocumentIdZj3);
        }
        // fd_data drives only this remark text; a null fd_data clears it.
        if ((dirtyFlags & 0x52L) != 0) {

                // read detailBean.fd_data.remark
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFdRemark, detailBeanFdDataRemark);
        }
        // The sencod_data section refreshes as one unit; second_time is passed as a string to the
        // same create-time helper used for first_data.
        if ((dirtyFlags & 0x54L) != 0) {

                // read detailBean.sencod_data.check2
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFjCheckSign2, detailBeanSencodDataCheck2);
                // read detailBean.sencod_data.check1
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFjSign1, detailBeanSencodDataCheck1);
                // read detailBean.sencod_data.autograph_img1_url
                com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.ivFjSign2, detailBeanSencodDataAutographImg1Url);
                com.sj33333.gridmemberassistant.utils.HistoryItemView.ItemCreateTimeText(this.tvSecondTime, detailBeanSencodDataSecondTimeJavaLangString);
                // read detailBean.sencod_data.second_status_content
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondStatus, detailBeanSencodDataSecondStatusContent);
                // read detailBean.sencod_data.remark
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondRemark, detailBeanSencodDataRemark);
        }

        // Runs the included head binding's pending work right after this binding's own pass, so
        // both layouts are up to date when executeBindings returns.
        executeBindingsOn(mboundView0);
    }
}
