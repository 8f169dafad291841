/*
 * Holds one device video's path, title, display duration, size and modification time; only path
 * and duration can be read back, and the other three are write-only here.
 */
package com.brineza.video.entitys;

/**
 * A device video; duration is the display text.
 */
public class VideoEntity {
    /**
     * The units of lastModified and size are not fixed by this class.
     */
    private long lastModified;
    private String path;
    private String title;
    private String duration;
    private long size;

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
