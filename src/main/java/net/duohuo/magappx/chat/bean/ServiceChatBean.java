/*
 * A plain data holder for one service chat message: text or a picture URL, a long creation time,
 * and two boolean flags.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One message of the service chat; is_pic marks a picture in pic_url.
 */
public class ServiceChatBean {
    /**
     * A numeric timestamp stored as a long; this class does not fix its unit.
     */
    private long create_time;
    private String message;
    private String pic_url;
    private boolean is_pic;
    /**
     * Like is_pic, this defaults to false when the payload lacks the field.
     */
    private boolean is_self;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public boolean isIs_pic() {
        return is_pic;
    }

    public void setIs_pic(boolean is_pic) {
        this.is_pic = is_pic;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }
}
