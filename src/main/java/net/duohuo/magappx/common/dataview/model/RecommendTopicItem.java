/*
 * Holds a topic block's title-bar settings, its top space, a circle_ids string and its topics,
 * each with a name, a cover picture address and a link. As in the strip block, the title fields
 * carry what a TitleMoreItem takes.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Recommended topics of some circles, under a title bar.
 */
public class RecommendTopicItem {
    private String title;
    private String more_link;
    private boolean more_show;
    /**
     * Like more_show, reads false when never set.
     */
    private boolean title_show;
    /**
     * Counts 5dp steps as TopBlankDataView parses it; empty or non-numeric means no space.
     */
    private String top_blank;
    /**
     * Kept as one string; nothing in this class splits or checks it.
     */
    private String circle_ids;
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
    public String getCircle_ids() { return circle_ids; }
    public void setCircle_ids(String circle_ids) { this.circle_ids = circle_ids; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    /**
     * One topic with its name, cover picture address and link.
     */
    public static class ItemsBean {
        private String name;
        private String cover_pic_url;
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCover_pic_url() { return cover_pic_url; }
        public void setCover_pic_url(String cover_pic_url) { this.cover_pic_url = cover_pic_url; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }

        /**
         * Reports a showing (true) or a tap (false) to the analytics service, which is not
         * rebuilt here: the event is dropped.
         */
        public void uploadUmengEvent(boolean show) {
        }
    }
}
