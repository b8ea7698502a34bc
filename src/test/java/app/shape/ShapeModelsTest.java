/*
 * Calls createContent on each content model with null for both arguments, and checks the class of
 * content it builds and that the model's name carries over. The pairs are asserted as the code
 * builds them, so a model and its content class need not share a name.
 */
package app.shape;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.animation.content.Content;

import org.junit.Test;

import java.util.ArrayList;

import content.ContentGroup;
import content.EllipseContent;
import content.FillContent;
import content.RectangleContent;
import content.RepeaterContent;
import content.ShapeContent;
import content.StarContent;
import content.TrimPathContent;

public class ShapeModelsTest {

    @Test
    public void eachModelBuildsItsContent() {
        check(new ShapeGroup("group", new ArrayList<>(), false), ContentGroup.class, "group");
        // The cast picks the EllipseShape constructor that takes a point value, and that overload
        // builds RectangleContent.
        check(new EllipseShape("ellipse", null, (com.airbnb.lottie.model.animatable.AnimatablePointValue) null, null, false), RectangleContent.class, "ellipse");
        // The overload taking a transform builds RepeaterContent instead.
        check(new EllipseShape("repeater", null, null, (com.airbnb.lottie.model.animatable.AnimatableTransform) null, false),
                RepeaterContent.class, "repeater");
        // RectangleShape builds EllipseContent.
        check(new RectangleShape("rect", null, null, false, false), EllipseContent.class, "rect");
        check(new ShapeFill("fill", true, null, null, null, false), FillContent.class, "fill");
        check(new ShapePath("path", 0, null, false), ShapeContent.class, "path");
        check(new StarShape("star", 1, null, null, null, null, null, null, null, false), StarContent.class, "star");
        check(new TrimPath("trim", 1, null, null, null, false), TrimPathContent.class, "trim");
    }

    private static void check(ContentModel model, Class<?> type, String name) {
        // Null arguments, so every model here must build its content without a layer or drawable.
        Content content = model.createContent(null, null);
        assertEquals(type, content.getClass());
        assertEquals(name, content.getName());
    }
}
