/*
 * Colors a navigation-point label to show whether it is selected. It reads the color from the
 * application context's resources, so callers need not pass a context.
 */
package com.sj33333.gridmemberassistant.baidu.utils.bing;

import android.widget.TextView;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

/**
 *  地图导航点选中绑定状态
 */
public class isSelectStatus {

    public static void mapStatus(TextView textView, boolean isSelect){
        if (isSelect){
            textView.setTextColor(MyApp.getAppContext().getResources().getColor(R.color.blue4));
        }else {
            textView.setTextColor(MyApp.getAppContext().getResources().getColor(R.color.app_txt_gray_light));
        }
    }

}
