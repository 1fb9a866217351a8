/*
 * Builds the concrete binding for fragment_contentpage by walking the inflated tree once and
 * slotting views into a fixed-size array. The static table maps each view id to an array index,
 * and mapBindings fills a 52-slot array from it, with slot 0 holding the root LinearLayout. The
 * private constructor hands the slots to the parent in that class's field order. The layout has no
 * variables or observed fields, so the dirty flags only schedule an empty binding pass:
 * invalidateAll marks flag 0x1, requestRebind queues executeBindings, and executeBindings clears
 * the flags without touching any view.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class FragmentContentpageBindingImpl extends FragmentContentpageBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array. Indexes run from 1 to 51, with 0 reserved
     * for the root, so mapBindings is asked for 52 entries. Adding a view with an id needs a new
     * index here, a larger count in the public constructor and a matching cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_2, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.tv_company, 6);
        sViewsWithIds.put(R.id.mv_signin, 7);
        sViewsWithIds.put(R.id.ll_tips_4, 8);
        sViewsWithIds.put(R.id.iv_leftline_4, 9);
        sViewsWithIds.put(R.id.ll_checkBox, 10);
        sViewsWithIds.put(R.id.ll_rb1_1, 11);
        sViewsWithIds.put(R.id.ll_rb1_2, 12);
        sViewsWithIds.put(R.id.ll_rb2_1, 13);
        sViewsWithIds.put(R.id.ll_rb2_2, 14);
        sViewsWithIds.put(R.id.ll_rb3_1, 15);
        sViewsWithIds.put(R.id.ll_rb3_2, 16);
        sViewsWithIds.put(R.id.ll_rb4_1, 17);
        sViewsWithIds.put(R.id.ll_rb4_2, 18);
        sViewsWithIds.put(R.id.ll_rb5_1, 19);
        sViewsWithIds.put(R.id.ll_rb5_2, 20);
        sViewsWithIds.put(R.id.ll_rb6_1, 21);
        sViewsWithIds.put(R.id.ll_rb6_2, 22);
        sViewsWithIds.put(R.id.ll_rb7_1, 23);
        sViewsWithIds.put(R.id.ll_rb7_2, 24);
        sViewsWithIds.put(R.id.ll_rb8_1, 25);
        sViewsWithIds.put(R.id.ll_rb8_2, 26);
        sViewsWithIds.put(R.id.ll_rb9_1, 27);
        sViewsWithIds.put(R.id.ll_rb9_2, 28);
        // ll_rb10_1 and ll_rb10_2 take slots 29 and 30, yet the constructor passes them before
        // slot 11, because the parent's llRb101 and llRb102 sort ahead of llRb11.
        sViewsWithIds.put(R.id.ll_rb10_1, 29);
        sViewsWithIds.put(R.id.ll_rb10_2, 30);
        sViewsWithIds.put(R.id.ll_tips_3, 31);
        sViewsWithIds.put(R.id.iv_leftline_2, 32);
        sViewsWithIds.put(R.id.tv_remarksText, 33);
        sViewsWithIds.put(R.id.et_remarksText, 34);
        sViewsWithIds.put(R.id.rv_photos, 35);
        sViewsWithIds.put(R.id.tv_ts1, 36);
        sViewsWithIds.put(R.id.tv_tips, 37);
        sViewsWithIds.put(R.id.ll_tips, 38);
        sViewsWithIds.put(R.id.tv_tips2, 39);
        sViewsWithIds.put(R.id.tv_re_time, 40);
        sViewsWithIds.put(R.id.timeSelector, 41);
        sViewsWithIds.put(R.id.ll_tips2, 42);
        sViewsWithIds.put(R.id.tv_tips3, 43);
        sViewsWithIds.put(R.id.rg, 44);
        sViewsWithIds.put(R.id.rb_1, 45);
        sViewsWithIds.put(R.id.rb_2, 46);
        sViewsWithIds.put(R.id.rl_CheckSign, 47);
        sViewsWithIds.put(R.id.tv_CheckSign, 48);
        sViewsWithIds.put(R.id.rl_FactorySign, 49);
        sViewsWithIds.put(R.id.tv_FactorySign, 50);
        sViewsWithIds.put(R.id.rl_add, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object array of 52 entries, placing each view
     * whose id appears in sViewsWithIds at its mapped slot and the root at slot 0.
     */
    public FragmentContentpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Field initializers, including mDirtyFlags set to all ones, run as soon as super returns, so
     * the invalidateAll call at the end overwrites them with 0x1.
     */
    private FragmentContentpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slots in the parent's sorted parameter order, from
        // bindings[34] (et_remarksText) first to bindings[36] (tv_ts1) last. Each cast must match
        // the view class inflated at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.sj33333.gridmemberassistant.view.EditTextWithScrollView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (com.baidu.mapapi.map.MapView) bindings[7]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextClock) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, which the library reads while inflating to recognise the
        // layout, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Queues the first binding pass. Without it, the all-ones initial flags would keep
        // hasPendingBindings true until someone ran the bindings explicitly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so that setting the flag cannot interleave with executeBindings
        // reading and clearing it.
        synchronized(this) {
                // Only flag 0x1 exists, listed as null in the mapping below, because the layout
                // has nothing else to rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it immediately; repeated calls
        // before the pass runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still queued. For example, 0x1 after invalidateAll
            // gives true, and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so both arguments are ignored and the result is true for
     * every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout observes no fields; every change report
        // returns false, so none of them requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. The copy is then unused because there are no
        // expressions to evaluate, so the pass only returns hasPendingBindings to false.
        synchronized(this) {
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
