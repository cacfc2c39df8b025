/*
 * Fills a profile header from one UserInfo. bindView copies each field into its view, uses
 * fallbacks for a missing signature or an unknown sex, and hides the label and certification rows
 * when their data is empty. Two spacer views follow those rows' visibility. qrCodeBoxClick and
 * toChangeName each build a route from the context and open it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * Header of the profile page: avatar, name, sex, birthday, signature, tags and other details. The
 * name row leads to renaming, the QR box to the user's visiting card.
 */
public class UserInfoHeadDataView extends DataView<UserInfo> {

    LinearLayout navigatorBar;
    FrescoImageView headV;
    TextView birthDateV;
    TextView nameV;
    TextView signatureV;
    TextView sexV;
    TextView labelV;
    TextView otherInfoV;
    View labelLayoutV;
    View paddingV;
    View authenticationLayoutV;
    View paddingViewV;
    View changeNameArrowV;

    int white;

    public UserInfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_info_head_data_view, null));
        navigatorBar.setBackgroundColor(white);
    }

    @Override
    public void bindView(UserInfo data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        // Codes 1 and 2 pick boy and girl; any other value, such as 0 or 3, shows the no-sex text.
        sexV.setText(data.getSex() == 1 ? R.string.user_sex_boy : data.getSex() == 2 ? R.string.user_sex_girl : R.string.user_sex_none);
        birthDateV.setText(data.getBirth());
        signatureV.setText(TextUtils.isEmpty(data.getSign()) ? "暂无签名" : data.getSign());
        labelV.setText(data.getLabel());
        // The label row shows only for a non-empty label; null and empty both hide it.
        labelLayoutV.setVisibility(TextUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
        // Reads the visibility set just above, so it must stay after that line; the spacer then
        // appears and vanishes with the label row.
        paddingV.setVisibility(labelLayoutV.getVisibility());
        otherInfoV.setText(data.getOtherInfo());
        authenticationLayoutV.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        // Same pairing for certification: with no certificate picture URL, both the row and its
        // spacer are hidden.
        paddingViewV.setVisibility(authenticationLayoutV.getVisibility());
    }

    public void qrCodeBoxClick() {
        UrlSchemeProxy.userVisitCard(context).go();
    }

    public void toChangeName() {
        UrlSchemeProxy.userRename(context).go();
    }
}
