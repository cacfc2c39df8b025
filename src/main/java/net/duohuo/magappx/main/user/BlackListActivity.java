/*
 * Shows the signed-in user's black list as a single page of BlackAlls rows, which buildList parses
 * from the blacks endpoint. Tapping a row opens that user's home page. A long press asks whether
 * to remove the user; on confirmation it posts to blackDelete, and on success it drops the row
 * from the adapter by the index captured at press time. An empty-state view, inflated from a
 * ViewStub, replaces the list when it has no rows.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder{
	private DataPageAdapter adapter;
    @BindView(R.id.listview)
    SlideMagListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black_list);
		initView();
		initAdapter();
		setListener();
		// The stub must be inflated before listview_empty and its children exist and can be looked
		// up by id.
		ViewStub vs = (ViewStub)findViewById(R.id.empty_box);
	    vs.inflate();
	    
	    View emptyView = findViewById(R.id.listview_empty);
	    ((TextView)emptyView.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
	    ((ImageView)emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.exception_no_user);
	    listview.setEmptyView(emptyView);
	}
	
	private void setListener() {
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   final int position, long id) {
				// List positions count header rows, so subtracting the header count gives the
				// adapter index; with one header, position 0 is the header itself and returns
				// false, leaving the long press unconsumed.
				if (position - listview.getHeaderViewsCount() < 0) {
					return false;
				}
				// Final so the dialog and network callbacks can use the index and row captured at
				// press time after this method has returned.
				final int index = position - listview.getHeaderViewsCount();
				final BlackAlls black = (BlackAlls) adapter.getItem(index);
				Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack(){
					@Override
					public void onClick(int which) {
						// Only the positive button triggers the request; any other button just
						// closes the dialog.
						if (which == DialogInterface.BUTTON_POSITIVE) {
							Net net = Net.url("https://app.example/mag/user/v1/User/blackDelete");
							net.param("black_id", black.getUserId());
							net.post(new Task<Result>(){
								@Override
								public void onResult(Result result) {
									// The row is removed locally only after the server reports
									// success; on failure the list stays unchanged and a retry
									// toast is shown.
									if (result.success()) {
										Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
										adapter.remove(index);
										adapter.refresh();
									} else {
										Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
									}
								}
							});
						}
					}
				});
				// Returning true consumes the long press, so Android does not also deliver an item
				// click that would open the user's home.
				return true;
			}

		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (position - listview.getHeaderViewsCount() < 0) {
					return;
				}
				BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
				UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
			}
		});
	}

	private void initAdapter() {
		adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
		// Requests data, marks the adapter single-page and attaches this activity as the
		// DataBuilder, so every response goes through buildList below.
		adapter.next();
		adapter.singlePage();
		adapter.setDataBuilder(this);
		listview.setAdapter(adapter);
		// Hides the load-more footer, since only one page is ever shown.
		listview.hideMoreView();
	}

	private void initView() {
		getNavigator().setTitle("黑名单");
	}

	@Override
	public List buildList(Result result, int page) {
		// Only a successful first page is parsed; a failed result or any later page, such as page
		// 2, yields null.
		if (result.success() && page == 1) {
			// The result's list is serialized back to JSON text and re-parsed by fastjson into
			// typed BlackAlls objects.
			List<BlackAlls> items = JSON.parseArray(result.getList().toString(), BlackAlls.class);
			return items;
		}
		return null;
	}
}
