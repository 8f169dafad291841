/*
 * Holds one actor's name and image; nothing in the class assigns its fields.
 */
package com.brineza.video.entitys;

/**
 * An actor as held in the movie's actor JSON: {"name", "img"}.
 */
public class ActorEntity {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
