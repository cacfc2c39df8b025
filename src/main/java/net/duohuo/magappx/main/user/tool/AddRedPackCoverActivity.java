/*
 * Lets the user claim a red-packet cover by typing a code (the toast asks for a serial number) and
 * sending it to the server. A TextWatcher sets the submit button's colour and clickability from
 * the edit text, and submit checks again for empty input before the GET request. On success it
 * fires the "red_pack_cover_refresh" event, which RedPackCoverActivity listens for to reload its
 * list, and then closes. A second tap target opens the community assistant chat from a locally
 * stored service record.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;

public class AddRedPackCoverActivity extends MagBaseActivity {


    @BindView(R.id.submit)
    @ClickAlpha
    View submitV;

    @BindView(R.id.edit)
    EditText editTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_cover_add_activity);
        setTitle("添加红包封面");

        // The field is empty when the screen opens, so the button starts in its disabled look: the
        // pale colour with 4dp corners, and not clickable.
        ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4),"#FFCAD0");
        submitV.setClickable(false);
        editTextV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the field again puts the button back in the
                // pale, unclickable state, and any text gives the stronger red and makes it
                // clickable.
                if(TextUtils.isEmpty(editTextV.getText())) {
                    ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4),"#FFCAD0");
                    submitV.setClickable(false);
                } else {
                    ShapeUtil.shapeRect(submitV, IUtil.dip2px(getActivity(), 4),"#FD2840");
                    submitV.setClickable(true);
                }
            }
        });


    }

    @OnClick(R.id.textView6)
    public void toCommunityAssistant(View view) {
        // Reads the first local ServiceStateBean row with id 1; when there is none the tap does
        // nothing.
        ServiceStateBean serviceStateBean = Ioc.get(DhDB.class).queryFrist(ServiceStateBean.class, "id=?", 1);
        if (serviceStateBean != null) {
            UrlSchemeProxy
                    .assistant(getActivity())
                    .name(serviceStateBean.getName())
                    .menu(serviceStateBean.getMenu())
                    .id(serviceStateBean.getId())
                    .type(serviceStateBean.getType())
                    .go();
        }
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Checks again for an empty code even though the button is made unclickable for empty
        // text.
        if(TextUtils.isEmpty(editTextV.getText().toString())) {
            showToast("请输入序列号");
            return;
        }
        Net net = Net.url("https://app.example/mag/redpacketcover/v1/cover/getCoverByCode");
        net.param("code", editTextV.getText().toString());
        net.get(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                // On failure the server's message is shown and the screen stays open, so the code
                // can be edited and sent again.
                if(result.success()) {
                    showToast("领取成功");
                    // Tells every listener registered for this event name, such as the cover list,
                    // to reload before this screen closes.
                    Ioc.get(EventBus.class).fireEvent("red_pack_cover_refresh");
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }


}
