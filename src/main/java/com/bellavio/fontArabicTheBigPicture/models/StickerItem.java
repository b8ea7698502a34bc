/*
 * Pairs an int sticker image value with a new flag. The flag starts false and can be changed only
 * through setNewSticker, and the image can be replaced through setImageSticker.
 */
package com.bellavio.fontArabicTheBigPicture.models;

public class StickerItem {
    private int imageSticker;
    private boolean newSticker=false;

    public StickerItem(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public int getImageSticker() {
        return imageSticker;
    }

    public void setImageSticker(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public boolean isNewSticker() {
        return newSticker;
    }

    public void setNewSticker(boolean newSticker) {
        this.newSticker = newSticker;
    }
}
