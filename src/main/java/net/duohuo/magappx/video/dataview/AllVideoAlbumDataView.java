/*
 * Shows one video album as a list row. The constructor inflates the row layout, and bindView fills
 * the cover image, title and description from an AllVideoAlbumItem. A tap on the row opens the
 * album screen for the bound item. The view fields are assigned by
 * AllVideoAlbumDataView_ViewBinding.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item,null));
    }

    @Override
    public void bindView(AllVideoAlbumItem item) {
        picV.loadView(item.getCoverPicTburl(),R.color.image_def);
        nameV.setText(item.getTitle());
        desV.setText(item.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick(){
        // The null check makes a tap on a row with no bound data do nothing instead of throwing.
        if (getData()!=null){
            // The album id is turned into text by string concatenation, so a numeric id 42 is
            // passed as "42".
            UrlSchemeProxy.videoAlbum(getContext())
                    .title(getData().getTitle())
                    .albumId(getData().getAlbumId()+"")
                    .go();
        }
    }

}
