/*
 * Enumerates database kinds; TEST is the only constant.
 */
package dev.cydavik.databaseutils;

public enum Type {
    TEST
}
