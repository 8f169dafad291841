/*
 * Creates one Gson when the class loads and gives that same instance to every caller of
 * getInstance().getGson().
 */
package com.brineza.video.utils;

import com.google.gson.Gson;

/**
 * Holds the one Gson the app shares.
 */
public class GsonInstance {
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
