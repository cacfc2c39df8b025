package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;


import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Tells the user a page can't be shown, with the reason given (errorTips) or a general one.
 */
@SchemeName("errorPage")
public class ErrorActivity extends MagBaseActivity {

    TextView errorTipsV;

    @Extra
    String errorTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        errorTipsV = (TextView) findViewById(R.id.error_tips);
        setTitle(getString(R.string.error_title));
        errorTipsV.setText(TextUtils.isEmpty(errorTips) ? getString(R.string.error_tips) : errorTips);
    }
}
