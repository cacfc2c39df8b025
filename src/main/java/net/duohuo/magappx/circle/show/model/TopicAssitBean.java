/*
 * Holds one topic's assist campaign as plain data: its id and name, the poster and description
 * shown to the user, a status code, a help count and a nested hot and rank record. Every field is
 * a bare property with a getter and a setter and no checks, so each field keeps whatever value the
 * parser or the caller sets.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A topic's assist (help) campaign: poster, description, ranks and the helps left to the user.
 * Status 1 running, 2 not started, 3 ended.
 */
public class TopicAssitBean {
    private String topicId;
    private String topicName;
    private String businessPost;
    private String businessDesc;
    /**
     * Not validated: a code outside the three listed states is stored unchanged.
     */
    private int topicAssistanceStatus;
    private int topicAssistanceNum;
    /**
     * Stays null until set, so a caller that reads hot or the ranks must check it first.
     */
    private HotRank hotRank;

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getBusinessPost() { return businessPost; }
    public void setBusinessPost(String businessPost) { this.businessPost = businessPost; }
    public String getBusinessDesc() { return businessDesc; }
    public void setBusinessDesc(String businessDesc) { this.businessDesc = businessDesc; }
    public int getTopicAssistanceStatus() { return topicAssistanceStatus; }
    public void setTopicAssistanceStatus(int topicAssistanceStatus) { this.topicAssistanceStatus = topicAssistanceStatus; }
    public int getTopicAssistanceNum() { return topicAssistanceNum; }
    public void setTopicAssistanceNum(int topicAssistanceNum) { this.topicAssistanceNum = topicAssistanceNum; }
    public HotRank getHotRank() { return hotRank; }
    public void setHotRank(HotRank hotRank) { this.hotRank = hotRank; }

    /**
     * Hot value and ranks are kept as strings, so they are shown as received and are not compared
     * as numbers.
     */
    public static class HotRank {
        private String hot;
        private String rank;
        private String weekRank;

        public String getHot() { return hot; }
        public void setHot(String hot) { this.hot = hot; }
        public String getRank() { return rank; }
        public void setRank(String rank) { this.rank = rank; }
        public String getWeekRank() { return weekRank; }
        public void setWeekRank(String weekRank) { this.weekRank = weekRank; }
    }
}
