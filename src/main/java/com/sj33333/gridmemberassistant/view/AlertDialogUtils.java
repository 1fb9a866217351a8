/*
 * Builds confirmation dialogs on custom layouts and routes their button taps to one shared
 * listener. Each show method creates and shows an AlertDialog, inflates a layout, fills in the
 * message and any given title or button text, wires the buttons, then replaces the window content
 * with the inflated view. Every tap goes through the static onButtonClickListener, read at tap
 * time, so setOnButtonClickListener must be called before the user taps; any instance will do,
 * e.g. one from getInstance. No button dismisses its dialog by itself: the listener receives the
 * dialog and decides.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.gridmemberassistant.R;

public class AlertDialogUtils {


    /**
     * Callbacks receive the dialog so the caller can dismiss it. Only showConfirmVerticalDialog
     * calls onPositiveButton2Click, which is why that method has an empty default.
     */
    public interface OnButtonClickListener {
        void onPositiveButtonClick(AlertDialog mAlertDialog);

        default void onPositiveButton2Click(AlertDialog mAlertDialog) {

        }

        void onNegativeButtonClick(AlertDialog mAlertDialog);
    }

    /**
     * Returns a new object on each call. The only state shared across calls is the button
     * listener, which is static, so it applies no matter which instance set it.
     */
    public static AlertDialogUtils getInstance() {
        return new AlertDialogUtils();
    }

    /**
     * 选项选择监听
     */
    private OnDialogItemSelectListener onDialogItemSelectListener;

    public void setOnDialogItemSelectListener(OnDialogItemSelectListener onDialogItemSelectListener) {
        this.onDialogItemSelectListener = onDialogItemSelectListener;
    }

    public interface OnDialogItemSelectListener {
        void onItemSelect(String itemName);
    }

    /**
     * 确认取消的弹框
     *
     * @param content 弹框内容
     */
    public static void showConfirmDialog(final Context context, String content) {
        // Button texts stay as the layout defines them. show() comes before setContentView because
        // showing runs the dialog's onCreate, which installs the standard alert layout; content
        // set before that would be overwritten.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        // The inflated layout must contain these three ids, or the setText and setOnClickListener
        // calls below throw a NullPointerException.
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel tap calls onNegativeButtonClick. Nothing closes the dialog unless the
                // listener does.
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * 确认取消的弹框
     *
     * @param content  弹框内容
     * @param positive 右边按钮内容
     */
    public static void showConfirmDialog(final Context context, String content, String positive) {
        // Same as the two-argument version, except that the confirm button shows positive.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

        tv_confirm_dialog.setText(positive);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * 确认取消的弹框
     *
     * @param content  弹框内容
     * @param negative 取消按钮内容
     * @param positive 自定义按钮内容
     */
    public static void showConfirmDialog(final Context context, String content, String negative, String positive) {
        // Sets both button labels. Whatever the labels say, cancel still goes to
        // onNegativeButtonClick and confirm to onPositiveButtonClick.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

        tv_confirm_dialog.setText(positive);
        tv_cancel_dialog.setText(negative);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * 带标题的确认取消的弹框
     *
     * @param title    标题
     * @param content  弹框内容
     * @param negative 取消按钮内容
     * @param positive 自定义按钮内容
     */
    public static void showConfirmDialog(final Context context, String title, String content, String negative, String positive) {
        // Uses the view_alert_dialog_confirm4 layout, which also holds tv_title. Otherwise it is
        // wired like the four-argument version.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm4, null);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

        tv_confirm_dialog.setText(positive);
        tv_cancel_dialog.setText(negative);
        tv_title.setText(title);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * 竖直排列两个选项的弹框
     *
     * @param content  弹框内容
     * @param item1    自定义按钮内容1
     * @param positive 自定义按钮内容2
     */
    public static void showConfirmVerticalDialog(final Context context, String content, String item1, String positive) {
        // Three choices. Cancel maps to onNegativeButtonClick, tv_item1 (text item1) to
        // onPositiveButtonClick, and tv_item2 (text positive) to onPositiveButton2Click, which
        // does nothing unless the listener overrides it.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm3, null);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_item1 = (TextView) view.findViewById(R.id.tv_item1);
        TextView tv_item2 = (TextView) view.findViewById(R.id.tv_item2);

        tv_item2.setText(positive);
        tv_item1.setText(item1);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        tv_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButton2Click(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }


    /**
     * 确认取消的弹框
     *
     * @param content    弹框内容
     * @param positive   自定义按钮内容
     * @param cancelable 能否取消
     */
    public static void showConfirmDialog(final Context context, String content, String positive, boolean cancelable) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        // With cancelable false, neither the back key nor an outside tap closes the dialog,
        // leaving the buttons and the listener as the only way out.
        mAlertDialog.setCancelable(cancelable);
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel_dialog = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

        tv_confirm_dialog.setText(positive);

        tv_message_dialog.setText(content);
        tv_cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onNegativeButtonClick(mAlertDialog);
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * 只有确定按钮的弹框
     *
     * @param content 弹框内容
     */
    public static void showConfirmDialogFinish(final Context context, String content) {
        // Delegates to the three-argument version with the default confirm label.
        showConfirmDialogFinish(context, content, "确定");
    }

    /**
     * 只有确定按钮的弹框
     *
     * @param content  弹框内容
     * @param positive 自定义按钮内容
     */
    public static void showConfirmDialogFinish(final Context context, String content, String positive) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        mAlertDialog.show();
        // The dialog is not cancelable and has a single button, so it closes only if the
        // listener's onPositiveButtonClick dismisses it.
        mAlertDialog.setCancelable(false);
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm2, null);
        TextView tv_message_dialog = (TextView) view.findViewById(R.id.tv_message_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        tv_confirm_dialog.setText(positive);
        tv_message_dialog.setText(content);
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onPositiveButtonClick(mAlertDialog);
            }
        });
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
    }

    /**
     * Static and shared by every dialog built here, including several open at once. Each tap reads
     * it at that moment, so a listener set later also takes over for dialogs already on screen.
     */
    private static OnButtonClickListener onButtonClickListener;

    /**
     * An instance method that writes the static field, so which instance is used makes no
     * difference.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        AlertDialogUtils.onButtonClickListener = onButtonClickListener;
    }
}
