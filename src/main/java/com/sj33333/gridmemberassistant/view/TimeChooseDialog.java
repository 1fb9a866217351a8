/*
 * Dialog that collects a start date and an end date and hands both back through
 * TimeChooseListener. Tapping either row opens a DatePickerFragment. Its two callbacks put the
 * picked text on the row's label and store a numeric value in statTime or endTime. Confirm checks
 * the labels and the stored values, showing a toast on the first check that fails. Otherwise it
 * dismisses the dialog and reports the numbers divided by 1000, then the label texts. The context
 * must be a BaseActivity, because each picker is shown through that activity's support fragment
 * manager.
 */
package com.sj33333.gridmemberassistant.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.fragment.DatePickerFragment;
import com.sj33333.gridmemberassistant.utils.AppUtil;

public class TimeChooseDialog extends Dialog {

    private Context mContext;
    private TextView tv_startTime, tv_endTime;
    /**
     * Zero means no start has been picked yet. The confirm checks test this value, not the label.
     */
    private Long statTime = 0L;
    private Long endTime = 0L;

    private TimeChooseListener timeChooseListener;

    public TimeChooseDialog(Context context, TimeChooseListener listener) {
        super(context);
        mContext = context;
        timeChooseListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are inflated here, so tv_startTime and tv_endTime stay null until the dialog
        // is first shown.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_timechoose_patrol, null);
        setContentView(view);

        RelativeLayout rl_startTime = (RelativeLayout) view.findViewById(R.id.rl_starttime);
        RelativeLayout rl_endTime = (RelativeLayout) view.findViewById(R.id.rl_endtime);
        RelativeLayout rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        RelativeLayout rl_confirm = (RelativeLayout) view.findViewById(R.id.rl_confirm);

        tv_startTime = (TextView) view.findViewById(R.id.tv_starttime);
        tv_endTime = (TextView) view.findViewById(R.id.tv_endtime);

        rl_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.setListener(new DatePickerFragment.TheListener() {
                    @Override
                    public void returnDate(String time) {
                        tv_startTime.setText(time);
                    }
                });
                // The picker gives back the text and the number through separate callbacks. The
                // label and the stored value are updated independently of each other.
                newFragment.setTimeListener(new DatePickerFragment.TimeListener() {
                    @Override
                    public void returnTime(Long time) {
                        statTime = time;
                        Log.i("AAAAAAA","time:"+time);
                    }
                });
                // The cast throws if the dialog was built with any context other than a
                // BaseActivity.
                newFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "datePicker");
            }
        });

        rl_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.setListener(new DatePickerFragment.TheListener() {
                    @Override
                    public void returnDate(String time) {
                        Log.i("AAAAAAA","date:"+time);
                        tv_endTime.setText(time);
                    }
                });
                newFragment.setTimeListener(new DatePickerFragment.TimeListener() {
                    @Override
                    public void returnTime(Long time) {
                        endTime = time;
                        Log.i("AAAAAAA","time:"+time);
                    }
                });
                newFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "datePicker");
            }
        });

        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrNotConfirmDialog();
            }
        });
    }

    private void showOrNotConfirmDialog() {
        // Both labels still showing their placeholder text gets its own combined message, ahead of
        // the separate checks on each number.
        if (tv_startTime.getText().equals("开始时间") && tv_endTime.getText().equals("结束时间")){
            AppUtil.toast("请填写开始时间和结束时间", mContext);
        }else if (statTime == 0){
            AppUtil.toast("请填写开始时间", mContext);
        }else if (endTime == 0){
            AppUtil.toast("请填写结束时间", mContext);
        }else {
            // Equal values pass, so a start and end on the same instant are accepted.
            if (statTime <= endTime) {
                doConfirm();
            }else {
                AppUtil.toast("结束时间必须大于开始时间!", mContext);
            }
        }
    }

    //数据传输
    private void doConfirm() {
        // The dialog closes before the listener runs, so a listener that opens another dialog is
        // not layered under this one.
        dismiss();
        Log.i("AAAAA","doConfirm: "+tv_startTime.getText()+"--"+tv_endTime.getText());
        // Both values are integer-divided by 1000, so for example 86,400,500 becomes 86,400.
        timeChooseListener.dataValue(statTime/1000,endTime/1000);
        timeChooseListener.stringValue(tv_startTime.getText().toString(),tv_endTime.getText().toString());
    }

    public interface TimeChooseListener {
        void stringValue(String startValue, String endValue);

        void dataValue(Long startValue, Long endValue);
    }
}
