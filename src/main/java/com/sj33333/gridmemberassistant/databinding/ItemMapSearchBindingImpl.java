/*
 * Fills one search result row from a PoiSearchBean. setSearchBean stores the bean and sets dirty
 * bit 0x1 under the instance lock, then requests a rebind. executeBindings clears the flags, reads
 * the name and address and writes them into imBigtv and imMigtv. The two text views are handed to
 * the parent constructor, and the root LinearLayout is kept here.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a PoiSearchBean's name and address. The bean is not observable, so nothing is registered.
 */
public class ItemMapSearchBindingImpl extends ItemMapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 gives the root at index 0 and the two text views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes imBigtv and index 2 becomes imMigtv. These are the two fields that
        // executeBindings fills with the name and the address.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to find each view, so the views hold no tag after setup.
        this.imBigtv.setTag(null);
        this.imMigtv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first bind, so both texts are written even before a bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 47: searchBean
        if (47 == variableId) {
            setSearchBean((com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchBean(@Nullable com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            // Either bit matches the 0x3 mask in executeBindings, so a new bean rewrites both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls through to false, and a change inside the bean
        // needs another setSearchBean call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setter that runs during this pass set its
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean searchBean = mSearchBean;
        java.lang.String searchBeanTvName = null;
        java.lang.String searchBeanAddress = null;

        // The first check only reads values; the second, with the same mask, writes them. The
        // result is that a null bean leaves both texts cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (searchBean != null) {
                    // read searchBean.tvName
                    searchBeanTvName = searchBean.getTvName();
                    // read searchBean.address
                    searchBeanAddress = searchBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imBigtv, searchBeanTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imMigtv, searchBeanAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBean
        flag 1 (0x2L): null
    flag mapping end*/
}
