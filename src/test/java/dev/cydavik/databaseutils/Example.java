/*
 * Demonstrates the library against an in-memory H2 database: init creates a users table, a task on
 * the database's executor inserts two names and prints them back, then the type is printed and the
 * database disconnected.
 */
package dev.cydavik.databaseutils;

import dev.cydavik.databaseutils.database.Database;

import java.sql.*;

public class Example {
    public static void main(String[] args) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after connections close, so the
        // table made in init still exists for the task.
        Database db = new Database(Type.TEST, "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1", "example", "secret") {};
        DatabaseQueries queries = new DatabaseQueries(db) {
            @Override
            protected void init() {
                try (Connection connection = getConnection()) {
                    connection.createStatement().execute("CREATE TABLE users (name VARCHAR(50))");
                } catch (DatabaseLinkException | SQLException e) {
                    // init declares no checked exceptions, so failures are rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        };
        queries.getExecutor().submit(() -> {
            try (Connection connection = queries.getConnection()) {
                PreparedStatement insert = connection.prepareStatement("INSERT INTO users VALUES (?)");
                for (String name : new String[] {"Ada", "Linus"}) {
                    insert.setString(1, name);
                    insert.executeUpdate();
                }
                ResultSet rows = connection.createStatement().executeQuery("SELECT name FROM users");
                while (rows.next()) System.out.println(rows.getString(1));
            }
            return null;
        }).get();
        System.out.println(queries.getType());
        db.disconnect();
    }
}
