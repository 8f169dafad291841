/*
 * Holds one image's path and folder name; only the path has a getter, so the name is write-only
 * here.
 */
package com.brineza.video.entitys;

/**
 * A device image: its file path and the name of its folder.
 */
public class ImageEntity {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }
}
