package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Progress of a video save or transcode: the message and a percentage, e.g. "处理中... 42%".
 * Cancelable; its cancel listener stops the running job.
 */
public class CustomProgressDialog extends Dialog {
    TextView textV;
    String message;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
        textV = new TextView(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        textV.setPadding(pad, pad, pad, pad);
        textV.setText(message);
        setContentView(textV);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        textV.setText(message + " " + progress + "%");
    }
}
