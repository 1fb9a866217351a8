/*
 * Shows a banner carousel of images from string sources, each loaded by Glide into a full-size,
 * center-cropped ImageView that is built in code instead of inflated. Tapping a page opens
 * PictureShowActivity with a copy of every source and the tapped page's position, then applies the
 * activity_in/activity_out transition. The constructor's context is used both for loading and for
 * starting the activity, and the cast on the click path means it has to be an Activity for the tap
 * to finish.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {
    private Context context;

    public BannerImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);

            imageView = view;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The bare ImageView is the whole page, so no layout file is needed; MATCH_PARENT makes it
        // fill the banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        Glide.with(context).load(data).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PictureShowActivity.class);
                // A fresh ArrayList is passed because putStringArrayListExtra takes an ArrayList,
                // while the adapter holds its data as a List.
                intent.putStringArrayListExtra("list", getStringList());
                // position is the index the banner library handed to this bind.
                intent.putExtra("position", position);

                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });
    }

    /**
     * Copies mDatas, the data held by the BannerAdapter base, into a new ArrayList on each call.
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(mDatas);

        return list;
    }
}
