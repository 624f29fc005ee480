/*
 * Immutable entry for one listed file. It holds the type, canonical path, display name, thumbnail
 * bitmap and a preformatted size label.
 */
package com.DraveLor.withoutRoot.model;

import android.graphics.Bitmap;

public class MediaItem {
    private String name;
    private String path;
    private String size;
    private Bitmap thumbnail;
    private MediaType type;

    /**
     * The argument order is type, path, name, thumbnail, size, and size is display text such as
     * "(2.00K)" rather than a number.
     */
    public MediaItem(MediaType mediaType, String str, String str2, Bitmap bitmap, String str3) {
        this.type = mediaType;
        this.path = str;
        this.name = str2;
        this.thumbnail = bitmap;
        this.size = str3;
    }

    public String getName() {
        return this.name;
    }

    public MediaType getType() {
        return this.type;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public String getSize() {
        return this.size;
    }

    public String getPath() {
        return this.path;
    }
}
