/*
 * Groups a folder's media for display: its name, cover path and a count, plus an image list or a
 * video list.
 */
package com.brineza.video.entitys;

import java.util.List;

/**
 * A folder of images or videos: name, cover path, item count and the items.
 */
public class ImageFileEntity {
    private String name;
    private String path;
    /**
     * size is set separately from the lists, so nothing here keeps it equal to the length of list
     * or videoList.
     */
    private int size;
    /**
     * Each list stays null until its setter runs.
     */
    private List<ImageEntity> list;
    private List<VideoEntity> videoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ImageEntity> getList() {
        return list;
    }

    public void setList(List<ImageEntity> list) {
        this.list = list;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoEntity> videoList) {
        this.videoList = videoList;
    }
}
