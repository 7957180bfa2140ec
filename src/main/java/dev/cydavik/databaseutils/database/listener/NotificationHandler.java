/*
 * Callback type whose single method takes a Gson JsonObject.
 */
package dev.cydavik.databaseutils.database.listener;

import com.google.gson.JsonObject;

public interface NotificationHandler {
    void handle(JsonObject json);
}
