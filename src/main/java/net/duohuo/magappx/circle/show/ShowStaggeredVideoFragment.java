/*
 * Shows a circle's video posts in a two-column staggered grid with pull-to-refresh and load-more.
 * The list is fed by a MagRecycleAdapter that pages a remote list filtered by circle_id.
 * onActivityCreated does all of the setup: it starts the first load and wraps the adapter in an
 * LRecyclerViewAdapter. It then adds optional header views, built from JSON strings in the
 * arguments and gated by flags in circle_index_config. A load-success callback ends the loading
 * indicator and turns off further paging once a page comes back short.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment {

    MagRecycleAdapter recycleAdapter;
    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Expected page size: a page with fewer items than this is taken as the last one.
     */
    private static final int REQUEST_COUNT = 10;
    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // a container.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in onCreateView because getView returns the view only once it
        // exists; mag_test_fragment must contain a list with this id.
        mRecyclerView = getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // adapter
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://www.site.example/mag/circle/v2/show/contentVideo");
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        // Starts loading the first page for this circle right away.
        recycleAdapter.refresh();

        // Pull-to-refresh stays on unless the arguments explicitly pass refreshable as false.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));

        // A section flag is on only when the config holds exactly the string "1"; any other value
        // hides that section.
        boolean basicInformation = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));

        // A blank spacer header is added first whenever either of the first two sections is
        // enabled, even if that section's data later turns out to be empty.
        if (basicInformation || activeList) {
            mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }

        // Headers show in the order they are added: spacer, basic information, active users, top
        // forum, then components.
        if (circleInfomation != null && circleInfomation.size() > 0 && basicInformation) {
            CircleBasicInfomationDataView dataView = new CircleBasicInfomationDataView(getActivity());
            dataView.setData(circleInfomation);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }

        if (activeUser != null && activeUser.size() > 0 && activeList) {
            ActiveUserDataView dataView = new ActiveUserDataView(getActivity());
            // The parsed object is changed in place, so the data view receives the list type and
            // circle id together with the user data.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));
            dataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }

        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView dataView = new CircleInfoCoverDataView(getActivity());
            // The cover is sized from circleInfomation's cover_pic_width and cover_pic_height, not
            // from the top-forum data itself.
            dataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            dataView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }

        if (componentArray != null && componentArray.size() > 0) {
            // All components share one vertical LinearLayout, which sits in the list as a single
            // header.
            LinearLayout headerContentLayout = new LinearLayout(getContext());
            headerContentLayout.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(headerContentLayout);
            headerContentLayout.removeAllViews();
            DataViewUtil.addView(headerContentLayout, componentArray);
        }

        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Ends the refresh or load-more animation. If a page returns 7 items, 7 is below
                // 10 and paging stops; a full page of 10 keeps load-more active.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // 瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE leaves items where they were laid out instead of moving them between
        // the two columns to close gaps while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        // 瀑布流头部
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down calls refresh; reaching the end of the list calls next for the
                // following page.
                recycleAdapter.refresh();
            }
        });
        // 瀑布流脚部
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    /**
     * Returns null until onActivityCreated has run.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }
}
