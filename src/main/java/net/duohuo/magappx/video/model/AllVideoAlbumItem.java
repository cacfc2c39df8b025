/*
 * Row model for the album list: AllVideoAlbumActivity names this class as its DataPageAdapter item
 * type, with public fields and plain getters.
 */
package net.duohuo.magappx.video.model;

/**
 * One video album of the album list.
 */
public class AllVideoAlbumItem {
    public String albumId;
    public String title;
    public String desc;
    public String coverPicTburl;

    public String getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }
}
