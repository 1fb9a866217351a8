/*
 * A date dialog around a DatePicker whose year, month and day columns can each be hidden. The
 * five-argument constructor stores the flags and the listener, then runs init. init inflates the
 * layout, hides the chosen columns and records the wider of the picker and the button row.
 * hideOrShow toggles the dialog and sizes its window from that width. OK reports the picked date
 * with a type code that depends on which columns are visible.
 */
package com.sj33333.gridmemberassistant.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.sj33333.gridmemberassistant.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 仅选择年月日的对话框
 */
public class DateTimeDialogOnlyYMD extends AlertDialog implements View.OnClickListener {

    /**
     * Set only by init, so the protected constructors leave it null. hideOrShow's sizing,
     * setMinData and onOkButtonClick therefore rely on the five-argument constructor.
     */
    private DatePicker mDatePicker;
    private Button okButton;
    private Button cancleButton;

    private MyOnDateSetListener onDateSetListener;

    private boolean isDayVisible = true;
    private boolean isMonthVisible = true;
    private boolean isYearVisible = true;
    /**
     * Natural width in pixels of the wider of the picker and the button row, measured once in
     * init.
     */
    private int measureWidth;

    protected DateTimeDialogOnlyYMD(Context context) {
        super(context);
    }

    /**
     * The flags must be stored before init(), which reads them to decide which columns to hide.
     */
    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener onDateSetListener, boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible) {
        super(context, R.style.CustomDateDialog);
        this.isDayVisible = isDayVisible;
        this.isMonthVisible = isMonthVisible;
        this.isYearVisible = isYearVisible;
        this.onDateSetListener = onDateSetListener;
        this.isDayVisible = isDayVisible;
        init();
    }

    protected DateTimeDialogOnlyYMD(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {

        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.view_date_picker_dialog, null);
        setView(dialogView);

        // The hiding below looks up the year, month and day columns by their platform ids, since
        // their order follows the locale.
        mDatePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);

        LinearLayout mButtonGroup = (LinearLayout) dialogView.findViewById(R.id.buttonGroup);
        cancleButton = (Button) dialogView.findViewById(R.id.cancelButton);
        okButton = (Button) dialogView.findViewById(R.id.okButton);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        cancleButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        //隐藏“年”单元
        if (!isYearVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android")).setVisibility(View.GONE);
        }

        //隐藏“月”单元
        if (!isMonthVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
        }

        //隐藏“日”单元
        if (!isDayVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        }

        //测量宽度
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs let each view report its natural size. Measuring after the hiding
        // means GONE columns no longer add width.
        mButtonGroup.measure(width, height);
        mDatePicker.measure(width, height);

        if (mButtonGroup.getMeasuredWidth() > mDatePicker.getMeasuredWidth()) {
            measureWidth = mButtonGroup.getMeasuredWidth();
        } else {
            measureWidth = mDatePicker.getMeasuredWidth();
        }

    }

    /**
     * 显示或隐藏对话框，显示时按测量宽度设置窗口宽度
     */
    public void hideOrShow() {
        if (!this.isShowing()) {
            this.show();
            WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            // Set after show() so it applies to the created window. The 40 is raw pixels, not dp:
            // a 600 px picker beside a 500 px button row gives a 640 px window.
            layoutParams.width = measureWidth + 40;
            this.getWindow().setAttributes(layoutParams);
        } else {
            this.dismiss();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancelButton) {
            dismiss();
        } else if (id == R.id.okButton) {
            // Only three combinations produce a callback: year only gives 1, year and month give
            // 2, all three give 3. Any other mix, such as month and day without year, calls no
            // listener but still dismisses.
            if (isYearVisible && !isMonthVisible && !isDayVisible) {
                // 仅年
                Log.e("type", "年选择器");
                onOkButtonClick(1);
            } else if (isYearVisible && isMonthVisible && !isDayVisible) {
                // 年月
                Log.e("type", "年月选择器");
                onOkButtonClick(2);
            } else if (isYearVisible && isMonthVisible && isDayVisible) {
                // 年月日
                Log.e("type", "年月日选择器");
                onOkButtonClick(3);
            }
            dismiss();
        }
    }

    /**
     * 确定按钮的回调方法
     *
     * @param type 代表年月日
     */
    private void onOkButtonClick(int type) {
        // Starts from the current instant and overwrites year, month and day, so the Date keeps
        // the current time of day. Hidden columns still contribute whatever the picker holds, and
        // the type tells the listener which parts to use. DatePicker and Calendar months are both
        // 0-based; only the log adds 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        Date mDate = calendar.getTime();
        // A null listener skips the callback without any message.
        if (onDateSetListener != null) {
            if (type == 1) {
                onDateSetListener.onDateSet(mDate, 1);
            } else if (type == 2) {
                onDateSetListener.onDateSet(mDate, 2);
            } else if (type == 3) {
                onDateSetListener.onDateSet(mDate, 3);
            }
        }
        Log.i("testss", mDatePicker.getYear() + "====" + (mDatePicker.getMonth()+1) + "==" + mDatePicker.getDayOfMonth());
    }

    /**
     * 设置最小时间
     * @param minDate 毫秒
     */
    public void setMinData(long minDate) {
        // minDate is in milliseconds since the epoch and is passed straight to the picker.
        mDatePicker.setMinDate(minDate);
    }

    /**
     * type is 1, 2 or 3 as chosen in onClick. date always carries year, month and day, whichever
     * columns were shown.
     */
    public interface MyOnDateSetListener {
        void onDateSet(Date date, int type);
    }

}
