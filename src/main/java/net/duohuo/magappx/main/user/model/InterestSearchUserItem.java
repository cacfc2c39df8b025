package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * One row of the tag list: up to three tags, and the group's title and id on its first row.
 */
public class InterestSearchUserItem {
    private String title;
    private String groupId;
    private List<Tag> item;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public List<Tag> getItem() { return item; }
    public void setItem(List<Tag> item) { this.item = item; }

    public static class Tag {
        private String name;
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
