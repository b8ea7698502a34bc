/*
 * Holds two quote lists, both created empty so callers can add to them without a null check.
 */
package com.bellavio.fontArabicTheBigPicture.models;

import java.util.ArrayList;
import java.util.List;

public class ListQuote {
    public List<Quotes> lstQuote;
    public List<Quotes> lstQuotear;

    public ListQuote() {
        lstQuote = new ArrayList<>();
        lstQuotear = new ArrayList<>();
    }
}
