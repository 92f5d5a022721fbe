/*
 * Checks DhDB bean persistence in one sequence: save three History rows, fetch one by a where
 * clause with bound args, update it, list with an order clause, delete one, then delete all. Each
 * step relies on the state the previous one left.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    public static class History {
        public String code;
        public String text;
        public long timestamp;
    }

    private static History history(String code, String text, long timestamp) {
        History history = new History();
        history.code = code;
        history.text = text;
        history.timestamp = timestamp;
        return history;
    }

    @Test
    public void savedBeansAreQueriedUpdatedAndDeleted() {
        DhDB db = Ioc.get(DhDB.class);
        db.save(history("m", "a", 1));
        db.save(history("m", "b", 2));
        db.save(history("x", "c", 3));

        // The args fill the ? placeholders in order: text = "b", code = "m".
        History b = db.queryFrist(History.class, "text = ? and code = ?", "b", "m");
        assertEquals(2, b.timestamp);
        b.timestamp = 0;
        // update is expected to locate the row from the queried bean itself, so the later list
        // sees timestamp 0.
        db.update(b);
        List<History> list = db.queryList(History.class, "code = ? order by timestamp asc", "m");
        assertEquals(2, list.size());
        // With b's timestamp now 0 and a's still 1, ascending order puts "b" first.
        assertEquals("b", list.get(0).text);

        db.delete(list.get(0));
        assertNull(db.queryFrist(History.class, "text = ?", "b"));
        db.deleteAll(History.class);
        // A null where clause is expected to return every row, so an empty list shows deleteAll
        // removed them all.
        assertTrue(db.queryList(History.class, null).isEmpty());
    }
}
