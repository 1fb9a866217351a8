/*
 * Data-binding adapters for rental rows. Two of them map an int status to a background and label,
 * and one loads a room photo. Status 1 always means 在租 with the tx1 background; any other value
 * uses the tx2 background, labelled 空闲 in one adapter and 退房 in the other.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

public class ItemRendStats {
    @BindingAdapter({"bindRendStats"})
    public static void tvRendStats(TextView textView, int status) {
        // Only 1 is 在租; every other value, 0 included, is shown as 空闲.
        if (status==1){
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx1);
            textView.setText("在租");
        }else{
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx2);
            textView.setText("空闲");
        }

    }

    @BindingAdapter({"bindRendStats2"})
    public static void tvRendTenantStats(TextView textView, int status) {
        // Same backgrounds as tvRendStats; only the label for non-1 values differs, reading 退房
        // here.
        if (status==1){
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx1);
            textView.setText("在租");
        }else{
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx2);
            textView.setText("退房");
        }

    }
    @BindingAdapter({"bindRendImage"})
    public static void ivRendPhono(ImageView imageView, String phoneUrl) {
        // Loads the URL through Glide with icon_house_error2 as the error image.
        if (phoneUrl != null && !phoneUrl.equals("")) {
            Glide.with(MyApp.getAppContext())
                    .load(phoneUrl)
                    .error(R.mipmap.icon_house_error2)
                    .into(imageView);
        } else {
            // A null or empty URL shows the same icon_house_error2 placeholder directly, so a
            // missing URL and a failed load look the same.
            imageView.setImageResource(R.mipmap.icon_house_error2);
        }
    }

}
