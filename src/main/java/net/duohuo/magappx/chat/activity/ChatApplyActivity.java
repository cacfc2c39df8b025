/*
 * Shows a paged, pull-to-refresh list of chat applications and lets the user open an applicant's
 * home page. initView builds a DataPageAdapter that loads from the friend-apply list endpoint.
 * buildList parses each page into ChatApplicationBean rows, and ChatApplicationDataView renders
 * them. Each page load reports success or failure to the ListSlideView's top indicator, and an
 * "agreeOrdelApply" event on the event bus reloads the whole list. setCallback, from
 * InterfaceDataView, asks the list to slide back.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder, InterfaceDataView {

    /**
     * Bound from R.id.listSlideView in the chat_apply_activity layout, so it can only be used
     * after setContentView.
     */
    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;

    /**
     * Created in initView; the refresh listener, event listener and item click listener all read
     * it, so none of them may fire before initView has run.
     */
    DataPageAdapter adapter;

    /**
     * Injected by the framework; it must be present when initView registers the listener, or that
     * call throws.
     */
    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        // Runs after setContentView because it looks up listSlideView and the empty_box stub in
        // this layout.
        initView();
    }

    private void initView() {

        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");

        // The adapter pairs the endpoint with the row bean class and the data view class that
        // draws each row.
        adapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // The data builder must be set before next(), so that the first page already goes through
        // buildList.
        adapter.setDataBuilder(this);
        // Requests the first page; the list receives the adapter on the next line.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Completion of this reload is reported by the load-success callback registered
                // below, not here.
                adapter.refresh();
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // This runs for every page load, not only pull-to-refresh, and closes the top
                // indicator with a success or failure message based on Result.success().
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });
        // A ViewStub can be inflated only once, so this works only because initView is called a
        // single time from onCreate.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView imageView = (ImageView) emptyBox.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyBox.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_notification_message);
        textView.setText("暂无聊天申请");
        listSlideView.setEmptyView(emptyBox);

        // The listener is registered under this class's simple name as well as the event name.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Hides any progress shown by the adapter first, then reloads so the list matches
                // the server after the event.
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on header rows are ignored because they have no bean behind them.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                // The position is shifted by the header count to index into the adapter. For example,
                // with one header, position 3 maps to adapter.getItem(2).
                ChatApplicationBean bean = (ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount());
                // Opens the home page of the user in bean.getFriend_id().
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(bean.getFriend_id()).go();
            }
        });
    }

    @Override
    public List buildList(Result data, int page) {
        // A failed result returns null instead of being parsed.
        if (!data.success()) return null;
        // The result list is turned back into a JSON string, and fastjson then parses it into
        // ChatApplicationBean objects.
        return JSON.parseArray(data.getList().toString(), ChatApplicationBean.class);
    }

    @Override
    public void setCallback() {
        // Guarded because the callback may arrive while the list field is still unbound.
        if (listSlideView != null) {
            listSlideView.slideBack();
        }
    }
}
