/*
 * A bottom sheet of share actions built around a Share and an optional Collect. The host sets the
 * Share, Collect and callbacks, then calls show, which hides each button whose data or callback is
 * missing. Every click first closes the sheet, then acts on the chosen button: the system share
 * chooser, the group chat list, the clipboard, a collect post to the server, or the host's delete
 * and manage callbacks.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.openimui.group.GroupListActivity;

/**
 * The share sheet: send the link through the system's share, into a group's chat (for a share
 * that may go to a chat), copy it, collect the item, and, when the host adds them, delete and
 * manage.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    Activity activity;
    Share share;
    Collect collect;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;

    public SharePopWindow(Activity activity) {
        // The final true makes the popup focusable, so it takes key and touch input while shown.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // Every button, cancel included, goes to onClick; cancel has no branch there and only
        // dismisses.
        int[] ids = {R.id.share_system, R.id.share_chat, R.id.share_copy, R.id.share_collect, R.id.share_delete, R.id.share_manage, R.id.share_cancel};
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    /**
     * Visibility is worked out on each show, so setters called between shows take effect on the
     * next one.
     */
    public void show(Activity activity) {
        View root = getContentView();
        // Chat is offered only when shareType equals shareChat (1).
        root.findViewById(R.id.share_chat).setVisibility(share != null && share.shareType == Share.shareChat ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.share_collect).setVisibility(collect == null ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.share_delete).setVisibility(deleteCallBack == null ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.share_manage).setVisibility(manageCallBack == null ? View.GONE : View.VISIBLE);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the sheet closes whatever the button does next.
        dismiss();
        int id = v.getId();
        if (id == R.id.share_system) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, share.title);
            intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(share.title) ? share.url : share.title + " " + share.url);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
        } else if (id == R.id.share_chat) {
            // The Share goes along as a Serializable extra named "shareInfo".
            activity.startActivity(new Intent(activity, GroupListActivity.class).putExtra("shareInfo", share));
        } else if (id == R.id.share_copy) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the link is copied, under the clip label "link".
            clipboard.setPrimaryClip(ClipData.newPlainText("link", share.url));
            Toast.makeText(activity, R.string.share_copied, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.share_collect) {
            // The collect button shows only when a Collect is set, so collect is not null here.
            Net net = Net.url(API.Common.collect);
            net.param("title", collect.getTitle());
            net.param("pic", collect.getPic());
            net.param("link", collect.getLink());
            net.param("user_id", collect.getUserId());
            net.param("value", collect.getValue());
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    Toast.makeText(activity, result.success() ? activity.getString(R.string.share_collected) : result.msg(), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (id == R.id.share_delete) {
            // Delete and manage are reachable only when their callbacks were set, since show hides
            // them otherwise.
            deleteCallBack.onDelte();
        } else if (id == R.id.share_manage) {
            manageCallBack.onManage();
        }
    }

    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }
}
