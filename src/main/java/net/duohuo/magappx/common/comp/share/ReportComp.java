/*
 * Reports a user to the server: a dialog lists the reasons from resources, and tapping one posts
 * that user and the reason text, then shows a toast.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Reports a user: the user picks a reason and the report goes to the server.
 */
public class ReportComp {
    Context context;
    String userId;

    public ReportComp(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * The parameter, not the field, is the user sent to the server.
     */
    public void reportUser(final String userId) {
        final String[] reasons = context.getResources().getStringArray(R.array.report_reasons);
        new AlertDialog.Builder(context).setTitle(R.string.report_title).setItems(reasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Net net = Net.url(API.Common.report);
                net.param("user_id", userId);
                // The reason's text, not its index, is sent.
                net.param("reason", reasons[which]);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the toast shows the server's own message instead of the fixed
                        // success text.
                        Toast.makeText(context, result.success() ? context.getString(R.string.report_done) : result.msg(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).show();
    }
}
