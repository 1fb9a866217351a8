/*
 * Shows an edit dialog with one text field, a title, a hint and initial text, and passes the
 * entered text to a listener. The listener is a static field written through an instance obtained
 * from getInstance(). It has to be set before either button is clicked, and all dialogs, open or
 * later, report to the last one set. Neither button closes the dialog: each callback is handed the
 * dialog, so closing it is up to the caller.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyRoomAlertDialog {

    private static OnButtonClickListener onButtonClickListener;
    /**
     * 特殊字符过滤
     */
    public static InputFilter inputFilter = new InputFilter() {

        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk is dropped if any of its characters falls outside ASCII
            // letters, digits, underscore and the CJK range. Null accepts the input and ""
            // discards it, so typing "5" passes but pasting "5-A" adds nothing.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };

    public static ModifyRoomAlertDialog getInstance() {
        return new ModifyRoomAlertDialog();
    }

    public static synchronized void showDialog(Context context, String title, String hint, String content) {

        // Wrapped in a one-element array so the click listeners below can reach the dialog.
        final AlertDialog[] alertDialog = {new AlertDialog.Builder(context, R.style.CustomDialog).create()};
        alertDialog[0].show();

        View inflate = View.inflate(context, R.layout.view_alert_dialog_modify, null);
        TextView tvTitleDialog = inflate.findViewById(R.id.tv_message_dialog);
        TextView tvCancelDialog = inflate.findViewById(R.id.tv_cancel_dialog);
        TextView tvConfirmDialog = inflate.findViewById(R.id.tv_confirm_dialog);
        EditText etMessageDialog = inflate.findViewById(R.id.et_message_dialog);
        //加入特殊字符与长度过滤限制
        etMessageDialog.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});

        tvTitleDialog.setText(title);
        etMessageDialog.setHint(hint);
        etMessageDialog.setText(content);

        //取消
        tvCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(alertDialog[0]);
            }
        });
        //确定
        tvConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input toasts the hint and keeps the dialog open. Otherwise the unmodified
                // text, capped at 50 characters, goes to the positive callback.
                String name = etMessageDialog.getText().toString();
                //不能输入为空
                if (name.equals("")){
                    AppUtil.toast(hint, context);
                }else {
                    onButtonClickListener.onPositiveButtonClick(alertDialog[0], name);
                }
            }
        });

        // With these flags cleared, the field can take focus and the soft keyboard can attach to
        // this window; SOFT_INPUT_STATE_VISIBLE then requests that the keyboard be shown.
        alertDialog[0].getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog[0].getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Done after show(), because show() installs the AlertDialog's own layout and would
        // overwrite content set before it.
        alertDialog[0].getWindow().setContentView(inflate);
    }

    public static void showKeyboard(EditText editText) {
        // A null field is skipped. The view is made focusable first, since requestFocus() fails on
        // a view that cannot take focus.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public interface OnButtonClickListener {
        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog, String inputVal);
    }

    /**
     * Overwrites the static field, so the new listener serves every dialog of this class, even one
     * already on screen.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        ModifyRoomAlertDialog.onButtonClickListener = onButtonClickListener;
    }
}
