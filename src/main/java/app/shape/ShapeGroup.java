/*
 * Groups child shape models under one name so they can be rendered together. createContent builds
 * a ContentGroup from this model, and toString lists each child through the child's own toString.
 */
package app.shape;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import content.ContentGroup;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeGroup implements ContentModel {

    public final String name;
    public final boolean hidden;
    public final List<ContentModel> items;

    public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
        this.name = name;
        // The list is kept by reference, not copied, so changes the caller makes later show up in
        // the group.
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {

        return new ContentGroup(drawable, layer, this);
    }


    @Override
    public String toString() {
        // A null items list throws here; an empty one prints as [].
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(items.toArray()) +
                '}';
    }
}
