package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * The app's dialogs and toasts (a shared service: Ioc.get(IDialog.class)).
 */
public class IDialog {

    /** A confirm dialog; callBack hears which button closed it. */
    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    /** The same with the buttons' own words. */
    public Dialog showDialog(Context context, String title, String msg, String negative, String positive, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener).create();
        dialog.show();
        return dialog;
    }

    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** The waiting dialog a request shows while it runs. */
    public Dialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.show();
        return dialog;
    }
}
