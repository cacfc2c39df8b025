/*
 * Confirmation screen for a sent application: it shows the des and content extras and, when the
 * finish button is pressed, fires the apply_add_group event on the shared EventBus before closing.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String content;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.content)
    TextView contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
        setTitle("申请已发送");
        contentV.setText(content);
        desV.setText(des);

    }

    @OnClick(net.duohuo.magapp.R.id.finish)
    public void onClick() {
        // The event is fired before finish(), so screens listening for apply_add_group hear of the
        // application while this one closes.
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        finish();
    }
}
