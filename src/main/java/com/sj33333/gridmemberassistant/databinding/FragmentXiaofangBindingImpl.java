/*
 * Builds the fire-safety form binding from an inflated view tree by locating each view through its
 * id and passing it to the parent constructor in parameter order. The layout binds no expressions,
 * so the binding keeps only the dirty flag that the base rebind cycle checks. invalidateAll sets
 * that flag, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;

public class FragmentXiaofangBindingImpl extends FragmentXiaofangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 25 and the array needs 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_zj, 3);
        sViewsWithIds.put(R.id.rgzj, 4);
        sViewsWithIds.put(R.id.rv_xiaofang_options, 5);
        sViewsWithIds.put(R.id.rgzg, 6);
        sViewsWithIds.put(R.id.ll_finish_time, 7);
        sViewsWithIds.put(R.id.timeSelector, 8);
        sViewsWithIds.put(R.id.tv_re_time, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.rv_add_photos, 11);
        sViewsWithIds.put(R.id.ll_sign_main, 12);
        sViewsWithIds.put(R.id.tv_sign1, 13);
        sViewsWithIds.put(R.id.iv_sign1_img, 14);
        sViewsWithIds.put(R.id.tv_check_sign2, 15);
        sViewsWithIds.put(R.id.iv_check_sign2_img, 16);
        sViewsWithIds.put(R.id.ll_sign2_main, 17);
        sViewsWithIds.put(R.id.tv_sign2, 18);
        sViewsWithIds.put(R.id.iv_sign2_img, 19);
        sViewsWithIds.put(R.id.tv_local, 20);
        sViewsWithIds.put(R.id.tv_upload, 21);
        sViewsWithIds.put(R.id.tv_print, 22);
        sViewsWithIds.put(R.id.ll_loading, 23);
        sViewsWithIds.put(R.id.pb_loading, 24);
        sViewsWithIds.put(R.id.tv_loading, 25);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentXiaofangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // that id's slot. For example, R.id.et_remark lands at slot 10, which the private
        // constructor then casts to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentXiaofangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each index must match its
        // id in the static table, or the cast to the parameter's type fails or a wrong view lands
        // in a field.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[24]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[5]
            , (ScrollView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the layout placed on the root once the root has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding and later bind calls on
        // the same view return this instance instead of a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; this runs after the field
        // initializers, so it replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means that a change arriving during this pass
            // sets a fresh bit, and the next pass sees it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
