/*
 * Shows one chat room row. The constructor inflates item_chat_room and hands it to setView, and
 * bindView fills the avatar, name and description from a ChatRoomBean. A tap on the row opens the
 * room: joined rooms open ChatView directly as a group conversation keyed by the group id, and
 * other rooms go to UrlSchemeProxy's groupchatindex page with the bean's id, name, description and
 * picture.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean> {

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.itemlayout)
	@ClickAlpha
	View itemlayout;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.sign)
	TextView signV;
	public ChatRoomDataView(Context context) {
		super(context);
		View rootView = LayoutInflater.from(context).inflate(R.layout.item_chat_room,null);
		setView(rootView);
	}
	
	@Override
	public void bindView(ChatRoomBean item) {
		// Sizes the avatar to 50 by 50 dp, converted to pixels by IUtil.dip2px, before loading the
		// picture with image_def as placeholder.
		headV.setWidthAndHeight(IUtil.dip2px(context, 50),IUtil.dip2px(context,50));
		headV.loadView(item.getPicUrl(),R.color.image_def);
		nameV.setText(item.getGroupname());
		signV.setText(item.getDesc());
	}

	@OnClick(R.id.itemlayout)
	public void toGroup(){
		// Two different ids are in play: getGroupid for the chat screen when joined, getId for the
		// index page otherwise.
		if(getData().isJoined()){
			Intent intent=new Intent(context, ChatView.class);
			intent.putExtra("id",getData().getGroupid());
			intent.putExtra("group",true);
			intent.putExtra("name",getData().getGroupname());
			context.startActivity(intent);
		}else{
			UrlSchemeProxy.groupchatindex(context).id(getData().getId()).name(getData().getGroupname()).des(getData().getDesc()).picUrl(getData().getPicUrl()).go();
		}
	}
}
