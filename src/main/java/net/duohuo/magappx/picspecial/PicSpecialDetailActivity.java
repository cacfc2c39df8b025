/*
 * Album detail screen opened through the "galleryAlbum" scheme with an albumId extra. It pages
 * album items from the server through a DataPageAdapter. Each page is regrouped into pairs, so
 * every list row is a PicSpecialDataView with two tiles, under a header showing the album's title,
 * description and total. After each successful load it sets the "videoIds" parameter from
 * FilterUtil, and it shows a placeholder when the first page has no items.
 */
package net.duohuo.magappx.picspecial;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {
    /**
     * Filled from the launching intent and sent as album_id with every page request.
     */
    @Extra
    String albumId;

    View headView;
    DataPageAdapter adapter;
    @BindView(R.id.listview)
    MagListView listV;


    TextView numV,titleV,desV;

    /**
     * Starts empty and is replaced by the result's totalList on page 1; every successful load
     * passes it to FilterUtil.
     */
    JSONArray totalArray = new JSONArray();

    View defaultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_special_detail_layout);


        View blankV = findViewById(R.id.blank_for_statue);
        blankV.setBackgroundColor(Color.TRANSPARENT);
        // On API 23 and later the layout extends under the status bar, and blank_for_statue has
        // been cleared to transparent just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The header is inflated without a parent and added to the list below; the empty
        // placeholder lives inside it.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_special_detail_head, null);

        defaultView = headView.findViewById(R.id.default_view);


        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/info/v1/pics/albumDetail", JSONArray.class, PicSpecialDataView.class);
        adapter.param("album_id", albumId);

        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result rs, int total) {

                // group the items in pairs, one pair per list row
                List datas = new ArrayList();
                if (rs.success()) {
                    JSONArray datasj = rs.getList();
                    // The row count is the item count divided by two, rounded up. With 5 items,
                    // 5/2 + 5%2 = 3 rows, holding items [0,1], [2,3] and [4]. A failed result
                    // yields no rows.
                    int count = datasj.size() / 2 + datasj.size() % 2;
                    for (int i = 0; i < count; i++) {
                        JSONArray newArr = new JSONArray();
                        newArr.add(SafeJsonUtil.getJSONObjectFromArray(datasj, 2 * i));
                        if (2 * i + 1 < datasj.size()) {
                            newArr.add(SafeJsonUtil.getJSONObjectFromArray(datasj, 2 * i + 1));
                        }
                        datas.add(newArr);
                    }
                }
                return datas;
            }
        });
        listV.addHeaderView(headView);
        numV = (TextView) headView.findViewById(R.id.num);
        titleV = (TextView) headView.findViewById(net.duohuo.core.R.id.title);
        desV = (TextView) headView.findViewById(R.id.des);
        listV.setAdapter(adapter);
        listV.getHead().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
        listV.getFootV().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // A failed load leaves the header, the placeholder and videoIds unchanged.
                if (task.getResult().success()) {
                    // The placeholder is shown only when the first page's list is empty, and
                    // hidden once a page has items.
                    if (task.getResult().getList().size() == 0) {
                        if (page == 1) {
                            defaultView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        defaultView.setVisibility(View.GONE);
                    }
                    JSONObject resultObj = task.getResult().jo;
                    // The header fields and totalArray are taken only from the load where page is
                    // 1. Other loads reuse the stored totalArray.
                    if (page == 1) {
                        JSONObject info = SafeJsonUtil.getJSONObject(resultObj,"info");
                        titleV.setText(SafeJsonUtil.getString(info,"title"));
                        desV.setText(SafeJsonUtil.getString(info,"desc"));
                        // The header count is the result's "total" field with a fixed suffix
                        // appended.
                        numV.setText(SafeJsonUtil.getString(resultObj,"total")+"图集");

                        // If totalList is absent, the cast yields null, and that null is what
                        // later loads pass to FilterUtil.
                        totalArray = (JSONArray)task.getResult().get("totalList");
                    }
                    String videoIds = FilterUtil.filterVideoIds(page, totalArray);
                    // Updated after each successful load, so the next request the adapter makes
                    // carries the latest value.
                    adapter.param("videoIds",videoIds);
                }
            }
        });
        // Nothing is requested before this call; all loading and the callback above start from
        // here.
        adapter.next();
    }
}
