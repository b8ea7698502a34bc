/*
 * Immutable set of animatable values describing a star-like shape: point count, centre position,
 * inner and outer radius and roundness, and rotation, plus an integer type and a hidden flag. The
 * constructor only stores its arguments. createContent wraps this model in StarContent for the
 * drawable and layer, and StarContent reads the public fields to build the shape. The
 * constructor's parameter order differs from the field order: type and points come before
 * position, and rotation comes last.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.StarContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StarShape implements ContentModel {
    public final String name;

    public final AnimatableValue<PointF, PointF> position;

    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue points;
    public final AnimatableFloatValue innerRadius;
    public final AnimatableFloatValue outerRadius;
    public final AnimatableFloatValue innerRoundness;
    public final AnimatableFloatValue outerRoundness;
    /**
     * Stored as given with no range check; how its values are read is left to StarContent.
     */
    public final int type;

    public final boolean hidden;

    public StarShape(String name, int type, AnimatableFloatValue points, AnimatableValue<PointF, PointF> position,
                     AnimatableFloatValue innerRadius, AnimatableFloatValue outerRadius,
                     AnimatableFloatValue innerRoundness, AnimatableFloatValue outerRoundness,
                     AnimatableFloatValue rotation, boolean hidden) {

        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.rotation = rotation;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new StarContent(drawable, layer, this);
    }
}
