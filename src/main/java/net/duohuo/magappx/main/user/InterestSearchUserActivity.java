/*
 * Shows one page of interest tags or certification classes, picking the endpoint by the type
 * extra. Type "1" sends the id as tag_group_id, and type "2" sends the same id as cert_id. Loading
 * starts only once the user is logged in. A custom data builder splits each group's tags into rows
 * of up to three before parsing them as InterestSearchUserItem. After the first page loads, the
 * title comes from the first group's name or from a fixed heading.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

  @BindView(R.id.listview)
  MagListView listview;
  /**
   * Defaults to empty, and an empty id selects the fixed all-groups title once the first page
   * loads.
   */
  @Extra(name = "tag_group_id", def = "")
  String tagGroupId;
  /**
   * Defaults to "0", a value for which onCreate never builds the adapter.
   */
  @Extra(def = "0")
  String type;
  DataPageAdapter adapter;
  String cert_id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_activity);
    listview.setBackgroundResource(R.color.grey_bg);
    // Certification requests reuse the tag group id under the cert_id name.
    cert_id = tagGroupId;
    // Only types "1" and "2" reach init(), and only after the login callback fires.
    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        if (type.equals("1") || type.equals("2")) {
          init();
        }
      }
    });

  }

  public void init() {
    adapter = new DataPageAdapter(getActivity(), "1".equals(type) ? "https://www.app.example/mag/user/v1/user/interestInPeopleList" : "https://www.app.example/mag/user/v1/User/getAllCertAndClass",
      InterestSearchUserItem.class,
      InterestSearchUserDataView.class);

    if ("1".equals(type)) {
      adapter.param("tag_group_id", tagGroupId);
    } else {
      adapter.param("cert_id", cert_id);
    }

    adapter.setDataBuilder(new DataPage.DataBuilder() {

      @Override
      public List buildList(Result result, int page) {
        if (result.success()) {
          JSONArray list = new JSONArray();
          for (int i = 0; i < result.getList().size(); i++) {
            JSONObject object = result.getList().getJSONObject(i);
            JSONArray jsonArray = object.getJSONArray("tag");
            JSONArray data = new JSONArray();
            // Group the tags into rows of three
            for (int j = 0; j < jsonArray.size(); ) {
              JSONObject jsonObject = new JSONObject();
              JSONArray jsonArray1 = new JSONArray();
              for (int m = 0; m < 1; m++) {
                if (j + m < jsonArray.size()) {
                  jsonArray1.add(jsonArray.getJSONObject(j + m));
                }
              }
              // jsonArray1 is placed in the row before tags j+1 and j+2 are added. Because the row
              // holds that same array object, those later additions still appear in the row.
              jsonObject.put("item", jsonArray1);
              if (j == 0) {
                jsonObject.put("title", object.getString("group_name"));
                jsonObject.put("group_id", object.getString("group_id"));
              }
              data.add(jsonObject);
              for (int m = j + 1; m < j + 2; m++) {
                if (m < jsonArray.size()) {
                  jsonArray1.add(jsonArray.getJSONObject(m));
                }
              }
              for (int m = j + 2; m < j + 3; m++) {
                if (m < jsonArray.size()) {
                  jsonArray1.add(jsonArray.getJSONObject(m));
                }
              }
              j += 3;
            }
            list.addAll(data);
          }
          List to = TypeBean.parseList(list.toJSONString(), InterestSearchUserItem.class);

          return to;
        } else {
          return null;
        }
      }
    });

    adapter.next();


    listview.setAdapter(adapter);
    adapter.singlePage();

    listview.setAutoLoad();
    // The type and the id are also stored on the adapter, under the same keys used for the request
    // parameters.
    adapter.set("type", type);
    if ("1".equals(type)) {
      adapter.set("tag_group_id", tagGroupId);
    } else {
      adapter.set("cert_id", cert_id);
    }
    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
      @Override
      public void onLoadSuccess(Task task, int page) {
        // Only a successful first page sets the title. When an id was given, the group name is
        // read from the first group in the response.
        if (task.getResult().success() && page == 1) {
          if ("1".equals(type)) {
            if (TextUtils.isEmpty(tagGroupId)) {
              setTitle("全部标签");
            } else {
              setTitle(task.getResult().getList().getJSONObject(0).getString("group_name")+"标签");
            }
          } else {
            if (TextUtils.isEmpty(tagGroupId)) {
              setTitle("全部认证分类");
            } else {
              setTitle(task.getResult().getList().getJSONObject(0).getString("group_name"));
            }
          }
        }
      }
    });
  }


  @Override
  protected void onRestart() {
    super.onRestart();
    // When the screen comes back while the user is logged out, it closes rather than keeping the
    // data loaded for the earlier login.
    if (!UserApi.checkLogin()) {
      finish();
    }
  }
}
