/*
 * Data-binding adapter that loads a tenant photo from a URL as a circle through Glide, using the
 * application context and showing error_icon if loading fails.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

public class ItemImageView_Tenant {
    /**
     * 圆形加载租客图片
     */
    @BindingAdapter({"bindRentTenant"})
    public static void ivTenant(ImageView view, String url) {
        // A null or empty URL leaves the view's current image untouched.
        if (url != null && !url.equals("")){
            // circleCropTransform crops the loaded image to a circle before it is shown.
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.
                    with(MyApp.getAppContext()).
                    load(url).
                    error(R.mipmap.error_icon).
                    apply(options).
                    into(view);
        }
    }
}
