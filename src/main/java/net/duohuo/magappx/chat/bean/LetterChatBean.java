/*
 * A plain data holder for one private message: sender id, avatar, text and time, all strings.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One private message (UserNotify/userMessageList); userId is its sender.
 */
public class LetterChatBean {
    /**
     * LetterChatDataView compares this string with the signed-in user's id to decide whether the
     * message goes on the right.
     */
    private String userId;
    private String head;
    private String content;
    /**
     * The time is shown as it is; nothing here parses or formats it.
     */
    private String time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
