/*
 * Lets the user choose when a comment red packet begins and returns that choice to the caller
 * under BEGIN_TIME_KEY, as a string of seconds since the epoch. beginTime holds 0 for "now" or the
 * chosen time today in seconds. onNow resets it, onCustom fills it from a 24-hour time picker, and
 * onSava turns 0 into the current time before finishing with RESULT_OK.
 */
package net.duohuo.magappx.main.user.tool;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import net.duohuo.core.R;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommentRedPackRuleActivity extends MagBaseActivity {

    public static final String BEGIN_TIME_KEY = "begin_time";

    @BindView(R.id.custom)
    TextView customV;

    @BindView(net.duohuo.magapp.R.id.select)
    View selectV;

    /**
     * Unix time in seconds; 0 means no custom time was chosen, and onSava replaces it with the
     * current time.
     */
    long beginTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.redpack_comment_rule_activity);
        setTitle("设置红包规则");
    }


    @OnClick(net.duohuo.magapp.R.id.now)
    public void onNow(View view) {
        beginTime = 0;
        customV.setText("自定义");
        // Shows the selected mark for the "now" option; choosing a custom time hides it again.
        selectV.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.custom)
    public void onCustom(View view) {
        final Calendar mycalendar = Calendar.getInstance();
        final int curHour = mycalendar.get(Calendar.HOUR_OF_DAY);
        final int curMin = mycalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), 3, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int j) {
                try {
                    // Only a later time on the same day is accepted. At 14:10, choosing 13:50 or
                    // 14:10 shows a toast and leaves beginTime unchanged, while 14:11 is accepted.
                    if(i < curHour) {
                        showToast("不能小于当期时间");
                        return;
                    } else if(i == curHour && j <= curMin) {
                        showToast("不能小于当期时间");
                        return;
                    }
                    customV.setText(i+":"+j);
                    selectV.setVisibility(View.GONE);
                    // Keeps today's date in the Calendar and replaces only the time of day.
                    // Milliseconds keep their current value, but the division by 1000 drops them.
                    mycalendar.set(Calendar.HOUR_OF_DAY, i);
                    mycalendar.set(Calendar.MINUTE, j);
                    mycalendar.set(Calendar.SECOND, 0);
                    beginTime = mycalendar.getTimeInMillis() / 1000;
                    LogUtil.i("redpack", ""+beginTime + "   begin");
                    LogUtil.i("redpack", ""+mycalendar.getTimeInMillis() + "   millis");
                } catch (Exception e) {

                }
            }
        }, curHour, curMin + 1, true);
        timePickerDialog.show();
    }

    @OnClick(net.duohuo.magapp.R.id.save)
    public void onSava(View view) {
        Intent intent = new Intent();
        // no custom time chosen: start now
        if(beginTime == 0L) {
            beginTime = System.currentTimeMillis() / 1000;
        }
        intent.putExtra(BEGIN_TIME_KEY, ""+beginTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
