package dev.cydavik.databaseutils;

import dev.cydavik.databaseutils.database.Database;

import java.sql.*;

public class Example {
    public static void main(String[] args) throws Exception {
        Database db = new Database(Type.TEST, "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1", "example", "secret") {};
        DatabaseQueries queries = new DatabaseQueries(db) {
            @Override
            protected void init() {
                try (Connection connection = getConnection()) {
                    connection.createStatement().execute("CREATE TABLE users (id INT, name VARCHAR(50))");
                } catch (DatabaseLinkException | SQLException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        queries.getExecutor().submit(() -> {
            try (Connection connection = queries.getConnection()) {
                PreparedStatement insert = connection.prepareStatement("INSERT INTO users VALUES (?, ?)");
                String[] names = {"Ada", "Linus"};
                for (int i = 0; i < names.length; i++) {
                    insert.setInt(1, i + 1);
                    insert.setString(2, names[i]);
                    insert.executeUpdate();
                }
                ResultSet rows = connection.createStatement().executeQuery("SELECT id, name FROM users ORDER BY id");
                while (rows.next()) System.out.println(rows.getInt(1) + " " + rows.getString(2));
            }
            return null;
        }).get();
        System.out.println(queries.getType());
        db.disconnect();
    }
}
