/*
 * Shows a paged list of info items for one category, with a header that shows the first "toppics"
 * entry. The adapter fetches pages by cat_id and calls onLoadSuccess for each page. That callback
 * sets the screen title from the category name on every successful page, and it sets the header
 * only on page 1.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

  @BindView(R.id.listview)
  MagListView listview;

  DataPageAdapter adapter;
  @Extra(def = "cat_id")
  String catId;

  InfoHeadDataView infoHeadDataView;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rolling_notice_activity);
    // Binding must come before listview is used; otherwise listview is still null.
    ButterKnife.bind(this);
    infoHeadDataView = new InfoHeadDataView(getActivity());
    // The header is added here, before init() sets the adapter on the list.
    listview.addHeaderView(infoHeadDataView.getRootView());
    init();
  }


  private void init() {
    adapter = new DataPageAdapter(this, "https://www.magapp.example/mag/info/v3/info/infoListByCatId", "info_item");
    adapter.param("cat_id",catId);
    adapter.addOnLoadSuccessCallBack(this);
    // cache() comes before next(), which requests the first page; the results arrive in
    // onLoadSuccess.
    adapter.cache();
    adapter.next();
    listview.setAdapter(adapter);
  }


  @Override
  public void onLoadSuccess(Task task, int page) {
    // A failed load returns here and leaves both the title and the header as they were.
    if (!task.getResult().success()) {
      return;
    }
    InfoItem infoItem = JSON.parseObject(task.getResult().plain(),InfoItem.class);
    String name = infoItem.getCatName();
    // Appending "" turns a null category name into the text "null" instead of passing null to
    // setTitle.
    getNavigator().setTitle(name + "");

    // Only the page 1 load updates the header. Other pages change only the title.
    if (page == 1) {
      JSONObject json = task.getResult().json();
      if (json == null) {
        return;
      }
      // If "toppics" is missing, the header is left unchanged. If it is present but empty,
      // setData(null) clears the header.
      if (json.containsKey("toppics")) {
        List<InfoHeadItem> infoHeadItems = JSON.parseArray(json.getString("toppics"), InfoHeadItem.class);
        if (infoHeadItems != null && infoHeadItems.size() > 0) {
          infoHeadDataView.setData(infoHeadItems.get(0));
        } else {
          infoHeadDataView.setData(null);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an activity destroyed before onCreate created the header view.
    if (infoHeadDataView != null) {
      infoHeadDataView.removeAllMsg();
    }
  }

}
