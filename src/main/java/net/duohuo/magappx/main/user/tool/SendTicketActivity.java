/*
 * Sends one coupon or membership card chosen on the previous screen. initView uses the "type"
 * extra to decide whether the intent carries a Ticket or a Card, draws it into the container, and
 * shows the quantity row only when more than one can be sent. send checks the quantity and posts
 * the id, quantity, message and give_type. On success it fires "send_card_success_close" and then
 * "send_card_success" with the response data plus the current user id, and finishes. From onCreate
 * to onDestroy the activity also finishes on any "send_card_success" event.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

public class SendTicketActivity extends MagBaseActivity {
	/**
	 * "ticket" takes the coupon path; any other value, including null, takes the card path, so
	 * only one of ticket and card gets set.
	 */
	String type;
	Ticket ticket;
	Card card;
	@BindView(R.id.contain)
	ViewGroup container;
	@BindView(R.id.send)@ClickAlpha
	View sendV;
	@BindView(R.id.num)
	EditText numV;
	@BindView(R.id.des)
	EditText desV;
	@BindView(R.id.numlayout)
	View numlayoutV;
	EventBus bus;
	/**
	 * "single" forces the quantity to 1 and give_type to 2; any other value, including the default
	 * empty string, keeps the stock count and give_type 1.
	 */
	@Extra(name="from",def="")
	String from;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_ticket);
		initView();
		bus = Ioc.get(EventBus.class);
		bus.clearEvents("send_card_success");
		bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return true;
			}
		});
	}
	
	private void initView() {
		this.type = getIntent().getStringExtra("type");		
		if("ticket".equals(this.type)){
			setTitle("发优惠券");
			this.ticket = (Ticket) getIntent().getSerializableExtra("ticket");
			TicketView ticketView = new TicketView(getActivity());
			ticketView.addToView(container);
			ticketView.setData(ticket);
			// In single mode the count is forced to 1, which hides the quantity row below and caps
			// num in send.
			if(from.equals("single")){
				ticket.setNum(1);
			}
			// For example, a count of 3 shows the row; a count of 1 hides it, and send then always
			// posts 1.
			numlayoutV.setVisibility(ticket.getNum() > 1 ? View.VISIBLE : View.GONE);			
		}else {
			setTitle("发会员卡");
			this.card = (Card) getIntent().getSerializableExtra("card");
			CardView cardView = new CardView(getActivity());
			cardView.addToView(container);
			cardView.setData(card);
			if(from.equals("single")){
				card.setNum(1);
			}
			numlayoutV.setVisibility(card.getNum() > 1 ? View.VISIBLE : View.GONE);
		}		
		InputNumUtil.IntegerStyle(numV, null);
	}
	
	@OnClick(R.id.send)
	public void send(){
		// The check applies only while the row is visible: empty input or exactly "0" is rejected
		// before any request is made.
		if(numlayoutV.getVisibility() != View.GONE &&  (TextUtils.isEmpty(numV.getText().toString()) || "0".equals(numV.getText().toString()))){
			showToast("请填写发放数量！");
			return;
		}
		try {
			// For example, with ticket num 3 and input "5" the "exceeded" toast appears and
			// nothing is sent. A parse failure skips only this limit check.
			int num = Integer.parseInt(numV.getText().toString());
			if((this.ticket != null && num > this.ticket.getNum())||(this.card != null && num > this.card.getNum())){
				showToast("超出数量!");
				return;
			}
		} catch (Exception e) {
			// 不是数字无所谓...
		}
		Net net = Net.url("https://www.site.example/mag/user/v1/Card/cardGiveSend");
		net.param("id", "ticket".equals(type)?this.ticket.getId():this.card.getId());
		// When the row is hidden, 1 is sent regardless of what the field contains.
		net.param("num",numlayoutV.getVisibility() == View.GONE ? 1 :numV.getText().toString());
		// An empty message falls back to a default greeting that matches the item type.
		net.param("des", TextUtils.isEmpty(desV.getText())?("ticket".equals(type)?"送你一张优惠券~":"送你一张会员卡~"):desV.getText());
		net.param("give_type", from.equals("single")?2:1);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed result leaves the screen open; nothing further happens here.
				if (!result.success()) {
					return;
				}
				JSONObject data = result.getData();
				// Listeners of send_card_success receive the server data with the current user's
				// id added.
				data.put("user_id", Ioc.get(UserPreference.class).getUserId());
				// The close event fires before send_card_success, and this activity's own
				// send_card_success listener also calls finish.
				Ioc.get(EventBus.class).fireEvent("send_card_success_close");
				Ioc.get(EventBus.class).fireEvent("send_card_success",data);
				finish();
			}
		});
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, using the same event name and class-name key.
		bus.unregisterListener("send_card_success", getClass().getName());
	}

}
