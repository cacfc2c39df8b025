/*
 * Shows a circle's show posts in a list whose header is a two-tab switch, and wires the bar's
 * buttons to the member, details and posting screens. onCreateView inflates and binds once,
 * resolves circleId, adds the tab header and loads tab 0. Each tab change calls load, which
 * replaces the list's adapter with one for that tab's address. circleId is shared by the loads and
 * every button. A post started from the floating button comes back through onActivityResult, which
 * refreshes the adapter in use.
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
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's show posts under two tabs, newest and hottest. The circle comes from the
 * "circleId" argument, else from the host screen's extra.
 */
public class ShowListFragment extends TabFragment {

    /**
     * Pairs startActivityForResult in floatButtonClick with the check in onActivityResult; only a
     * result with this code and RESULT_OK refreshes the list.
     */
    static final int REQUEST_POST = 4101;

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;

    @BindView(R.id.navi_action)
    ImageView naviAction;

    @BindView(R.id.floatButton)
    ImageView floatAdV;

    @BindView(R.id.navi_action_second)
    ImageView shareV;

    @BindView(R.id.navi_action_third)
    ImageView details;

    /**
     * Addresses by tab position: index 0 is the newest tab and index 1 the hottest, in the same
     * order as the labels given to ShowListHeadTab; a position other than 0 or 1 would throw in
     * load.
     */
    String[] apis = new String[]{API.Show.contentNew, API.Show.contentHot2};
    String circleId;
    DataPageAdapter adapter;
    ShowListHeadTab headTab;
    /**
     * The inflated root is kept across onCreateView calls, so a fragment whose view is asked for
     * again returns the same layout without binding or loading a second time.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            ButterKnife.bind(this, view);
            // The argument wins; the host's intent extra is read only when the argument is missing
            // or empty, so the fragment works both with arguments and as ShowListActivity's
            // content.
            circleId = getArguments() == null ? null : getArguments().getString("circleId");
            if (TextUtils.isEmpty(circleId)) {
                circleId = getActivity().getIntent().getStringExtra("circleId");
            }
            ((TextView) view.findViewById(R.id.navi_title)).setText("动态");
            view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            headTab = new ShowListHeadTab(getActivity(), "最新", "最热");
            headTab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
                @Override
                public void onTabChange(int position) {
                    load(position);
                }
            });
            // The tab switch is added as a list header rather than as a separate view, so it
            // scrolls with the posts.
            listview.addHeaderView(headTab.getRootView());
            // The newest tab loads first; later loads come only from tab changes.
            load(0);
        }
        return view;
    }

    /**
     * Lists the tab's posts from its own address, each shown by its type's row.
     */
    void load(int tab) {
        // Each call builds a new adapter, so the previous tab's list is dropped and adapter always
        // refers to the tab loaded last, which is the one onActivityResult refreshes.
        adapter = new DataPageAdapter(getActivity(), apis[tab], "show_item");
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result yields null instead of a list; on success the result's JSON list
                // is parsed into ShowItem beans.
                return result.success() ? TypeBean.parseList(result.getList().toJSONString(), ShowItem.class) : null;
            }
        });
        // next() is called before the adapter is attached to the list.
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POST && resultCode == Activity.RESULT_OK) {
            // Reloads whichever tab was loaded last, so the new post can appear.
            adapter.refresh();
        }
    }

    /**
     * The navigation action opens the circle's members.
     */
    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        // The member screen and the details screen both get the same circleId this list was loaded
        // with.
        UrlSchemeProxy.showMember(getActivity()).circle_id(circleId).go();
    }

    /**
     * The floating button posts into this circle, after login.
     */
    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), ShowPostActivity.class);
                intent.putExtra("circle_id", circleId);
                // Started for a result with REQUEST_POST, so a successful post reloads this list.
                startActivityForResult(intent, REQUEST_POST);
            }
        });
    }

    /**
     * Opens the circle's details.
     */
    @OnClick(R.id.navi_action_third)
    public void detail() {
        UrlSchemeProxy.ShowInfodetail detail = UrlSchemeProxy.showInfodetail(getActivity());
        detail.data("circle_id", circleId);
        detail.go();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (listview != null) {
            // Tapping the navigation bar scrolls the list back to its top, where the tab header
            // sits.
            listview.smoothScrollToPosition(0);
        }
    }
}
