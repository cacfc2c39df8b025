/*
 * Shows a circle's post feed as a paged list with optional circle headers, either on a circle
 * screen or as a main tab. onCreateView inflates the layout once, reads the circle data passed as
 * JSON strings in the arguments and resolves the circle id. init then builds the list adapter,
 * whose data builder reshapes each fetched page before it is parsed into typed rows, and adds the
 * headers before attaching the adapter. From onResume to onStop a show_post event refreshes the
 * feed, and a successful activity result refreshes it too.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {

    LayoutInflater inflater;

    @BindView(R.id.listview)
    MagListView listview;
    /**
     * The circle the feed is fetched for; it is set in onCreateView and sent as the circle_id
     * request parameter.
     */
    String circleId;
    String[] apis = new String[]{"https://www.site.example/mag/circle/v1/show/contentNew",
            "https://www.site.example/mag/circle/v1/show/contentHotv2"};

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    DataPageAdapter adapter;
    /**
     * The root view is inflated once and returned on every later onCreateView, so init and the
     * header setup run only once per fragment instance.
     */
    View view;

    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    /**
     * The JSON fields below are parsed from the fragment arguments, and init checks each one for
     * null or empty before using it.
     */
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    /**
     * Holds the style_type argument; the value grid switches the feed to two-column waterfall
     * rows.
     */
    private String card_style;
    private JSONObject params;
    private List<ShowCircleFriendInfo> lists;

    @Override
    public View onCreateView(LayoutInflater localInflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = localInflater.inflate(R.layout.include_list_tab_activity, null);
            View naviBack = view.findViewById(R.id.navi_back);
            naviBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            view.setBackgroundResource(R.color.white);
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            // Binding must happen before init, which uses the bound listview and floatAdV.
            ButterKnife.bind(this, view);
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            card_style = getArguments().getString("style_type");
            // The circle id comes from the hosting activity's intent. When it is absent the
            // fragment acts as a main tab: the id falls back to the site config's tab content and
            // then to the literal tab_circle_id, the title becomes the tab label and the back
            // button is removed.
            circleId = getActivity().getIntent().getStringExtra("circleId");
            if (TextUtils.isEmpty(circleId)) {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if (siteConfig.tabcontent != null) {
                    circleId = siteConfig.tabcontent.getString("circle_id");
                }
                if (TextUtils.isEmpty(circleId)) {
                    circleId = "tab_circle_id";
                }
                TextView viewById = (TextView) view.findViewById(R.id.navi_title);
                viewById.setText(getResources().getString(R.string.tab_mid));
                ViewGroup viewGroup = (ViewGroup) naviBack.getParent();
                viewGroup.removeView(naviBack);
            }
            init();
        }
        return view;
    }


    /**
     * Must run after binding and after circleId and the argument JSON are set. It builds the
     * adapter, its page builder and the list headers, then starts the first load.
     */
    public void init() {
        floatAdV.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(getActivity(), "https://www.site.example/mag/circle/v1/show/contentNewv3", "show_item");
        // Every entry of the passed params becomes a request parameter; circle_id is added after
        // them.
        if (params != null && params.size() > 0) {
            for(Map.Entry<String, Object> map : params.entrySet()){
                adapter.param(map.getKey(), map.getValue());
            }
        }
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Returns null when the request failed or the page is empty; otherwise every row
                // is parsed as a ShowItem TypeBean.
                if (result.success()) {
                    JSONArray array = result.getList();
                    if (array.size() > 0) {
                        // Only the first page decides the wrap layout: if its first item has
                        // style_type pintu, dataview_wrap_layout is used, and any other value
                        // clears the wrap.
                        if (page == 1) {
                            JSONObject wrapData = array.getJSONObject(0);
                            if (wrapData.getString("style_type")!= null && wrapData.getString("style_type").equals("pintu")) {
                                wrapData.put("_type", "pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            } else {
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                        // In list style the items keep their order and only the _type that picks
                        // the row view is changed, for pintu and friends items; other items keep
                        // the type they came with.
                        if (!"grid".equals(card_style)) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                if (item.getString("style_type") != null && item.getString("style_type").equals("pintu")) {
                                    item.put("_type", "pintu");
                                }
                                if (item.getString("style_type") != null && item.getString("style_type").equals("friends")) {
                                    item.put("_type", "show_friends");
                                }
                            }
                        } else {
                            JSONArray childArray = new JSONArray();
                            // For example, page 1 with 5 items ends in a one-item row. If page 2
                            // brings 3 items, the first is appended to that row and removed here,
                            // and the remaining 2 form one new row. Any exception in the check or
                            // the merge is caught and ignored.
                            if(page > 1) {
                                // fill the half-empty last row of the previous page with the first new item
                                try {
                                    if (adapter.getValues().size() > 0 && ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData() instanceof ShowItem && ((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().size() == 1) {
                                        ((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                        array.remove(0);
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // fistPageCellNum is read after the merge, so it equals array.size()
                            // and the extra loop term is zero; i runs 0, 2, 4 and so on over the
                            // remaining items.
                            int fistPageCellNum = array.size();
                            // group items in pairs into two-column waterfall rows
                            for (int i = 0; i < array.size() + (array.size() - fistPageCellNum) % 2; i += 2) {
                                JSONObject waterFallItem = new JSONObject();
                                JSONArray show_item = new JSONArray();
                                childArray.add(waterFallItem);
                                waterFallItem.put("show_item", show_item);
                                waterFallItem.put("_type", "show_waterfally");
                                // A row takes items i and i+1, so an odd count leaves a one-item
                                // last row that the next page's merge can fill.
                                show_item.add(array.getJSONObject(i));
                                if (i + 1 < array.size()) {
                                    show_item.add(array.getJSONObject(i + 1));
                                }
                            }
                            // The rows replace the items, so the parsed beans are show_waterfally
                            // rows rather than single posts.
                            array = childArray;
                        }
                        return TypeBean.parseList(array.toJSONString(), ShowItem.class);
                    }
                }
                return null;
            }
        });

        // Each header flag counts as on only when the config value is the string 1.
        boolean basic_information = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean active_list = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
        // A blank spacer goes before the info headers only when at least one of these two is
        // shown.
        if (basic_information || active_list) {
            listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }
        if (circleInfomation != null && circleInfomation.size() > 0 && basic_information) {
            CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
            circleBasicInfomationDataView.setData(circleInfomation);
            listview.addHeaderView(circleBasicInfomationDataView.getRootView());
        }
        if (activeUser != null && activeUser.size() > 0 && active_list) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // The active-user view's data gets the type show and the circle id added.
            activeUser.put("type", "show");
            activeUser.put("circle_id", circleId);
            activeUserDataView.setData(activeUser);
            listview.addHeaderView(activeUserDataView.getRootView());
        }
        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
            // The cover is sized from the basic-information width and height, even when that
            // header is turned off.
            circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverDataView.setData(circleTopForum);
            listview.addHeaderView(circleInfoCoverDataView.getRootView());
        }
        // Components from the arguments go into one vertical container that is added as a single
        // header.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            listview.addHeaderView(linearLayout);
            linearLayout.removeAllViews();
            DataViewUtil.addView(linearLayout, componentArray);
        }

        // The trailing spacer is always added. All headers are added before setAdapter, which
        // ListView requires on older platform versions.
        listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        listview.setAutoLoad();
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered under the activity's simple class name, the same key onStop
        // unregisters, so it receives show_post events only while the fragment is resumed.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the feed unchanged; RESULT_OK hides the adapter's
        // progress indicator and reloads the feed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        adapter.hideProgress();
        adapter.refresh();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        // listview is null once the binding has been unbound, so a late click does nothing.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
