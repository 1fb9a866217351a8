/*
 * Data-binding adapter that colors a landlord room view from an int status: 0 gives blue4, 1 gives
 * green1, and any other value gives grey2. Colors come from the application context's resources.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

public class itemLandlordStats {
    /**
     * 房间状态颜色
     */
    @BindingAdapter({"bindItemLandlordroomView"})
    public static void ItemLandlordroomView(View view, int status) {
        Context context = MyApp.getAppContext();
        // Only 0 and 1 have their own colors; negatives and any higher code all fall to grey2.
        if (status == 0) {
            view.setBackgroundColor(context.getResources().getColor(R.color.blue4));
        } else if (status == 1) {
            view.setBackgroundColor(context.getResources().getColor(R.color.green1));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.grey2));
        }
    }



}
