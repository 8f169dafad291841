/*
 * Room entity for the movies_title table, holding an id, two kind fields, a link, a title, an
 * image and the code that ties the row to a film, plus a desc that is never stored.
 */
package com.brineza.video.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row of the asset's s_content table. desc is not stored: the screens copy it from the
 * movie with the same code.
 */
@Entity(tableName = "movies_title")
public class MoviesTitleEntity {
    /**
     * Ids come from the inserted rows, not from Room, so duplicates collide on the key.
     */
    @PrimaryKey
    private int id;
    private String fst_kind;
    private String scd_kind;
    private String url;
    private String title;
    private String img;
    /**
     * code is the join value with MoviesEntity.code.
     */
    private String code;
    /**
     * Because Room ignores desc, every row read from the database has a null desc until setDesc
     * fills it.
     */
    @Ignore
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
