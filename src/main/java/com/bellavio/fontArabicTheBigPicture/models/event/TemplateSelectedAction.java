/*
 * Carries a template choice as an ObserverAction: an image resource id, a color hex string, an
 * image path, a type value and an update flag. Each constructor sets only its own arguments,
 * leaving the rest at 0, null or false. Every field can be changed later through its setter.
 */
package com.bellavio.fontArabicTheBigPicture.models.event;

public class TemplateSelectedAction extends ObserverAction {
    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    private int imageResId;
    private String colorHex;
    private String imagePath;
    private  boolean update;

    public TemplateSelectedAction(int imageResId, String colorHex) {
        this.imageResId = imageResId;
        this.colorHex = colorHex;
    }
    public TemplateSelectedAction() {

    }
    private int typeRes;

    public int getTypeRes() {
        return typeRes;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }

    /**
     * imageResId stays 0 with this constructor.
     */
    public TemplateSelectedAction(String colorHex) {
        this.colorHex = colorHex;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getImagePath() {
        return imagePath;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    /**
     * colorHex stays null with this constructor.
     */
    public  TemplateSelectedAction(int imageResId){
        this.imageResId=imageResId;
    }
    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }
}
