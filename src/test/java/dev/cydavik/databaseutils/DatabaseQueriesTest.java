/*
 * Checks that DatabaseQueries forwards connection, executor and type lookups to the Database given
 * to its constructor, and throws DatabaseLinkException when that database is null. Queries counts
 * init calls and records the type seen inside init, showing that the constructor runs init once
 * with the link already set.
 */
package dev.cydavik.databaseutils;

import dev.cydavik.databaseutils.database.Database;
import dev.cydavik.databaseutils.database.TestDB;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.sql.SQLException;

import static org.junit.Assert.*;

public class DatabaseQueriesTest {
    static class Queries extends DatabaseQueries {
        int inits;
        Type typeInInit;

        Queries(Database db) {
            super(db);
        }

        @Override
        protected void init() {
            inits++;
            try {
                // With a null link this throws; swallowing it lets construction with null still
                // succeed.
                typeInInit = getType();
            } catch (DatabaseLinkException ignored) {
            }
        }
    }

    @Test
    public void redirectsToTheLinkedDatabase() throws Exception {
        Database db = new TestDB();
        Queries queries = new Queries(db);
        assertEquals(1, queries.inits);
        assertEquals(Type.TEST, queries.typeInInit);
        assertEquals(Type.TEST, queries.getType());
        assertTrue(queries.is(Type.TEST));
        assertSame(db.getExecutor(), queries.getExecutor());
        // TestDB is expected to fail when a connection is opened.
        assertThrows(SQLException.class, queries::getConnection);
    }

    @Test
    public void failsWhenNoDatabaseIsLinked() {
        Queries queries = new Queries(null);
        ThrowingRunnable[] calls = {queries::getConnection, queries::getExecutor, queries::getType, () -> queries.is(Type.TEST)};
        for (ThrowingRunnable call : calls) {
            assertEquals("No database has been linked", assertThrows(DatabaseLinkException.class, call).getMessage());
        }
    }
}
