/*
 * Room database that holds the movies and movies_title tables, with type converters for entity
 * fields Room cannot store as columns directly. It is handed out as one lazily built shared
 * instance, and its two DAOs come from that instance.
 */
package com.brineza.video.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.brineza.video.entitys.MoviesEntity;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.brineza.video.utils.ActorConverter;
import com.brineza.video.utils.PublishedConverter;
import com.brineza.video.utils.StoryConverter;

/**
 * The app's Room database of movies and titles. Screens query it on the main thread too.
 */
@Database(entities = {MoviesEntity.class, MoviesTitleEntity.class}, version = 1, exportSchema = false)
@TypeConverters({StoryConverter.class, ActorConverter.class, PublishedConverter.class})
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized, so two threads racing on first use build only one database; later calls return
    // the cached instance. The application context is passed so the singleton does not keep a
    // caller's Activity alive. allowMainThreadQueries turns off Room's main-thread check.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Not the asset's name: the asset is copied beside it as new_yingshi.db.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "movies.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract MoviesDao getMoviesDao();

    public abstract MoviesTitleDao getMoviesTitleDao();
}
