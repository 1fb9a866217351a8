/*
 * Fills a grid of share targets, one cell per ListBean, each showing a name, an icon and the
 * bean's click listener. On every bind, the cell width is recalculated from the screen size and
 * rowCount, the number of cells per row. The icon name is looked up as a mipmap resource at bind
 * time.
 */
package com.sj33333.gridmemberassistant.view.shareUI.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.view.shareUI.bean.ShareBean;

import java.util.List;

public class ShareRecyclerViewAdapter extends RecyclerView.Adapter<ShareRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<ShareBean.ListBean> listBeans;
    /**
     * Values above 5 are lowered to 5 on the first bind, and that change stays in the field.
     */
    private int rowCount = 0;

    public ShareRecyclerViewAdapter(Context context, List<ShareBean.ListBean> listBeans, int rowCount) {
        this.context = context;
        this.listBeans = listBeans;
        this.rowCount = rowCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));

        return holder;
    }

    /**
     * The new count applies only to cells bound after this call. Nothing here asks the list to
     * rebind.
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ShareBean.ListBean item = listBeans.get(position);

        //设置监听
        holder.roomView.setOnClickListener(item.getOnClickListener());

        //动态设置宽度
        ViewGroup.LayoutParams roomParams = holder.roomView.getLayoutParams();

        //获取屏幕尺寸
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        //屏幕宽
        int widthPixels = displayMetrics.widthPixels;
        //屏幕高
        int heightPixels = displayMetrics.heightPixels;

        int roomWidth = 0;
        if (rowCount > 0) {
            if (rowCount > 5) {
                rowCount = 5;
            }

            if (widthPixels == 320) {
                // A 320-pixel-wide screen always gets 4 cells per row, even if a smaller count was
                // requested.
                rowCount = 4;
            }

            //判断真实像素
            if (widthPixels > heightPixels) {
                // In landscape only 30% of the extra width counts. On 1920×1080 this gives 1080 +
                // 840×0.3 = 1332.
                widthPixels = (int) (heightPixels + (widthPixels - heightPixels) * 0.3);
            }

            //分割成宽
            if (widthPixels > 0) {
                // 40 pixels are reserved before dividing. For example, (1332 − 40) / 5 = 258
                // pixels per cell.
                roomWidth = (widthPixels - 40) / rowCount;
            } else {
                roomWidth = dpToPx(69f);
            }
        } else {
            // When no row count is set, each cell gets a fixed 69dp.
            roomWidth = dpToPx(69f);
        }
        roomParams.width = roomWidth;
        holder.roomView.setLayoutParams(roomParams);

        //设置内容
        holder.tv.setText(item.getName());
        // getIdentifier returns 0 when the bean's icon name matches no mipmap resource.
        int resourseId = context.getResources().getIdentifier(item.getIcon(), "mipmap", context.getPackageName());
        holder.iv.setImageResource(resourseId);
    }

    //dp转px
    private int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 69dp gives
        // 189.75 + 0.5, which becomes 190.
        return (int) (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout roomView;
        private ImageView iv;
        private TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            roomView = (LinearLayout) itemView.findViewById(R.id.share_ll);
            iv = (ImageView) itemView.findViewById(R.id.share_iv);
            tv = (TextView) itemView.findViewById(R.id.share_tv);
        }
    }

}
