/*
 * Lists the user's membership cards in a paged list. Tapping a card opens SendTicketActivity with
 * type "card", the chosen Card, and the incoming "from" extra passed along. The adapter loads the
 * list from the server with type 2, and an inflated ViewStub supplies the empty-state view. On
 * each resume the activity registers a listener for "send_card_success_close" that finishes it,
 * and it removes that listener again in onStop.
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
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * 选择会员卡
 */
public class SelectCardActivity  extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
	@BindView(R.id.listview)
	MagListView listV;
	DataPageAdapter adapter;
	EventBus bus;
	/**
	 * Defaults to an empty string when the extra is absent; it is only forwarded to the send
	 * screen.
	 */
	@Extra(name="from",def="")
	String from;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);
		setTitle("选择会员卡");		
		// The 15dp top padding is converted to pixels for the current screen density.
		listV.setPadding( 0, IUtil.dip2px(this, 15), 0, 0);
		setDataList();
		bus = Ioc.get(EventBus.class);
		bus.clearEvents("send_card_success_close");
		// The stub must be inflated before listview_empty and the empty image and text ids can be
		// found.
		ViewStub emptyView =  (ViewStub)findViewById(R.id.empty_box);
		emptyView.inflate();
		View emptyBox = findViewById(R.id.listview_empty);
		
		ImageView list_empty_image = (ImageView)findViewById(R.id.list_empty_image);
		TextView list_empty_text = (TextView)findViewById(R.id.list_empty_text);
		list_empty_image.setImageResource(R.drawable.exception_no_content);
		list_empty_text.setText("暂无可用卡券 ");
		listV.setEmptyView(emptyBox);
	}
	
	private void setDataList() {
		adapter = new DataPageAdapter(getActivity(), "https://www.site.example/mag/user/v1/Card/getUserCardList", Card.class, CardView.class);
		// Type 2 selects cards from the shared card-list endpoint; SelectTicketActivity uses type
		// 1 on the same endpoint.
		adapter.param("type", 2);
		adapter.setOnItemClickListener(this);
		adapter.refresh();
		listV.setAdapter(adapter);
	}
	
	@Override
	public void onItemClick(Object data, int position) {
		Intent intent = new Intent(getActivity(),SendTicketActivity.class);
		intent.putExtra("type", "card");
		// The Card goes in as a Serializable extra under "card", which is the key
		// SendTicketActivity reads back when type is "card".
		intent.putExtra("card", (Card)data);
		intent.putExtra("from", from);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is keyed by this class name, so re-registering on every resume replaces the
		// same entry rather than adding new ones, and onStop removes it by the same key.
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
		// Unregistering on stop means the close listener is active only between onResume and
		// onStop.
		bus.unregisterListener("send_card_success_close", getClass().getName());
	}

}
