/*
 * Base for query classes that hold one Database and forward connection, executor and type lookups
 * to it, throwing DatabaseLinkException first when that database is null. Subclasses set
 * themselves up in init, which the constructor runs after storing the database.
 */
package dev.cydavik.databaseutils;

import dev.cydavik.databaseutils.database.Database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;

public abstract class DatabaseQueries {
    private final Database db;

    public DatabaseQueries(Database db) {
        this.db = db;
        // Runs before the subclass constructor body and field initializers, so init must not rely
        // on subclass fields.
        init();
    }

    // Redirect method
    public Connection getConnection() throws DatabaseLinkException, SQLException {
        checkLink();
        return db.getConnection();
    }

    public ExecutorService getExecutor() throws DatabaseLinkException {
        checkLink();
        return db.getExecutor();
    }

    public Type getType() throws DatabaseLinkException {
        checkLink();
        return db.getType();
    }

    public boolean is(Type type) throws DatabaseLinkException {
        checkLink();
        return db.getType().equals(type);
    }

    // Called once from the constructor
    protected abstract void init();

    private void checkLink() throws DatabaseLinkException {
        if (db == null) throw new DatabaseLinkException();
    }
}
