/*
 * Runs a private-message conversation with one user. The message list for the launch uid is loaded
 * into a single-page adapter, and a Timer reloads it every 5 seconds. Typed text is sent with a
 * POST. The send button is visible only while the input holds text. hasFresh ties onLoadSuccess to
 * sendMessage: the list jumps to the last message after the first successful load and again after
 * each send's reload. onDestroy cancels the timer started in onCreate.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 私信聊天界面
 */
@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "uid")
    String uid;
    @Extra(name = "name")
    String name;
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;
    private DataPageAdapter adapter;
    /**
     * Set after a successful load so the list scrolls to the last message once; cleared after a
     * send so the next load scrolls to the end again.
     */
    private boolean hasFresh;
    /**
     * Both are created in setRefresh and cancelled in onDestroy. onDestroy therefore relies on
     * setRefresh having run in onCreate.
     */
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        // initView must run before setRefresh, because the timer task calls adapter.refresh() and
        // adapter is only assigned in initView.
        initView();
        setRefresh();
    }

    // 每5秒刷新一次消息列表
    private void setRefresh(){
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first reload runs after 5000 ms and then every 5000 ms at a fixed rate, on the
        // Timer's own thread.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/UserNotify/userMessageList"
                , LetterChatBean.class
                , LetterChatDataView.class);
        // Integer.valueOf throws NumberFormatException if the uid extra is not a decimal integer.
        // onClick repeats the same conversion.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // page is fixed at 1 and singlePage() is set on the adapter. Later, hideMoreView hides the
        // list's load-more view.
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input sets the send button to GONE, so it takes no space. Any text shows
                // it.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String msg = mailChatEt.getText().toString();
        // Whitespace-only text counts as non-empty and is sent. The input is cleared as soon as
        // the request is started, before its result returns.
        if (!TextUtils.isEmpty(msg)) {
            sendMessage(msg, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        // Scrolls only on a successful first page while hasFresh is false. This keeps the 5-second
        // reloads from pulling the view back to the end each time.
        if (task.getResult() != null && task.getResult().success() && page == 1 && !hasFresh) {
            moveToLast();
            hasFresh = true;
        }
    }


    private void moveToLast() {
        // With 8 messages this selects position 7, the last row.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String msg, int uid) {
        Net net = Net.url("https://www.app.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", uid);
        net.param("content", msg);
        // A failed send does nothing further, and the typed text has already been cleared.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // After a successful send, waits 500 ms, then reloads the list; clearing
                    // hasFresh makes onLoadSuccess scroll to the end once the reload completes.
                    new Handler().postDelayed(new Runnable() {//设置延迟时间
                        @Override
                        public void run() {
                            //更新消息
                            hasFresh = false;
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        task.cancel();
        timer.cancel();
    }

}
