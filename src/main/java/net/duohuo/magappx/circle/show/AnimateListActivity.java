/*
 * Lists a topic's active users in a paged list and fills the header above it from the same
 * request. onCreate adds the head data view, first bound to null, to the list head. It then starts
 * a paging adapter on the topic's active list with topic_id. As the adapter's load callback,
 * onLoadSuccess takes the initiator object from page 1's data and binds it into the head.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A topic's active users (scheme animateList, extra topicId), ranked, under the topic's initiator
 * that page 1 of the answer carries beside its list.
 */
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @Extra
    String topicId;
    MagListView listView;
    DataPageAdapter adapter;
    AnimateHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("活跃用户");
        headDataView = new AnimateHeadDataView(this);
        // Bound to null first, so the head has a state before the first page arrives.
        headDataView.setData(null);
        ((ViewGroup) listView.getHead()).addView(headDataView.getRootView());
        adapter = new DataPageAdapter(this, API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", topicId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        JSONObject data = task.getResult() == null ? null : task.getResult().getData();
        // Only page 1 sets the head, so later pages never replace it; missing data or a missing
        // initiator object leaves the head as it was bound.
        if (page == 1 && data != null && data.getJSONObject("initiator") != null) {
            headDataView.setData(JSON.toJavaObject(data.getJSONObject("initiator"), InitiatorItem.class));
        }
    }
}
