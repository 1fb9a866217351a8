/*
 * Shows photos as square tiles, three to a row, with the last position always used as an add-photo
 * tile. Each tile's side is a third of the screen width minus the padding passed in. Tiles before
 * the last load their Uri with Glide, show a delete button and open a preview when tapped; the
 * last tile shows the camera image and asks for a new picture. Every tap goes to the OnItemClick
 * owner, and the adapter reads from the list it was given rather than a copy.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.databinding.ItemRoominfoPicBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private OnItemClick onItemClick;
    private List<Uri> data;
    private Context context;
    /**
     * Pixels taken off the screen width before it is split into three tile widths.
     */
    private int paddingWidth = 0;

    public PictureAdapter(OnItemClick onItemClick, List<Uri> data, Context context, int paddingWidth) {
        this.onItemClick = onItemClick;
        this.data = data;
        this.context = context;
        this.paddingWidth = paddingWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roominfo_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Uri uri = data.get(position);
        // Integer division floors the result; for example, (1080 - 60) / 3 gives 340 px square
        // tiles.
        int width = (ScreenUtils.getScreenWidth() - paddingWidth) / 3;
        holder.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(width, width));
        // The last index is always the add tile, whatever Uri it holds. A list of 3 shows two
        // photos and one add tile, and an empty list shows nothing.
        if (position != getItemCount() - 1) {
            Glide.with(context).load(uri).centerCrop().into(holder.binding.ivImg);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);//显示删除按钮
            //添加点击预览事件
            holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onShowPicture(position);
                }
            });
        } else {
            Glide.with(context).load(R.mipmap.add_camera).into(holder.binding.ivImg);
            //最后一个是添加照片
            holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onAddPicture();
                }
            });
            holder.binding.ivDelete.setVisibility(View.INVISIBLE);//隐藏删除按钮
        }
        // The delete listener is set on every tile, but the last tile keeps its delete button
        // invisible.
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onItemClick.onDeletePicture(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Converts Uris to file paths and stops at the first entry that is the Uri.EMPTY instance
     * itself (a reference comparison), leaving out that entry and any after it.
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> list = new ArrayList<>();
        for (Uri www : data) {
            if (www == Uri.EMPTY)
                break;
            list.add(AppUtil.getPathFromUri(context, www));
        }
        return list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRoominfoPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClick {
        void onDeletePicture(int position);  //删除一张图片

        void onAddPicture(); //添加一张图片

        void onShowPicture(int position);  //预览图片
    }
}
