/*
 * Lets Room store a list of ActorEntity in one column by writing it as JSON text through the
 * shared Gson, then reading it back with a TypeToken that keeps the list's element type.
 */
package com.brineza.video.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brineza.video.entitys.ActorEntity;

import java.lang.reflect.Type;
import java.util.List;

public class ActorConverter {

    @TypeConverter
    public String objectToString(List<ActorEntity> data) {
        Gson gson = GsonInstance.getInstance().getGson();
        return gson.toJson(data);
    }

    @TypeConverter
    public List<ActorEntity> stringToObject(String json) {
        // The anonymous TypeToken subclass captures List<ActorEntity>, so Gson builds ActorEntity
        // objects rather than generic maps.
        Type type = new TypeToken<List<ActorEntity>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(json, type);
    }
}
