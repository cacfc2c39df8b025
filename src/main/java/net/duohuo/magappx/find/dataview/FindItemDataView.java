/*
 * Renders one FindItem as a list row. bindView copies the title, click count and date into views
 * bound by id, and picks a status label and background from getIsDated. It hides or loads the
 * cover image depending on whether a URL is present. Tapping the row opens the item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.FindItem;

public class FindItemDataView extends DataView<FindItem> {
	
	@BindView(R.id.pic)
	FrescoImageView picV;
	
	@BindView(R.id.name)
	TextView nameV;
	
	@BindView(R.id.click_count)
	TextView clickCountV;
	
	@BindView(R.id.process)
	TextView processV;
	
	@BindView(R.id.date)
	TextView dateV;
	
	@BindView(R.id.find_layout)
	@ClickAlpha
	View findLayoutV;
	
	public FindItemDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.find_item, null);
		setView(view);
	}

	@Override
	public void bindView(FindItem data) {
		// A null item returns early and leaves the views showing whatever an earlier bind set.
		if(data==null){
			return;
		}
		nameV.setText(data.getTitle());
		// Appending "" turns the number into a string, so setText takes a CharSequence rather than
		// treating the int as a resource id.
		clickCountV.setText(data.getClickShow()+"");
		// Visibility is reset first because a reused row may have been hidden by the else branch
		// on an earlier bind.
		processV.setVisibility(View.VISIBLE);
		if( 1 == data.getIsDated()){
			processV.setText("已经结束");
			processV.setBackgroundResource(R.drawable.btn_rectangle_grey);
		}else if(2 ==data.getIsDated()){
			processV.setText("即将开始");
			processV.setBackgroundResource(R.drawable.btn_rectangle_red);
		}else if(3 == data.getIsDated()){
			processV.setText("正在进行");
			processV.setBackgroundResource(R.drawable.btn_rectangle_link);
		}else{
			processV.setVisibility(View.GONE);
		}
		
		dateV.setText(data.getCreateTimeCp());
		
		// A null or empty URL hides the image.
		boolean hasImage = data.getCoverPicUrl() != null && !data.getCoverPicUrl().isEmpty();
		picV.setVisibility(hasImage ? View.VISIBLE : View.GONE);
		if(!hasImage){
			return;
		}
		// The aspect ratio is set on every bind, right before the image is loaded.
		picV.setAspectRatio(2.0f);
		picV.loadView(data.getCoverPicUrl() ,R.color.grey_bg);
		
	}
	
	@OnClick(R.id.find_layout)
	public void findLayoutClick(View view){
		UrlScheme.toUrl(context, getData().getLink());
	}
}
