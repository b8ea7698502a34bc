package com.bellavio.fontArabicTheBigPicture.models;

/**
 * Adds a mutable int tabType to FontText. The three-argument constructor leaves tabType at 0 until
 * setTabType is called.
 */
public class FontTextNew extends FontText {
    public int tabType;

    public FontTextNew(int image, String name, boolean isNew) {
        super(image, name, isNew);
    }

    public int getTabType() {
        return tabType;
    }


    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public FontTextNew(int image, String name, boolean isNew, int tabType) {
        super(image, name, isNew);
        this.tabType = tabType;
    }
}
