/*
 * Shows a contacts index: a paged list of users loaded from the searchIndex endpoint, with a
 * header view that shows fan, follow and group counts. onCreate sets the layout and the title,
 * then builds the adapter. The adapter calls back into buildList to turn each response into rows,
 * and into onLoadSuccess after each load. Page 1 is handled specially in both: official customer
 * entries go ahead of the users, with the first entry of each group flagged, and only page 1
 * updates the header counts.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.friend_listView)
    MagListView friendListView;
    /**
     * Shared between setAdapter, which creates it, and onLoadSuccess, which stores friend_count on
     * it.
     */
    DataPageAdapter adapter;

    /**
     * Created in setAdapter and filled from the page-1 counts in onLoadSuccess.
     */
    private FriendSearchHeaderDataView headerDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }

    private void setAdapter() {
        // Rows are parsed as ConcernedUsers and shown with ConcernedUsersDataView; buildList below
        // decides which rows each response yields.
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, ConcernedUsersDataView.class);
        headerDataView = new FriendSearchHeaderDataView(this);
        // The header is added before setAdapter runs, which ListView required on older platform
        // versions.
        friendListView.addHeaderView(headerDataView.getRootView());
        adapter.cache();
        // Sends step=100 with every page request.
        adapter.param("step", 100);
        // Both callbacks are registered before next() starts the first load, so that load already
        // goes through buildList and onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.next();
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
    }

    private void initView() {
        getNavigator().setTitle("通讯录");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int page) {
        // A failed result yields null instead of an empty list.
        if (!result.success()) return null;
            List<ConcernedUsers> modelList = new ArrayList<>();
            //好友
            List<ConcernedUsers> userList = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
            //运营助手
            if (page == 1) {
                // The official_customer_arr key is read only on page 1.
                List<ConcernedUsers> officialCustomerList = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
                if (null != officialCustomerList && officialCustomerList.size() > 0) {
                    // For example, 2 officials and 3 users on page 1 give [O1 (officialTop), O2,
                    // U1 (userTop), U2, U3].
                    officialCustomerList.get(0).setOfficialTop(true);
                    ListUtil.addAll(modelList, officialCustomerList);
                }
                if (null != userList && userList.size() > 0) {
                    userList.get(0).setUserTop(true);
                    ListUtil.addAll(modelList, userList);
                }

            } else if (null != userList) {
                // Later pages append users only, with no top flags set.
                ListUtil.addAll(modelList, userList);
            }
            // For any page other than 1, this list holds only the parsed users.
            return modelList;
        }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // The header counts are only taken from the response where page is 1.
            if (page == 1) {
                // The friend count is kept on the adapter under the friend_count key.
                adapter.set("friend_count", task.getResult().get("friend_count"));
                OptionData optionData = new OptionData();
                // Each count is parsed from its string form, for example "12" becomes 12, and
                // falls back to 0 when the key is absent; a non-numeric value throws
                // NumberFormatException.
                optionData.setFans(task.getResult().get("fans_count") != null ? Integer.valueOf(task.getResult().get("fans_count").toString()) : 0);
                optionData.setFollow(task.getResult().get("follow_count") != null ? Integer.valueOf(task.getResult().get("follow_count").toString()) : 0);
                optionData.setGroup(task.getResult().get("group_count") != null ? Integer.valueOf(task.getResult().get("group_count").toString()) : 0);
                headerDataView.setData(optionData);
            }
        }
    }

}
