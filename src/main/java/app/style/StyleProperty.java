/*
 * Holds one named, typed style value and builds such values from XML attributes. readAttributes
 * gets a TypedArray for the parser's current tag, filtered by Styleables.ATTRIBUTES. It walks only
 * the attributes that are actually present, collecting a name and a value paired with a type code.
 * If both are found, it stores a new StyleProperty in the caller's map under that name. When a
 * property is created, setValue switches on Ordinals.ordinal(type), not on the raw code, to choose
 * which of the public value fields receives the value.
 */
package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import util.Ordinals;

public class StyleProperty
{
    public String name = null;
    public int colorValue = 0;
    public String stringValue = null;
    public int intValue = 0;
    public float floatValue = 0.0F;
    public boolean boolValue = false;

    /**
     * The type code chooses the value field through Ordinals.ordinal in setValue, so in each
     * instance only the field it selects carries meaning.
     */
    public int type = 0;

    public StyleProperty(String name, int type, Object value)
    {
        this.name = name;
        this.type = type;
        setValue(value);
    }

    /**
     * Copies the name and type code from an existing property and replaces only the value, which
     * must be of the boxed type that this code's case casts to.
     */
    public StyleProperty(StyleProperty property, Object value)
    {
        this.name = property.name;
        this.type = property.type;
        setValue(value);
    }

    /**
     * Cases 2 and 3 both write colorValue, and cases 1 and 6 both write floatValue. Any other
     * ordinal leaves every field unchanged. A value of the wrong boxed type throws
     * ClassCastException, and a null value throws NullPointerException in the unboxing cases,
     * though not in the String case.
     */
    public void setValue(Object value)
    {
        switch (Ordinals.ordinal(type)) {
         case 0: this.intValue = ((Integer)value).intValue(); break;
         case 1: this.floatValue = ((Float)value).floatValue(); break;
         case 2:
         case 3: this.colorValue = ((Integer)value).intValue(); break;
         case 4: this.stringValue = ((String)value); break;
         case 5: this.boolValue = ((Boolean)value).booleanValue(); break;
         case 6: this.floatValue = ((Float)value).floatValue(); break;
         default: break;
        }
    }

    // Reads one attribute entry from the parser's current tag and stores it under its capitalized name.
    public static void readAttributes(Context context, XmlPullParser parser, HashMap<String, StyleProperty> list) {
        String name = null;
        Object value = null;
        int property = 0;
        TypedArray a = context.obtainStyledAttributes(
                Xml.asAttributeSet(parser), Styleables.ATTRIBUTES);

        // getIndexCount counts only the attributes set on this tag, and getIndex(x) maps each one
        // back to its styleable index, which the branches below compare with 0 to 8.
        int attributeCount = a.getIndexCount();

        for (int x = 0; x < attributeCount; x++) {
            int attribute = a.getIndex(x);

            if (attribute == 0)
            {
                name = a.getString(attribute);
                if ((name != null) && (name.length() > 0))
                {
                    // Capitalizes only the first letter, so "textColor" becomes "TextColor"; an
                    // empty name is left unchanged and is still used as a key.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            }
            else if (attribute == 1)
            {
                // When a tag carries several value attributes, each branch overwrites both value
                // and property, so the last one read decides what is stored.
                value = Boolean.valueOf(a.getBoolean(attribute, false));
                property = 6;
            }
            else if (attribute == 3)
            {
                value = Integer.valueOf(a.getColor(attribute, 0));
                property = 3;
            }
            else if (attribute == 2)
            {
                value = Integer.valueOf(a.getColor(attribute, 0));
                property = 4;
            }
            else if (attribute == 7)
            {
                float fontSize = a.getDimension(attribute, 0.0F);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // For example, 14 at a density of 2.0 yields 28.
                value = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fontSize, metrics));
                property = 7;
            }
            else if (attribute == 5)
            {
                // A missing float reads as NaN rather than 0.
                value = Float.valueOf(a.getFloat(attribute, Float.NaN));
                property = 2;
            }
            else if (attribute == 4)
            {
                value = Float.valueOf(a.getDimension(attribute, 0.0F));
                property = 7;
            }
            else if (attribute == 6)
            {
                // A missing integer reads as -1.
                value = Integer.valueOf(a.getInteger(attribute, -1));
                property = 1;
            }
            else if (attribute == 8)
            {
                value = a.getString(attribute);
                property = 5;
            }
        }
        // Stores nothing unless a tag had both a name and a value; an entry already in the map
        // under the same name is replaced.
        if ((name != null) && (value != null)) {
            list.put(name, new StyleProperty(name, property, value));
        }

        // Returns the TypedArray for reuse, so it must not be read after this call.
        a.recycle();
    }
}
