/*
 * Data for one vote attached to a post: the post's content id sent when voting, a title, the voted
 * flag, a total and the options with their ids, titles and counts. These are plain properties
 * without checks. The options list may be null, which the vote view treats as having no options.
 */
package net.duohuo.magappx.circle.vote.mode;

import java.util.List;

/**
 * A vote attached to a post: its options with their counts and whether the user voted.
 */
public class VoteListItem {
    private String contentId;
    private String title;
    private boolean voted;
    /**
     * The total is kept apart from the option counts. The vote view raises it by one per local
     * vote and never recomputes it from the counts.
     */
    private int total;
    private List<Option> options;

    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isVoted() { return voted; }
    public void setVoted(boolean voted) { this.voted = voted; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<Option> getOptions() { return options; }
    public void setOptions(List<Option> options) { this.options = options; }

    public static class Option {
        /**
         * Sent as option_id when the user votes for this option.
         */
        private String id;
        private String title;
        private int count;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
    }
}
