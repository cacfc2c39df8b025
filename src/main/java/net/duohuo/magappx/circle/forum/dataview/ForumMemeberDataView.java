/*
 * Shows one circle member row and opens that member's home page on tap. The avatar is round, and
 * the name and sex go through a UserNameDataView placed over the name_box area. bindView ignores a
 * null item, leaving the row as it was.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.name)
  TextView nameV;
  @BindView(R.id.sex)
  ImageView sexV;
  /**
   * One User reused for every bind; name and sex are overwritten each time.
   */
  User user = new User();


  UserNameDataView nameDataView;

  public ForumMemeberDataView(Context context) {
    super(context);
    View view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
    setView(view);
    nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));

  }

  @Override
  public void bindView(ForumMemberItem data) {
    if (data == null) {
      return;
    }
    user.setName(data.getName());
    user.setSex(data.getSex());
    nameDataView.setData(user);
    headV.asCircle(10);
    headV.loadView(data.getHead(), R.color.image_def);
  }

  @OnClick(R.id.item_member)
  public void memberClick(View view) {
    IUtil.touchAlpha(view);
    UrlSchemeProxy.userHome(context)
        .userId(getData().getUserId())
        .go();
  }
}
