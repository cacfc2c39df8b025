/*
 * Holds one recommended person as plain fields with getters and setters.
 */
package net.duohuo.magappx.makefriends.model;

import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * A person the dating home recommends: name, pictures to slide through, and the chat link.
 */
public class MakeFriendsListItem {
    /**
     * Sent as the user_id parameter when liking, and passed as the userId extra for a greeting.
     */
    private String userId;
    private String nickname;
    private String chatUrl;
    /**
     * Can be null or empty; MakeFriendsActivity checks both before reading the first picture.
     */
    private List<Pic> slideImageArr;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getChatUrl() { return chatUrl; }
    public void setChatUrl(String chatUrl) { this.chatUrl = chatUrl; }
    public List<Pic> getSlideImageArr() { return slideImageArr; }
    public void setSlideImageArr(List<Pic> slideImageArr) { this.slideImageArr = slideImageArr; }
}
