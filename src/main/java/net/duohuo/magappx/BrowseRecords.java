package net.duohuo.magappx;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * What the user has opened (title and link, with the time), kept in the local store for the
 * browsing history.
 */
public class BrowseRecords {
    public int id;
    public String title;
    public String link;
    public long time;

    public static void browseRecords(String title, String link) {
        BrowseRecords record = new BrowseRecords();
        record.title = title;
        record.link = link;
        record.time = System.currentTimeMillis();
        Ioc.get(DhDB.class).save(record);
    }
}
