/*
 * Binds one HistoryBean.DataBean to a list row: the root LinearLayout gets the bean's click
 * listener, and three text views get the creation time, enterprise name and check-type detail.
 * setData stores the bean, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits under the object lock and pushes
 * values when either bit is set. The bean is not registered for observation, so edits to its
 * fields appear only after setData or invalidateAll is called again.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.gridmemberassistant.R;

public class ItemHistoryrecordslistPatrolBindingImpl extends ItemHistoryrecordslistPatrolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_4, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.ll_ct, 8);
        sViewsWithIds.put(R.id.iv_2, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.tv_problemscount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryrecordslistPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the highest index used, 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHistoryrecordslistPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable object is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views are found through their layout tags during mapping, and the tags are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.tvChecktime.setTag(null);
        this.tvFactoryname.setTag(null);
        this.tvStatus.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every bound view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1, but 0x2 alone already passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the one this binding uses for its data bean; any other id returns false so the
        // caller can tell nothing was applied.
        if (3 == variableId) {
            setData((com.sj33333.gridmemberassistant.bean.HistoryBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.sj33333.gridmemberassistant.bean.HistoryBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 3; requestRebind then defers the view work to
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEnterpriseName = null;
        java.lang.String tvStatusJavaLangObjectNull = null;
        android.view.View.OnClickListener dataItemOlick = null;
        java.lang.String tvChecktimeJavaLangObjectNullTvCheckTimeAndroidStringTvChecktime = null;
        com.sj33333.gridmemberassistant.bean.HistoryBean.DataBean Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four locals stay null, so the root's click listener is
                // removed and the texts are set to null.
                if (Data != null) {
                    // read Data.checkTypeDetail
                    tvStatusJavaLangObjectNull = Data.getCheckTypeDetail();
                    // read Data.itemOlick
                    dataItemOlick = Data.getItemOlick();
                    // read Data.enterprise_name
                    dataEnterpriseName = Data.getEnterprise_name();
                    // read Data.create_time
                    tvChecktimeJavaLangObjectNullTvCheckTimeAndroidStringTvChecktime = Data.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(dataItemOlick);
            // The time string goes through HistoryItemView.ItemCreateTimeText instead of a direct
            // setText.
            com.sj33333.gridmemberassistant.utils.HistoryItemView.ItemCreateTimeText(this.tvChecktime, tvChecktimeJavaLangObjectNullTvCheckTimeAndroidStringTvChecktime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactoryname, dataEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangObjectNull);
        }
    }
}
