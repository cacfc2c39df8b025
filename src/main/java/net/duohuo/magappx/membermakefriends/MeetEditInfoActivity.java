/*
 * Fetches the user's meeting profile from makeFriendInfo into the JSON object info, and show()
 * then paints every row and the picture strip from it. A row click does one of three things: it
 * opens an editing screen for a result, it offers the server's options for that key in an action
 * sheet, or it shows a date picker. Every chosen value goes through save(), which posts just that
 * one key and, on success, writes it into info and repaints. Privacy edits come back as JSON that
 * is merged into info's privacy object, with no post from this screen.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.view.ActionSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own meeting profile ("meetEdit"): each row edits one value — text on the about-me
 * screen, a choice from the server's options, the birthday on a date picker, the privacy toggles
 * on their screen — and every change is saved at once.
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult compares against them to know
     * which value came back, so the three must stay distinct.
     */
    static final int REQUEST_NICK_NAME = 1;
    static final int REQUEST_ABOUT_ME = 2;
    static final int REQUEST_PRIVACY = 3;

    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    int grey_bg;

    /**
     * The whole profile as last fetched, patched locally after each accepted save; every row and
     * the editing screens read their current values from it.
     */
    JSONObject info = new JSONObject();
    /**
     * Backs the picture strip's adapter; show() refills this same list in place, so the adapter
     * never needs a new list.
     */
    List<String> pics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑资料");
        layoutV.setBackgroundColor(grey_bg);
        // Horizontal, so the profile pictures scroll sideways in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerCommonAdapter<String>(this, R.layout.meet_edit_pic_item, pics) {
            @Override
            protected void convert(RecyclerViewHolder holder, String url, int position) {
                holder.loadView(R.id.pic, url, R.color.image_def, 0, 0, 0);
            }
        });
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is shown, and the rows keep whatever text the layout gives
                // them.
                if (result.success()) {
                    info = result.getData();
                    show();
                }
            }
        });
    }

    void show() {
        // The toast row asks for the missing values until the profile is complete.
        tosatInfoV.setVisibility("1".equals(info.getString("is_perfect")) ? View.GONE : View.VISIBLE);
        nickNameValueV.setText(info.getString("nickname"));
        roleValueV.setText(info.getString("role"));
        birthdayValueV.setText(info.getString("birthday"));
        heightValueV.setText(info.getString("height"));
        weightValueV.setText(info.getString("weight"));
        aboutMeValueV.setText(info.getString("about_me"));
        emotionValueV.setText(info.getString("emotion"));
        makeFriendsValueV.setText(info.getString("make_friends"));
        // Shows 已开启 only when the flag read through the key privacy.is_have_privacy_set is the
        // string "1"; any other value leaves the row blank.
        privacySettingValueV.setText("1".equals(SafeJsonUtil.getString(info, "privacy.is_have_privacy_set")) ? "已开启" : "");
        // Cleared first, so a repeat show() after a save does not add the pictures a second time.
        pics.clear();
        JSONArray list = SafeJsonUtil.getJSONArray(info, "pics");
        // A missing pics array leaves the strip empty instead of failing.
        for (int i = 0; list != null && i < list.size(); i++) {
            pics.add(list.getString(i));
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Saves one value and shows it. */
    void save(final String key, final String value) {
        // Only the one key and value are posted. info changes only after the server accepts, so a
        // failed save leaves the old value on screen and shows the server's message.
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The local patch replaces a refetch; is_perfect is not recomputed here, so
                    // the toast row keeps its state until the profile is fetched again.
                    info.put(key, value);
                    show();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /** Picks one of the server's options for key. */
    void choose(final String key) {
        // Options for a key come from the fetched profile, e.g. choose("height") reads
        // options.height. With no options, or an empty list, the click does nothing.
        JSONArray options = SafeJsonUtil.getJSONArray(info, "options." + key);
        if (options == null || options.isEmpty()) {
            return;
        }
        // items keeps the option strings so the sheet's index maps back to the text: tapping the
        // third entry gives action 2 and saves items[2].
        final String[] items = options.toArray(new String[0]);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(items);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                save(key, items[action]);
            }
        });
        sheet.show(this);
    }

    /**
     * Opens FriendAboutMeActivity with a type ("1" for the nickname, "2" for about me) and key's
     * current text. The edited text returns in onActivityResult as the extra "data".
     */
    void edit(String type, String key, int requestCode) {
        Intent it = new Intent(this, FriendAboutMeActivity.class);
        it.putExtra("type", type);
        it.putExtra("text", info.getString(key));
        startActivityForResult(it, requestCode);
    }

    public void nickNameBoxClick() {
        edit("1", "nickname", REQUEST_NICK_NAME);
    }

    public void roleBoxClick() {
        choose("role");
    }

    public void birthdayBoxClick() {
        // The picker always opens on 1 January 1995, not on the saved birthday.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months count from zero, hence month + 1: picking 7 March 1990 gives
                // year 1990, month 2, day 7, saved as "1990-03-07".
                save("birthday", String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, 1995, 0, 1).show();
    }

    public void heightBoxClick() {
        choose("height");
    }

    public void weightBoxClick() {
        choose("weight");
    }

    public void aboutMeBoxClick() {
        edit("2", "about_me", REQUEST_ABOUT_ME);
    }

    public void emotionBoxClick() {
        choose("emotion");
    }

    public void makeFriendsBoxClick() {
        choose("make_friends");
    }

    public void privacySettingBoxClick() {
        Intent it = new Intent(this, FriendPrivacySettingActivity.class);
        // Passes the current privacy object as a JSON string, or "{}" when there is none, so the
        // privacy screen always receives parseable text.
        it.putExtra("info", SafeJsonUtil.getJSONObject(info, "privacy") == null ? "{}" : info.getJSONObject("privacy").toJSONString());
        startActivityForResult(it, REQUEST_PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NICK_NAME) {
            save("nickname", data.getStringExtra("data"));
        } else if (requestCode == REQUEST_ABOUT_ME) {
            save("about_me", data.getStringExtra("data"));
        } else if (requestCode == REQUEST_PRIVACY) {
            // Privacy results are merged locally only: a missing privacy object is created, the
            // returned keys overwrite matching ones, and the rows are repainted.
            JSONObject privacy = SafeJsonUtil.getJSONObject(info, "privacy");
            if (privacy == null) {
                privacy = new JSONObject();
                info.put("privacy", privacy);
            }
            privacy.putAll(JSON.parseObject(data.getStringExtra("data")));
            show();
        }
    }
}
