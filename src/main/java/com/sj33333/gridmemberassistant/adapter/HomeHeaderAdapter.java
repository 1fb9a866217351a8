/*
 * Home header icon grid on BaseRecycleViewAdapter: after the base bind, each cell's count text
 * highlights when its count is positive and takes the item's colour, and its icon bobs up and down
 * without end. The running animator is stored as a tag on the icon view, so a recycled cell
 * cancels its old animation before starting a new one.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;
import com.sj33333.gridmemberassistant.databinding.ItemHomeHeaderBinding;

import java.util.List;

public class HomeHeaderAdapter extends BaseRecycleViewAdapter<HomeContentBean.HomeIcon, ItemHomeHeaderBinding> {
    protected Context context;

    public HomeHeaderAdapter(Context context, List<HomeContentBean.HomeIcon> list, int layoutid, int variableId) {
        super(list, layoutid, variableId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<ItemHomeHeaderBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        HomeContentBean.HomeIcon homeIcon = lists.get(position);

        HighlightTextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        if (homeIcon.getCount() > 0) {
            tvCount.getHighlightAnimHolder().startHighlightEffect();
        } else {
            tvCount.getHighlightAnimHolder().stopHighlightEffect();
        }
        // An unparseable colour makes Color.parseColor throw IllegalArgumentException; it is
        // caught and logged, and the text keeps its previous colour.
        try {
            if (homeIcon.getColor() != null && homeIcon.getColor().length() > 0) {
                tvCount.setTextColor(Color.parseColor(homeIcon.getColor()));
            } else {
                tvCount.setTextColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        ivIcon.clearAnimation();
        // Without this cancel, each rebind of a recycled cell would start another endless animator
        // on the same view while the old one kept running.
        Object previous = ivIcon.getTag(R.id.iv_icon);
        if (previous instanceof ValueAnimator) {
            ((ValueAnimator) previous).cancel();
        }
        // Moves from 0 to -5 dp (upward) and back, 2 s each way, forever; at density 3.0 the
        // offset is -15 px.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivIcon, "translationY", 0f, -dp2px(5, context));
        alpha.setRepeatMode(ValueAnimator.REVERSE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setDuration(2000);
        alpha.start();
        ivIcon.setTag(R.id.iv_icon, alpha);
    }

    private static int dp2px(int dp, Context context) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 is 14.25, cast to
        // 14.
        double scale = dp * context.getResources().getDisplayMetrics().density;
        return (int) (scale + 0.5);
    }
}
