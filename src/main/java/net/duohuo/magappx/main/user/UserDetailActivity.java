/*
 * load() fetches userDetailInfo, keeps it in info and fills every row, hiding empty label and
 * certification rows. update() posts one key and value to updateUser and changes only the shown
 * text on success. The sex sheet and the date picker call update() directly. Signature edits and a
 * new avatar come back through onActivityResult and refresh by calling load() again.
 */
package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.Calendar;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * The signed-in user's own profile: avatar, name, sex, birthday, signature, tags and
 * certification, opened by the "useredit" scheme. Sex and birthday are changed here and saved
 * through updateUser, the avatar through a picked picture; the other rows open their edit screens.
 */
public class UserDetailActivity extends MagBaseActivity {

    /**
     * Request codes for the signature editor and the picture picker; onActivityResult branches on
     * them.
     */
    private static final int edit_sign = 1;
    private static final int pick_head = 2;

    LinearLayout navigatorBar;
    FrescoImageView headV;
    TextView birthDateV;
    TextView nameV;
    TextView signatureV;
    TextView sexV;
    View sexLineV;
    View avatarLayoutV;
    View signatureLayoutV;
    TextView labelV;
    TextView otherInfoV;
    View labelLayoutV;
    View paddingV;
    View authenticationLayoutV;
    View paddingViewV;

    int white;
    String boy;
    String girl;

    /**
     * Last profile fetched by load(); null until the first successful answer, and update() does
     * not change it.
     */
    UserInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setTitle("个人资料");
        navigatorBar.setBackgroundColor(white);
        load();
    }

    public void load() {
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed fetch changes nothing and shows no message; the views keep their
                // earlier values.
                if (!result.success()) {
                    return;
                }
                info = JSON.parseObject(result.getData().toJSONString(), UserInfo.class);
                headV.loadView(info.getHead(), R.drawable.default_avatar, true);
                nameV.setText(info.getName());
                // Sex 1 shows boy, 2 shows girl, any other value leaves the row blank.
                sexV.setText(info.getSex() == 1 ? boy : info.getSex() == 2 ? girl : "");
                birthDateV.setText(info.getBirth());
                signatureV.setText(TextUtils.isEmpty(info.getSign()) ? "暂无签名" : info.getSign());
                labelV.setText(info.getLabel());
                // Rows with nothing to show are left out together with their spacer.
                labelLayoutV.setVisibility(TextUtils.isEmpty(info.getLabel()) ? View.GONE : View.VISIBLE);
                // Each spacer copies its row's visibility, so a hidden row leaves no gap. The same
                // pairing is used for certification below.
                paddingV.setVisibility(labelLayoutV.getVisibility());
                otherInfoV.setText(info.getOtherInfo());
                authenticationLayoutV.setVisibility(TextUtils.isEmpty(info.getCertPicUrl()) ? View.GONE : View.VISIBLE);
                paddingViewV.setVisibility(authenticationLayoutV.getVisibility());
            }
        });
    }

    /**
     * On success the label shows text, which may differ from the value sent; sex sends "1" but
     * shows boy. On failure the label keeps its old text and the server message is toasted.
     */
    private void update(String key, final String value, final TextView shown, final String text) {
        Net net = Net.url(API.User.updateUser);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    shown.setText(text);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    public void sexLineClick(View view) {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{boy, girl});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // Sheet index 0 sends "1" and index 1 sends "2", matching the sex numbers load()
                // reads.
                update("sex", (action + 1) + "", sexV, action == 0 ? boy : girl);
            }
        });
        actionSheet.show(getActivity());
    }

    public void birthDateClick() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months start at 0, so month 0 and day 5 format as "-01-05" after the
                // year, zero-padded to two digits.
                String birth = String.format("%d-%02d-%02d", year, month + 1, day);
                update("birth", birth, birthDateV, birth);
            }
        }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
    }

    /**
     * The picked picture is uploaded as the new avatar (changUserHead); the profile then reloads.
     */
    public void avatarLayoutClick(View view) {
        Intent intent = new Intent(getActivity(), PicPickAlbumActivity.class);
        // "single" asks the picker for one picture; the answer is still read as a list below.
        intent.putExtra("single", true);
        startActivityForResult(intent, pick_head);
    }

    public void signatureLayoutClick(View view) {
        // The editor posts the signature itself to updateUser under "sign", capped at 30
        // characters. On return, edit_sign triggers a reload rather than copying text back.
        UrlSchemeProxy.simple_edit(getActivity()).title("个性签名").content(signatureV.getText()).contentKey("sign")
                .url(API.User.updateUser).max(30).goForResult(edit_sign);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads so the saved signature comes from the server.
        if (requestCode == edit_sign && resultCode == RESULT_OK) {
            load();
        }
        if (requestCode == pick_head && resultCode == RESULT_OK) {
            Net net = Net.url(API.User.changUserHead);
            // The picker returns a JSON array of file paths under "result"; only the first path is
            // uploaded as the "file" part.
            net.file("file", new File(JSON.parseArray(data.getStringExtra("result"), String.class).get(0)));
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        load();
                    } else {
                        showToast(result.msg());
                    }
                }
            });
        }
    }

    /**
     * Opens the tag editor; nothing here reloads when it returns.
     */
    public void labelLayoutClick() {
        UrlSchemeProxy.tagedit(getActivity()).go();
    }

    /**
     * Opens the certification list screen handled by UserAuthenticationActivity.
     */
    public void authenticationLayoutClick() {
        UrlSchemeProxy.userAuthentication(getActivity()).go();
    }
}
