/*
 * Checks DhDB against a plain History class, the same shape the search history uses. The test
 * saves two rows, finds one by parameterised conditions, updates it by id, and then reads the rows
 * back in order and by page.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.duohuo.core.ioc.Ioc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    public static class History {
        public int id;
        public String code;
        public String text;
        public long timestamp;
    }

    History history(String text, long timestamp) {
        History h = new History();
        h.code = "app";
        h.text = text;
        h.timestamp = timestamp;
        return h;
    }

    @Test
    public void savesQueriesWithParametersAndUpdatesByIdLikeTheSearchHistory() {
        // Ioc is given the application once, before the DhDB is created, since this test may run
        // first.
        if (Ioc.getApplicationContext() == null) {
            Ioc.initApplication(RuntimeEnvironment.getApplication());
        }
        DhDB db = new DhDB();
        // The quote in "a'b" checks that the value is bound as a parameter and still matches
        // exactly.
        History first = history("a'b", 1);
        db.save(first);
        db.save(history("c", 2));
        // The first save writes its new id back into the object.
        assertEquals(1, first.id);
        History found = db.queryFrist(History.class, "text = ? and code = ?", "a'b", "app");
        found.timestamp = 3;
        // Moves that row's timestamp from 1 to 3, so in ascending order "c" (timestamp 2) now
        // comes first.
        db.update(found);
        assertEquals("c", db.queryFrist(History.class, "code = ? order by timestamp asc LIMIT 0 , 10", "app").text);
        // The page offset is also bound as a parameter: 0 here, so the page holds both rows.
        assertEquals(2, db.queryList(History.class, "code = ? ORDER BY timestamp desc LIMIT ? ,10", "app", 0).size());
        assertEquals(3, db.queryList(History.class, "id = ?", 1).get(0).timestamp);
        // No matching row gives null.
        assertNull(db.queryFrist(History.class, "text = ?", "x"));
    }
}
