/*
 * Names one animatable path shape, with an index and a hidden flag, and turns it into ShapeContent
 * for a layer when createContent is called. toString shows only the name and the index, not the
 * path value.
 */
package app.shape;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.ShapeContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    /**
     * Raw AnimatableValue with no type parameters, so whatever it yields must be cast by the
     * content that reads it.
     */
    public final AnimatableValue shapePath;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatableValue shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }

}
