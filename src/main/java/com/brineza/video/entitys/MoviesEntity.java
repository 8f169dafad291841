/*
 * Room entity for the movies table: an integer id, several text columns and three structured
 * values. Each field has a getter and a setter so Room can read and fill every column.
 */
package com.brineza.video.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Map;

/**
 * One film from the asset's content table. story, actor and published_time are stored as JSON
 * through the converters registered on the database.
 */
@Entity(tableName = "movies")
public class MoviesEntity {
    @PrimaryKey
    private int id;
    /**
     * code is the value a MoviesTitleEntity row shares with a film, and it is how a title row is
     * matched to this film.
     */
    private String code;
    private String title;
    private String img;
    private String desc;
    /**
     * score is kept as text, so any numeric comparison or sorting needs parsing first.
     */
    private String score;
    private String intro;
    private Map<String, String> story;
    private List<ActorEntity> actor;
    private List<PublishedEntity> published_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Map<String, String> getStory() {
        return story;
    }

    public void setStory(Map<String, String> story) {
        this.story = story;
    }

    public List<ActorEntity> getActor() {
        return actor;
    }

    public void setActor(List<ActorEntity> actor) {
        this.actor = actor;
    }

    public List<PublishedEntity> getPublished_time() {
        return published_time;
    }

    public void setPublished_time(List<PublishedEntity> published_time) {
        this.published_time = published_time;
    }
}
