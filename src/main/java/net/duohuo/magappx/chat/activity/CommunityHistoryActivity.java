/*
 * Lists a community assistant's past messages page by page. A DataPageAdapter requests
 * communityHistory with the assistantId extra as its id param and draws each JSONObject with
 * AssistantMessageDataView.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.dataview.AssistantMessageDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The messages one community assistant has sent, newest first.
 */
public class CommunityHistoryActivity extends MagBaseActivity {
    @Extra
    String assistantId;
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("历史消息");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.communityHistory, JSONObject.class, AssistantMessageDataView.class);
        adapter.param("id", assistantId);
        // The id param is set before next asks for the first page, so that request already carries
        // it.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
