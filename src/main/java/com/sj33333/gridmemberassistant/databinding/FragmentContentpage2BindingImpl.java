/*
 * Maps the fragment_contentpage2 view tree into a thirteen-slot array and hands twelve id'd views
 * to the abstract binding, keeping slot 0, the root ScrollView, privately. With no variables and
 * no observed fields, its rebind cycle only handles a single flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings zeroes it without touching any view.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sj33333.gridmemberassistant.R;

public class FragmentContentpage2BindingImpl extends FragmentContentpage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1 to 12 are each filled by looking up the id below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_2, 1);
        sViewsWithIds.put(R.id.tv_company, 2);
        sViewsWithIds.put(R.id.mv_signin, 3);
        sViewsWithIds.put(R.id.tv_address2, 4);
        sViewsWithIds.put(R.id.tv_shj, 5);
        sViewsWithIds.put(R.id.tv_tips2, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.et_remarksText, 8);
        sViewsWithIds.put(R.id.rv_photos, 9);
        sViewsWithIds.put(R.id.rl_CheckSign, 10);
        sViewsWithIds.put(R.id.rl_FactorySign, 11);
        sViewsWithIds.put(R.id.rl_add, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentContentpage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContentpage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observable, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (MapView) bindings[3]
            , (RadioGroup) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the layout placed on the root for binding lookup once the mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of that root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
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
            // The flags are cleared under the lock and then nothing is bound, since there is
            // nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
