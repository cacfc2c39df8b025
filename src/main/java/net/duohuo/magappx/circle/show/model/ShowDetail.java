/*
 * Holds a show post's id, author, circle and topic assist item, with plain getters and setters and
 * no logic.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A show post's detail: its author, its circle and its topic's assist campaign.
 */
public class ShowDetail {
    private String id;
    private User user;
    private CircleItem circle;
    /**
     * Typed TopicAssitBean and left null when the post has no such item.
     */
    private TopicAssitBean topicAssistItem;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public CircleItem getCircle() { return circle; }
    public void setCircle(CircleItem circle) { this.circle = circle; }
    public TopicAssitBean getTopicAssistItem() { return topicAssistItem; }
    public void setTopicAssistItem(TopicAssitBean topicAssistItem) { this.topicAssistItem = topicAssistItem; }
}
