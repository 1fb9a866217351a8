/*
 * Data-binding adapters that style tenant rows from an int status. A status of 1 gives the 在租
 * badge and a visible layout; any other value gives the alternate 退房 badge and hides the layout.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sj33333.gridmemberassistant.R;

public class ItemGridTenantStats {
    @BindingAdapter({"bindTenant"})
    public static void ivTenant(TextView view, int status) {
        // Only 1 counts as 在租; 0, negatives and any other code all fall through to 退房.
        if (status == 1) {
            view.setBackgroundResource(R.drawable.shape_grid_tenant_img);
            view.setText("在租");
        } else {
            view.setBackgroundResource(R.drawable.shape_grid_tenant_img2);
            view.setText("退房");
        }
    }

    @BindingAdapter({"bindLLTenant"})
    public static void llTenant(LinearLayout view, int status) {
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
