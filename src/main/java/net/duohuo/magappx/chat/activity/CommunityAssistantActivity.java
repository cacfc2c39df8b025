/*
 * Shows one assistant's message thread from the chat API and lets the user post text or a single
 * picture to it. onCreate wires a RecyclerView to the messages list, loads the newest page, and
 * shows a menu that is either parsed from the menu extra or fetched from customMenu. load either
 * replaces the list or puts an older page in front of it, keyed by the first shown msg_id. send
 * posts a message and then reloads the newest page, so each successful send redraws the whole
 * thread. A picked picture is uploaded first, and its attachment id is then sent as a picture
 * message.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.chat.dataview.AssistantMessageDataView;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Opened through the "assistant" scheme (extras id, name, type, menu): a community assistant's
 * messages, pulled down for older ones, with an input bar and, when the assistant has a menu, a
 * menu bar; the two swap on a tap of their left end. The assistant is kept in DhDB so it can be
 * opened again.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {
    /**
     * Request code for the album pick; onActivityResult ignores any result that carries another
     * code.
     */
    static final int code_image_pick = 4098;
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String type;
    @Extra
    String menu;

    /**
     * Messages in display order, with the oldest at index 0. The adapter reads this list directly,
     * and load is the only method that changes it, so each change there is followed by
     * notifyDataSetChanged.
     */
    final List<JSONObject> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_community_assistant);
        getNavigator().setTitle(name);
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        gvLl.setBackgroundColor(grey_light_deep);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each holder keeps its AssistantMessageDataView in the item view's tag, so
        // onBindViewHolder can hand new data to an existing view instead of building another one.
        chatMainRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AssistantMessageDataView dataView = new AssistantMessageDataView(CommunityAssistantActivity.this);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(dataView.getRootView()) {
                };
                holder.itemView.setTag(dataView);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((AssistantMessageDataView) holder.itemView.getTag()).setData(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        // Pulling down asks for older messages. The spinner is stopped in load's callback whether
        // or not the request succeeds.
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(API.Chat.oldassistant);
            }
        });
        facelayout.bindContentView(mailChatEt);
        // The more panel has a single entry, the picture item, so onItemClick only acts on
        // position 0.
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"图片"}));
        // Runs before any request is made. The id extra must be a decimal integer string, because
        // remember parses it with Integer.parseInt, which throws on null or on other text.
        remember();
        load(API.Chat.assistant);
        // With no menu extra, the menu is fetched from customMenu and shown only on a successful
        // reply. A failed reply leaves the bottom bars as the layout set them.
        if (TextUtils.isEmpty(menu)) {
            Net net = Net.url(API.Chat.customMenu);
            net.param("id", id);
            net.showProgress(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        showMenu(result.getList());
                    }
                }
            });
        } else {
            // The menu extra is expected to hold the menu as JSON array text.
            showMenu(JSON.parseArray(menu));
        }
    }

    private void remember() {
        ServiceStateBean bean = new ServiceStateBean();
        bean.setId(Integer.parseInt(id));
        bean.setName(name);
        bean.setMenu(menu);
        bean.setType(type);
        Ioc.get(DhDB.class).save(bean);
    }

    /**
     * The newest messages, or with oldassistant the ones before the first shown.
     */
    private void load(final String url) {
        // The page kind is chosen by comparing URLs: a URL equal to oldassistant means an older
        // page is put in front of the list, and any other URL replaces the list.
        final boolean older = API.Chat.oldassistant.equals(url);
        Net net = Net.url(url);
        net.param("id", id);
        // An older page is keyed by the msg_id of the oldest shown message. With an empty list no
        // before param is sent, and the result simply fills the list.
        if (older && !messages.isEmpty()) {
            net.param("before", messages.get(0).getString("msg_id"));
        }
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner is stopped before the success check, so a failed request does not
                // leave it running.
                chatMainRefresh.setRefreshing(false);
                if (!result.success()) {
                    return;
                }
                // The result list is parsed again as JSONObject items so that each entry can be
                // read with getString, for example msg_id.
                List<JSONObject> list = JSON.parseArray(result.getList().toJSONString(), JSONObject.class);
                if (!older) messages.clear();
                // Example: with 20 messages shown and 10 older ones received, the 10 go to indexes
                // 0 to 9 and the previous first message moves to index 10. A newest load clears
                // the list first, so inserting at size 0 is the same as appending.
                messages.addAll(older ? 0 : messages.size(), list);
                chatMainRecyclerView.getAdapter().notifyDataSetChanged();
                // Only a newest load jumps to the last message. After an older page the scroll
                // position is left alone.
                if (!older && !messages.isEmpty()) chatMainRecyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    /**
     * has is false for a null or empty menu. In that case the menu switch and the menu bar are
     * hidden and the input bar is shown, so the user cannot switch to a menu. customlayoutV still
     * receives the items.
     */
    private void showMenu(JSONArray items) {
        boolean has = items != null && !items.isEmpty();
        customlayoutV.setMenu(items);
        leftlistV.setVisibility(has ? View.VISIBLE : View.GONE);
        bottomMenuLayoutV.setVisibility(has ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(has ? View.GONE : View.VISIBLE);
    }

    /**
     * A tap on the input bar (its list end) shows the menu bar, one on the menu bar (its keyboard
     * end) the input bar.
     */
    void bottomLayoutClick(View view) {
        // Compares the tapped view with the input bar. A tap on the input bar switches to the menu
        // bar, and a tap on any other view switches back to the input bar. The more panel, the
        // face panel and the keyboard are closed either way.
        boolean toMenu = view == chatLLBottomV;
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        gvLl.setVisibility(View.GONE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    void onSendClick() {
        String text = mailChatEt.getText().toString();
        // Empty text sends nothing and is left in place. Text made only of spaces is not empty, so
        // it is sent. The field is cleared as soon as the post starts, not after it succeeds.
        if (!TextUtils.isEmpty(text)) {
            send(text, false);
            mailChatEt.setText("");
        }
    }

    /**
     * Posts to serviceChat with assistant_id. is_pic is added only for pictures, and in that case
     * message holds the uploaded attachment id. On success the newest page is reloaded and
     * replaces the list.
     */
    private void send(String message, boolean isPic) {
        Net net = Net.url(API.Chat.serviceChat);
        net.param("assistant_id", id);
        if (isPic) {
            net.param("is_pic", true);
        }
        net.param("message", message);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    load(API.Chat.assistant);
                }
            }
        });
    }

    void onChatMoreClick() {
        // Toggles the more panel and closes the face panel and the keyboard, so only one input aid
        // is open at a time.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    /**
     * The more panel's entries: 0 sends a picture.
     */
    void onItemClick(int position) {
        // Position 0 opens the album for a single picture. Any other position only closes the
        // panel.
        if (position == 0) {
            Intent intent = new Intent(this, PicPickAlbumActivity.class);
            intent.putExtra("single", true);
            startActivityForResult(intent, code_image_pick);
        }
        gvLl.setVisibility(View.GONE);
    }

    void onFaceClick() {
        // The face panel and the soft keyboard are shown in turn: opening one closes the other.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(mailChatEt);
        } else {
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK album result that carries data goes on. A cancelled pick or another request
        // code stops here.
        if (resultCode != Activity.RESULT_OK || requestCode != code_image_pick || data == null) {
            return;
        }
        RichContent.Pic pic = new RichContent.Pic();
        // The callback must be set before uploadPic. When the upload finishes it sends pic.aid as
        // a picture message, and a failed upload sends nothing.
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                send(pic.aid, true);
            }

            @Override
            public void failed(RichContent.Pic pic) {
            }
        });
        pic.isUpload = false;
        // The album returns a JSON array of file paths, and only the first one is used. The single
        // extra set in onItemClick asks for exactly one.
        pic.url = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
        Ioc.get(FileUploader.class).uploadPic(pic);
    }
}
