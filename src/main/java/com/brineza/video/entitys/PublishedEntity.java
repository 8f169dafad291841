/*
 * Holds one text item; nothing in the class assigns its content.
 */
package com.brineza.video.entitys;

/**
 * One text item of a movie's intro or published_time JSON: {"content"}.
 */
public class PublishedEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
