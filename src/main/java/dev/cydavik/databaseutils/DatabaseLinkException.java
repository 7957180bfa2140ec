/*
 * Checked exception for calls made while no database is linked.
 */
package dev.cydavik.databaseutils;

public class DatabaseLinkException extends Exception  {
    public DatabaseLinkException() {
        super("No database has been linked");
    }
}
