/*
 * Holds the settings for one kind of database and opens a new JDBC connection through
 * DriverManager on each getConnection call. Each instance owns a single-thread executor, handed
 * out by getExecutor, which disconnect shuts down without closing connections already returned.
 */
package dev.cydavik.databaseutils.database;

import dev.cydavik.databaseutils.Type;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Nullable;

public abstract class Database {
    protected final ExecutorService executor = Executors.newSingleThreadExecutor();
    protected final Type type;

    protected final String uri, user, password;

    protected Database(Type type, String uri, @Nullable String user, @Nullable String password) {
        this.type = type;
        this.uri = uri;
        this.user = user;
        this.password = password;
    }

    public Connection getConnection() throws SQLException {
        // Credentials are sent only when both are set; for example, a user with a null password
        // connects with the URI alone.
        if (user == null || password == null) {
            return DriverManager.getConnection(uri);
        }
        return DriverManager.getConnection(uri, user, password);
    }

    public void disconnect() {
        executor.shutdown();
    }

    public Type getType() {
        return type;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
