/*
 * Room queries on the movies table: a bulk insert, a lookup by code, and a search for a substring
 * in the title.
 */
package com.brineza.video.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brineza.video.entitys.MoviesEntity;

import java.util.List;

@Dao
public interface MoviesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MoviesEntity> list);

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT * FROM movies WHERE code = :code LIMIT 1")
    MoviesEntity query(String code);

    /**
     * An empty text matches every non-null title, and any % or _ inside the text acts as a
     * wildcard.
     */
    @Query("SELECT * FROM movies WHERE title LIKE '%' || :text || '%'")
    List<MoviesEntity> queryAllSearch(String text);
}
