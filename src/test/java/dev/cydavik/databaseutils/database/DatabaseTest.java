/*
 * Tests Database against in-memory H2: how credentials reach the connection, and how its executor
 * orders tasks and shuts down on disconnect.
 */
package dev.cydavik.databaseutils.database;

import dev.cydavik.databaseutils.Type;
import org.junit.Test;

import java.sql.Connection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class DatabaseTest {
    private static String userName(Database db) throws Exception {
        try (Connection connection = db.getConnection()) {
            return connection.getMetaData().getUserName();
        }
    }

    @Test
    public void connectsWithBothCredentialsOrOnlyTheUri() throws Exception {
        // H2 reports user names in upper case, hence ALICE.
        assertEquals("ALICE", userName(new Database(Type.TEST, "jdbc:h2:mem:both", "alice", "secret") {}));
        // A null password is expected to leave H2's empty default user.
        assertEquals("", userName(new Database(Type.TEST, "jdbc:h2:mem:uriOnly", "alice", null) {}));
    }

    @Test
    public void runsTasksInOrderAndFinishesQueuedOnesAfterDisconnect() throws Exception {
        Database db = new TestDB();
        ExecutorService executor = db.getExecutor();
        List<Integer> done = new CopyOnWriteArrayList<>();
        executor.submit(() -> {
            // The sleep keeps task 1 running while task 2 queues and disconnect is called.
            Thread.sleep(200);
            return done.add(1);
        });
        executor.submit(() -> done.add(2));
        db.disconnect();
        // After disconnect, new tasks are rejected while the queued task 2 still runs, giving [1,
        // 2].
        assertThrows(RejectedExecutionException.class, () -> executor.submit(() -> done.add(3)));
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of(1, 2), done);
    }
}
