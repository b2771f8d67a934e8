/*
 * Immutable holder for a picture's file path as read from the media store.
 */
package com.tu.pian.quan.entity;

/**
 * One picture on the device.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
