/*
 * Stores a string-to-string map in a single Room column as a JSON object and parses it back with
 * the shared Gson.
 */
package com.brineza.video.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class StoryConverter {

    @TypeConverter
    public String objectToString(Map<String, String> data) {
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(data);
    }

    @TypeConverter
    public Map<String, String> stringToObject(String json) {
        // The TypeToken fixes both the key and value types as String, so the parsed map matches
        // what objectToString wrote.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(json, type);
    }
}
