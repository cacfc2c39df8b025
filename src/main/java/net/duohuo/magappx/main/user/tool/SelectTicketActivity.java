/*
 * Lists the user's coupons in a paged list. Tapping a coupon opens SendTicketActivity with type
 * "ticket", the chosen Ticket, and the incoming "from" extra passed along. The adapter loads from
 * the same card-list endpoint as SelectCardActivity but with type 1, and rows are drawn as
 * TicketView. On each resume the activity registers a listener for "send_card_success_close" that
 * finishes it, and onStop removes it.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 选择优惠券
 */
public class SelectTicketActivity  extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
	@BindView(R.id.listview)
	MagListView listV;
	DataPageAdapter adapter;
	EventBus bus;
	/**
	 * An empty string when the extra is missing; the value is passed through unchanged to the send
	 * screen.
	 */
	@Extra(name="from",def="")
	String from;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);
		setTitle("选择优惠券");
		setDataList();
		bus = Ioc.get(EventBus.class);
		bus.clearEvents("send_card_success_close");
		// The 15dp top padding is converted to pixels for the current density.
		listV.setPadding( 0, IUtil.dip2px(this, 15), 0, 0);
		ViewStub emptyView =  (ViewStub)findViewById(R.id.empty_box);
		// Inflating the stub is what makes listview_empty and the empty image and text findable
		// below.
		emptyView.inflate();
		View emptyBox = findViewById(R.id.listview_empty);
		ImageView list_empty_image = (ImageView)findViewById(R.id.list_empty_image);
		TextView list_empty_text = (TextView)findViewById(R.id.list_empty_text);
		list_empty_image.setImageResource(R.drawable.exception_no_content);
		list_empty_text.setText("暂无可用卡券 ");
		listV.setEmptyView(emptyBox);
	}
	
	private void setDataList() {
		adapter = new DataPageAdapter(getActivity(), "https://www.site.example/mag/user/v1/Card/getUserCardList", Ticket.class, TicketView.class);
		// Type 1 requests coupons; type 2 on the same endpoint returns membership cards.
		adapter.param("type", 1);
		adapter.setOnItemClickListener(this);
		adapter.refresh();
		listV.setAdapter(adapter);
	}
	
	@Override
	public void onItemClick(Object data, int position) {
		Intent intent = new Intent(getActivity(),SendTicketActivity.class);
		intent.putExtra("type", "ticket");
		// Stored under "ticket", the key SendTicketActivity reads when type equals "ticket".
		intent.putExtra("ticket", (Ticket)data);
		intent.putExtra("from", from);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registered by class name on each resume, so repeated resumes overwrite one entry, which
		// onStop removes by the same name.
		bus.registerListener("send_card_success_close", getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return false;
			}
		});
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The listener is active only while the activity is between onResume and onStop.
		bus.unregisterListener("send_card_success_close", getClass().getName());
	}

}
