/*
 * Binds PaichaPListBean.XFOptionInfo rows and writes the user's input back into them, so the list
 * itself holds the answers. Ticking the checkbox sets the item's checked flag, and editing the
 * remark field sets its remark. Because row views are recycled, each bind detaches the text
 * watcher left by the previous bind before attaching a new one.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaPListBean;
import com.sj33333.gridmemberassistant.databinding.ItemXiaofangOption2Binding;

import java.util.List;

public class XiaofangOptionsListAdapter2 extends BaseRecycleViewAdapter<PaichaPListBean.XFOptionInfo, ItemXiaofangOption2Binding> {
  public XiaofangOptionsListAdapter2(List<PaichaPListBean.XFOptionInfo> lists, int layoutId, int bindingId) {
    super(lists, layoutId, bindingId);
  }

  @Override
  public void onBindViewHolder(BaseRecyclerViewHolder<ItemXiaofangOption2Binding> holder, int position) {
    EditText et_remark = holder.itemView.findViewById(R.id.et_remark);
    // The previous watcher is kept as a tag keyed by R.id.et_remark. Removing it before
    // super.onBindViewHolder means neither the binding nor later typing can write into the item
    // this row showed before.
    Object oldWatcher = et_remark.getTag(R.id.et_remark);
    if (oldWatcher instanceof TextWatcher) {
      et_remark.removeTextChangedListener((TextWatcher) oldWatcher);
    }
    super.onBindViewHolder(holder, position);
    CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        lists.get(position).setChecked(isChecked);
      }
    });
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        lists.get(position).setRemark(s.toString());
      }
    };
    et_remark.addTextChangedListener(watcher);
    et_remark.setTag(R.id.et_remark, watcher);
  }
}
