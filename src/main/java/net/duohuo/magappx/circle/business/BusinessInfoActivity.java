/*
 * Shows the detail screen of a business circle and picks one of two layouts from the launching
 * intent. With a non-empty fid, it shows the thread box and loads a single page of sub-categories
 * from forumDetail into childsV; onLoadSuccess then fills the header and join bar from that same
 * response. Without fid, it builds a show-info view and a join bar inside showTopV and fills both
 * from one circleView request. Share data, circle id, fid and type are read from intent extras in
 * onCreate, before either path starts.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Implements DataBuilder and OnLoadSuccessCallBack so the fid path's adapter hands response
 * parsing and post-load work back to this activity.
 */
@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.thread_box)
    View threadBoxV;

    @BindView(R.id.show_box)
    View showBoxV;

    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV; // 二级分类列表
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;

    /**
     * circleId, fid and type are read from intent extras in onCreate. type is passed on only to
     * ShowInfoDataView on the show path.
     */
    String circleId;
    @Extra
    String typeShare;
    String fid;
    int type = 0;      //类型

    DataPageAdapter adapter;
    CircleJoinBottomView joinBottomView;
    ShowInfoDataView showInfoDataView;
    ThreadInfoTopView circleInfoTopView;
    Share share;

    /**
     * True when fid is non-empty. It is set once in onCreate and read by both network callbacks to
     * choose the JoinInfo kind.
     */
    private boolean hasFid;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        // shareCardData is a JSON string parsed into Share, which is handed to whichever header
        // view gets built.
        share = JSON.parseObject(intent.getStringExtra("shareCardData"),Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        type = Integer.parseInt(intent.getStringExtra("type_share"));
        setDataNavi();
        // Must be set before branching, because the callbacks started by either branch read
        // hasFid.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }
        else{
            setDataTop();
        }

    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }


    private void setDataTop() {
        //初始化秀自定义数据列表
        showInfoDataView = new ShowInfoDataView(this, type, share);
        // Views are appended to showTopV in call order, so the show info sits above the join
        // entry.
        showTopV.addView(showInfoDataView.getRootView());
        //初始化添加入口
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());

        //获取秀详情
        Net net = Net.url("https://app.example/mag/circle/v1/show/circleView");
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result nothing is set, and both views keep whatever they showed on
                // creation.
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    showInfo.setBusiness(true);
                    // hasFid is always false here, since setDataTop runs only when fid is empty,
                    // so the JoinInfo kind is 4.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, hasFid?1:4));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }

    private void setDataList() {
        //头信息
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(),2, share);
        //加入圈子操作View
        joinBottomView = new CircleJoinBottomView(this, getRootView());

        // singlePage limits the adapter to one request. The data builder and success callback are
        // registered before next() starts the load, so the response passes through them.
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }


    @Override
    public List buildList(Result result, int i) {
        // Only data.children becomes list items, parsed as CircleSortItem. The rest of data is
        // read separately in onLoadSuccess.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // 加载二级分类成功
        if (page == 1) { //刷新时
            // 子类为零时空版
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            // The same response carries the forum header data. hasFid is true on this path, so the
            // JoinInfo kind is 1.
            ThreadInfoModel mode = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            mode.setBusiness(true);
            JoinInfo info = new JoinInfo(mode.isjoined(), circleId, hasFid?1:4);
            joinBottomView.setData(info);
            circleInfoTopView.setData(mode);
        }
    }
}
