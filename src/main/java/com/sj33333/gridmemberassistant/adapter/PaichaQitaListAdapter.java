/*
 * Binds a list of other-security beans. Each row has a radio group whose choice is stored with
 * setAtus, and an editable, growable list of issue strings shown by a nested IssuesListAdapter.
 * The outer bind writes radio changes into the bean and wires the add button to append an empty
 * issue. It creates the nested adapter once per row view over the bean's own issues list, so edits
 * and deletions in the nested rows change that list directly. IssuesListAdapter gives each holder
 * its own text watcher, replaced on every bind, and a layout listener that clears the edit box's
 * focus once the soft keyboard closes.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean;
import com.sj33333.gridmemberassistant.databinding.ItemIssuesBinding;
import com.sj33333.gridmemberassistant.databinding.ItemPaichaQitaBinding;
import com.sj33333.gridmemberassistant.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PaichaQitaListAdapter extends BaseRecycleViewAdapter<PaichaOtherSecurityBean, ItemPaichaQitaBinding> {
    private Context context;

    public PaichaQitaListAdapter(Context context, List<PaichaOtherSecurityBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<ItemPaichaQitaBinding> baseRecycleviewHolder, int i) {
        super.onBindViewHolder(baseRecycleviewHolder, i);
        PaichaOtherSecurityBean bean = lists.get(i);
        // The listener is replaced on every bind, so a recycled row writes to the bean it now
        // shows. rbzg_1 stores 1, rbzg_2 stores 2, and any other id leaves the value unchanged.
        baseRecycleviewHolder.getDataBing().rgzg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbzg_1) {
                    bean.setAtus(1);
                } else if (i == R.id.rbzg_2) {
                    bean.setAtus(2);
                }
            }
        });
        baseRecycleviewHolder.getDataBing().tvAdd.setOnClickListener(view -> {
            // The new empty string goes into the bean's list. The nested adapter shares that list,
            // so the notify shows one more editable row.
            bean.getIssues().add("");
            if (baseRecycleviewHolder.getDataBing().rvList.getAdapter() != null)
                baseRecycleviewHolder.getDataBing().rvList.getAdapter().notifyDataSetChanged();
        });
        // On a row view's first bind, the issues list is made non-null and given at least one
        // entry so there is always a box to type in; for example, null issues become [""]. A row
        // view that already has a nested adapter is only refreshed.
        if (baseRecycleviewHolder.getDataBing().rvList.getAdapter() == null) {
            if (bean.getIssues() == null)
                bean.setIssues(new ArrayList<>());
            if (bean.getIssues().size() == 0)
                bean.getIssues().add("");
            IssuesListAdapter adapter = new IssuesListAdapter(context, bean.getIssues());
            baseRecycleviewHolder.getDataBing().rvList.setLayoutManager(new MyLinearLayoutManager(context));
            baseRecycleviewHolder.getDataBing().rvList.setAdapter(adapter);
        } else {
            baseRecycleviewHolder.getDataBing().rvList.getAdapter().notifyDataSetChanged();
        }

    }

    public class IssuesListAdapter extends RecyclerView.Adapter<IssuesListAdapter.ViewHolder> {
        private static final String TAG = "IssuesListAdapter,";
        private Context context;
        /**
         * This is the bean's own issues list, so set and remove here change the bean.
         */
        private List<String> list;

        public IssuesListAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issues, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
            String str = list.get(i).toString();
            // The previous watcher is detached before setText; otherwise filling the box would
            // write this text into the list at the old position.
            if (holder.watcher != null)
                holder.binding.etIssues.removeTextChangedListener(holder.watcher);
            holder.binding.etIssues.setText(str);
            // Numbering starts at 1; index 0 shows "1、".
            holder.binding.tvSort.setText((i + 1) + "、");
            // The delete button is hidden when only one issue remains, so the button can never
            // empty the list.
            if (i == 0 && list.size() == 1) {
                holder.binding.tvDel.setVisibility(View.GONE);
            } else {
                holder.binding.tvDel.setVisibility(View.VISIBLE);
            }

            holder.binding.tvDel.setOnClickListener(view -> {
                // Removes by the position captured at bind time. notifyDataSetChanged rebinds
                // every row so numbers and delete buttons update.
                list.remove(i);
                notifyDataSetChanged();
            });
//            监听布局变化，键盘收起后清除编辑框焦点
            if (holder.layoutListener == null) {
                // The layoutListener null check makes this listener register once per holder;
                // registering it on every bind would pile up duplicate listeners.
                holder.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    holder.binding.etIssues.getWindowVisibleDisplayFrame(r);
//获取屏幕的高度
                    int screenHeight = holder.binding.etIssues.getRootView().getHeight();
//相差的高度
                    int heightDifference = screenHeight - r.bottom;
                    // A gap of 200 px or less between the root height and the visible frame's
                    // bottom counts as the keyboard being closed; for example, a root of 1920 with
                    // a bottom of 1900 gives 20, so focus is cleared.
                    if (heightDifference <= 200) {
                        holder.binding.etIssues.clearFocus();
                    }
                }
            };
                holder.binding.etIssues.getViewTreeObserver().addOnGlobalLayoutListener(holder.layoutListener);
            }
            // A new watcher is built on each bind so edits go to the index this holder now shows;
            // it is kept in the holder so the next bind can remove it.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit replaces the whole string at index i.
                    list.set(i,s.toString());
                }
            };
            holder.binding.etIssues.addTextChangedListener(holder.watcher);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemIssuesBinding binding;
            /**
             * Per-holder listeners, kept so the layout listener is added only once and the text
             * watcher can be swapped on rebind.
             */
            private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
            private TextWatcher watcher;

            public ViewHolder(@NonNull View view) {
                super(view);
                binding = DataBindingUtil.bind(view);
            }
        }
    }
}
