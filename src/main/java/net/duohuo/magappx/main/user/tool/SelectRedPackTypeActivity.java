/*
 * Lets the user pick a share red packet or a comment red packet for the RedPackSendTO passed in
 * the intent, then forwards to RedPackSendActivity. Each option's visibility combines a site
 * switch from SiteConfig with either the isSelf flag or a per-user permission from UserPreference.
 * The comment option is also hidden when the transfer object's type is "3".
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import java.io.Serializable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity.RedPackSendTO;

public class SelectRedPackTypeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_type_select_activity);
        setTitle("选择红包");

        Serializable data = getIntent().getSerializableExtra(RedPackSendTO.TO_NAME);

        boolean isSelf = getIntent().getBooleanExtra("isSelf", false);

        RedPackSendTO to = (RedPackSendTO) data;

        // Share is shown only when the site switch is on and the user is either the owner or
        // allowed; for example, switch on, isSelf false and no permission gives GONE.
        findViewById(R.id.share).setVisibility(SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).global_is_open_share_red_packet) &&
                (isSelf || Ioc.get(UserPreference.class).isAllowAddRedpacket()) ? View.VISIBLE : View.GONE);

        // Comment is hidden if the type is "3", the reply switch is off, or the user is neither
        // the owner nor permitted; otherwise it is shown.
        findViewById(R.id.comment).setVisibility("3".equals(to.getType()) || !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).reply_red_packet_open) ||
                (!isSelf && !Ioc.get(UserPreference.class).isAllowAddThemeReplyRedpack()) ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.share,R.id.comment})
    public void onSelect(View view){
        Intent intent = new Intent(getActivity(), RedPackSendActivity.class);
        // The transfer object is read from the intent again rather than kept from onCreate, then
        // tagged 1 for share or 2 for comment before being passed on.
        RedPackSendTO to = (RedPackSendTO) getIntent().getSerializableExtra(RedPackSendTO.TO_NAME);
        to.setContentType(view.getId() == R.id.share ? 1 : 2);
        intent.putExtra(RedPackSendTO.TO_NAME, to);
        startActivity(intent);
        // Finishing here means pressing back on the send screen skips this chooser.
        finish();
    }

}
