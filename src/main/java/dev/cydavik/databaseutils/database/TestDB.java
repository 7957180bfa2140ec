/*
 * Database of type TEST built with no URI, user or password.
 */
package dev.cydavik.databaseutils.database;

import dev.cydavik.databaseutils.Type;

public class TestDB extends Database {
    public TestDB() {
        super(Type.TEST, null, null, null);
    }
}
