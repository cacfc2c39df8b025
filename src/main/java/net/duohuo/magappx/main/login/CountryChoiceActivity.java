/*
 * The country list is loaded once in onCreate, and the click listener reads that list later. Rows
 * are built as name, two spaces, then "+" and the code, so a country "X" with code "1" shows as "X
 * +1". The tapped row is checked against the list and returned as the activity result.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Lists the site's countries; the one tapped goes back to the caller as "country" and "region"
 * (its dialling code) with RESULT_OK.
 */
public class CountryChoiceActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    /**
     * The list starts empty, not null, so a tap before the answer arrives fails the bounds check
     * instead of throwing.
     */
    JSONArray countries = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择国家和地区");
        Net.url(API.User.getCountryCode).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // On failure the old list and the empty screen are kept, and no message is shown.
                countries = result.getList();
                List<String> names = new ArrayList<String>();
                for (int i = 0; i < countries.size(); i++) {
                    names.add(countries.getJSONObject(i).getString("country") + "  +" + countries.getJSONObject(i).getString("code"));
                }
                listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count any header rows. With one header, a tap at position 2 gives
                // index 1.
                int index = position - listView.getHeaderViewsCount();
                // This also covers taps on headers and footers, and taps before the list arrives.
                if (index < 0 || index >= countries.size()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("country", countries.getJSONObject(index).getString("country"));
                intent.putExtra("region", countries.getJSONObject(index).getString("code"));
                // The result is set before finish so the caller receives it in onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
