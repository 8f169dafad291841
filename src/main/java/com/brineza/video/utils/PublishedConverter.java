/*
 * Converts a list of PublishedEntity to and from JSON text so Room can keep the whole list in one
 * column. Both directions use the same shared Gson, so the format round-trips.
 */
package com.brineza.video.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brineza.video.entitys.PublishedEntity;

import java.lang.reflect.Type;
import java.util.List;

public class PublishedConverter {

    @TypeConverter
    public String objectToString(List<PublishedEntity> data) {
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(data);
    }

    @TypeConverter
    public List<PublishedEntity> stringToObject(String json) {
        // Without this captured generic type, Gson would not know the element class and would
        // return untyped objects.
        Type type = new TypeToken<List<PublishedEntity>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(json, type);
    }
}
