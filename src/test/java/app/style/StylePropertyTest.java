/*
 * Feeds attribute sets built by Robolectric into StyleProperty.readAttributes and checks the map
 * it fills. All three calls share one map, so each adds its own entry under the capitalised
 * attribute name. The value attribute chosen decides which field is filled. A second test checks
 * that a StartListener calls onStart as soon as a listener is added.
 */
package app.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bumptech.glide.manager.LifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StylePropertyTest {

    @Test
    public void readsColourIntegerAndStringUnderCapitalisedNames() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, StyleProperty> map = new HashMap<>();
        // Each call adds one entry, so the map collects all three.
        StyleProperty.readAttributes(context, parser(R.attr.customColorValue, "#FF0000", "textColor"), map);
        StyleProperty.readAttributes(context, parser(R.attr.customIntegerValue, "7", "maxLines"), map);
        StyleProperty.readAttributes(context, parser(R.attr.customStringValue, "hello", "label"), map);

        assertEquals(3, map.size());
        // "#FF0000" parses to Color.RED, and the name "textColor" is stored as "TextColor".
        assertEquals(Color.RED, map.get("TextColor").colorValue);
        assertEquals(7, map.get("MaxLines").intValue);
        assertEquals("hello", map.get("Label").stringValue);
    }

    @Test
    public void startListenerIsAlwaysStarted() {
        boolean[] started = {false};
        // No lifecycle event is driven here; onStart has to run during addListener itself.
        new StartListener(0).addListener(new LifecycleListener() {
            @Override public void onStart() { started[0] = true; }
            @Override public void onStop() { }
            @Override public void onDestroy() { }
        });
        assertTrue(started[0]);
    }

    /**
     * Holds the name attribute plus one typed value, cast to XmlResourceParser because
     * readAttributes takes that type.
     */
    private static XmlResourceParser parser(int valueAttribute, String value, String name) {
        return (XmlResourceParser) Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attributeName, name)
                .addAttribute(valueAttribute, value)
                .build();
    }
}
