/*
 * Room queries on the movies_title table: a row count, a bulk insert, a lookup by code, and
 * listings by first kind that can be narrowed by a genre substring.
 */
package com.brineza.video.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brineza.video.entitys.MoviesTitleEntity;

import java.util.List;

@Dao
public interface MoviesTitleDao {
    @Query("SELECT COUNT(*) FROM movies_title")
    int queryCount();

    /**
     * A row whose primary key already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MoviesTitleEntity> list);

    @Query("SELECT * FROM movies_title WHERE code = :code LIMIT 1")
    MoviesTitleEntity query(String code);

    /**
     * In SQLite a negative limit removes the cap, so a limit of -1 returns every row of the kind.
     */
    @Query("SELECT * FROM movies_title WHERE fst_kind = :fstKind LIMIT :limit")
    List<MoviesTitleEntity> queryAll(String fstKind, int limit);

    /** Titles of the kind whose scd_kind (e.g. "喜剧/爱情") contains the genre. */
    @Query("SELECT * FROM movies_title WHERE fst_kind = :fstKind AND scd_kind LIKE '%' || :genre || '%'")
    List<MoviesTitleEntity> queryAllOnScd(String fstKind, String genre);
}
