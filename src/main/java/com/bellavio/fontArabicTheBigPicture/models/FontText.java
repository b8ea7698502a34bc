/*
 * Holds a font entry's int image value, an optional name and a new flag. Only the image has a
 * setter, and isNew stays false unless the three-argument constructor sets it.
 */
package com.bellavio.fontArabicTheBigPicture.models;

public class FontText {
    private int image;
    private String name;
    private boolean isNew=false;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves name null, so getName returns null.
     */
    public FontText(int image) {
        this.image = image;
    }

    public FontText(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public FontText(int image, String name, boolean isNew) {
        this.image = image;
        this.name = name;
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }
}
