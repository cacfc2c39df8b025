/*
 * Holds a strip block's title-bar settings, its top space and its posts, each post with an author,
 * its pictures and a video address. The title, more_link, more_show and title_show fields carry
 * what a TitleMoreItem takes; the getters and setters keep the snake-case field names.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Popular show posts in a horizontal strip, under a title bar.
 */
public class RecommendHotBaskItem {
    private String title;
    private String more_link;
    /**
     * Booleans read false when never set.
     */
    private boolean more_show;
    private boolean title_show;
    /**
     * A count of 5dp steps as TopBlankDataView reads it: "3" gives 15dp, and a non-number gives no
     * space.
     */
    private String top_blank;
    private List<ItemsBean> items;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMore_link() { return more_link; }
    public void setMore_link(String more_link) { this.more_link = more_link; }
    public boolean isMore_show() { return more_show; }
    public void setMore_show(boolean more_show) { this.more_show = more_show; }
    public boolean isTitle_show() { return title_show; }
    public void setTitle_show(boolean title_show) { this.title_show = title_show; }
    public String getTop_blank() { return top_blank; }
    public void setTop_blank(String top_blank) { this.top_blank = top_blank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String id;
        private String link;
        private String video_url;
        private boolean is_applaud;
        /**
         * A User, the type UserNameDataView draws.
         */
        private User user;
        /**
         * A list of Pic, the type PicBoxDataView lays out.
         */
        private List<Pic> pics_arr;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getVideo_url() { return video_url; }
        public void setVideo_url(String video_url) { this.video_url = video_url; }
        /**
         * Named isIs_applaud because the getter follows the bean pattern of "is" plus the field
         * name.
         */
        public boolean isIs_applaud() { return is_applaud; }
        public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        public List<Pic> getPics_arr() { return pics_arr; }
        public void setPics_arr(List<Pic> pics_arr) { this.pics_arr = pics_arr; }

        /**
         * Reports a showing (true) or a tap (false) to the analytics service, which is not
         * rebuilt here: the event is dropped.
         */
        public void uploadUmengEvent(boolean show) {
        }
    }
}
