/*
 * Immutable description of a shape with an animatable position, a point size, and reversed and
 * hidden flags, which the renderer turns into content. createContent wraps this model in an
 * EllipseContent for the given drawable and layer, and that content reads these public fields.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.EllipseContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RectangleShape implements ContentModel {

    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePointValue size;
    /**
     * Stored as given; nothing in this class reads it, so its meaning is left to EllipseContent.
     */
    public final boolean reversed;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
                          AnimatablePointValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {

        return new EllipseContent(drawable, layer, this);
    }
}
