/*
 * Serializable quote with category, source and content strings. Each starts as an empty string, so
 * the getters return null only after a setter stores null.
 */
package com.bellavio.fontArabicTheBigPicture.models;

import java.io.Serializable;

public class Quotes implements Serializable {
    private String Categorys = "";
    private String Source = "";
    private String Contents = "";

    public String getCategorys() {
        return Categorys;
    }

    public String getContents() {
        return Contents;
    }


    public String getSource() {
        return Source;
    }

    public void setCategorys(String categorys) {
        Categorys = categorys;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setSource(String source) {
        Source = source;
    }
}
