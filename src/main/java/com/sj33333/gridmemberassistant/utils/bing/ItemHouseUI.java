/*
 * Data-binding adapters for house list items: they set an image from a resource id, load an image
 * from a URL through Glide, switch a check icon from a boolean, and show a count badge. Glide
 * loads use the application context.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

/**
 * 房源页 item ui
 */
public class ItemHouseUI {
    @BindingAdapter({"bindHouseIv"})
    public static void ivHouse(ImageView view, int resource) {
        view.setImageResource(resource);
    }
    @BindingAdapter({"bindHouseIv2"})
    public static void ivHouse2(ImageView view, String url) {
        // A null or empty URL leaves whatever image the view already holds; a failed load shows
        // error_icon.
        if (url != null && !url.equals("")) {
            Glide.
                    with(MyApp.getAppContext()).
                    load(url).
                    error(R.mipmap.error_icon).
                    into(view);
        }
    }
    @BindingAdapter({"bindHouseItemIv"})
    public static void ItemShow0Text(ImageView imageView,boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.mipmap.fire_radiobutton_checked2);
        } else {
            imageView.setImageResource(R.mipmap.fire_radiobutton_unchecked2);
        }
    }
    @BindingAdapter({"bindHouseTv"})
    public static void tvItemHouse(TextView view,int text) {
        // Zero or negative counts hide the view, but the text is still set; for example 0 sets "0"
        // on a gone view.
        if (text>0){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
        view.setText(""+text);
    }


}
