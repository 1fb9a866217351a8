/*
 * Binds one PaichaDetailBean.Atlas to the image in a FrameLayout row. setPhoto stores the Atlas
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind.
 * executeBindings takes and clears the flags under the object's lock. It then reads the url from a
 * non-null Atlas and hands it, or null, to ItemHouseUI.ivHouse2 together with the image view. The
 * constructor ends with invalidateAll, so a first binding is scheduled even before any photo is
 * set.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the photo's url into the image. Atlas is not observable.
 */
public class ItemPaichaPhotoBindingImpl extends ItemPaichaPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPaichaPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 the image.
        // The layout has no includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaichaPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed for changes,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for lookup, so the view's tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because the 0x3 mask in
                // executeBindings treats it like a changed photo and rebinds everything.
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
        // Returns false for any id other than 49, so a caller can tell the variable was ignored.
        // For 49, a value that is not an Atlas fails the cast with ClassCastException, while null
        // is accepted and clears the photo.
        boolean variableSet = true;
        // 49: photo
        if (49 == variableId) {
            setPhoto((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.Atlas) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(@Nullable com.sj33333.gridmemberassistant.bean.PaichaDetailBean.Atlas Photo) {
        // The field is written before the flag and the rebind request, so executeBindings, which
        // reads mPhoto after taking the flags, sees the new Atlas.
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setPhoto that runs during binding sets
            // its bit again and schedules another pass; its change is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean.Atlas photo = mPhoto;
        java.lang.String photoUrl = null;

        // Example: after setPhoto alone the flags are 0x1, and 0x1 & 0x3 = 1; after the
        // constructor they are 0x2, and 0x2 & 0x3 = 2. Either way the url is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (photo != null) {
                    // read photo.url
                    photoUrl = photo.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the photo is null or has no url.
            com.sj33333.gridmemberassistant.utils.bing.ItemHouseUI.ivHouse2(this.mboundView1, photoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
