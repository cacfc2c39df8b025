/*
 * Shows one blacklisted user as a list row and lets the user remove them from the blacklist.
 * bindView fills the avatar, an optional certification badge, the name and a sex icon from a
 * BlackAlls item. The delete button asks for confirmation, posts the user id to the server, and on
 * success removes this row from the adapter; on failure it shows a toast and leaves the row in
 * place.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

public class UserBlackListDataView extends DataView<BlackAlls>{
public UserBlackListDataView(Context context) {
		super(context);
		// The layout is inflated without a parent and handed to setView, which makes it this data
		// view's root.
		setView(LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null));
	}

	@BindView(R.id.avatar)
	FrescoImageView avatar;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.sex)
	SimpleDraweeView sex;



	@Override
	public void bindView(BlackAlls data) {
		// With no head image the default avatar drawable is used.
		avatar.loadView(data.getHead(),R.drawable.default_avatar,true);
		// The certification badge is shown only when its URL is non-empty. It is hidden explicitly
		// in the other case because a recycled row may still show the previous user's badge.
		if(TextUtils.isEmpty(data.getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getCertPicUrl(), R.color.image_def, true);
		}
		name.setText(data.getName());
		// Sex value 1 shows the male icon and 2 shows the female icon. Any other value hides the
		// icon, so unknown codes never show a stale image.
		if (data.getSex()==1){
			sex.setVisibility(View.VISIBLE);
			sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
		}else if (data.getSex()==2){
			sex.setVisibility(View.VISIBLE);
			sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
		}else {
			sex.setVisibility(View.GONE);
		}
	}
	@BindView(R.id.black_item)
	ViewGroup blackItem;
	@OnClick(R.id.delete)
	public void onDelete(){
		Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				// Only the positive button triggers the request. Any other button just closes the
				// dialog.
				if(which == DialogInterface.BUTTON_POSITIVE){
					BlackAlls data = getData();
					Net dataNet = Net.url("https://www.host.example/mag/user/v1/User/blackDelete");
					// black_id carries the blacklisted user's id, read from the row's data at the
					// moment the user confirms.
					dataNet.param("black_id",data.getUserId());
					dataNet.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if(result.success()){
								Toast.makeText(context,"移除成功",Toast.LENGTH_SHORT).show();
								// The position is read when the response arrives, so the row that
								// is removed is the one this view is bound to at that time.
								getAdapter().remove(getPosition());
								getAdapter().notifyDataSetChanged();
							}else {
								Toast.makeText(context,"移除失败，请重试",Toast.LENGTH_SHORT).show();
							}
						}
					});
				}
			}
		});


	}
}
