/*
 * Describes a fill for shapes: whether it is on, the path fill rule, an animatable colour and
 * opacity, and a hidden flag. createContent hands this model to FillContent for the given drawable
 * and layer, and FillContent reads the public fields.
 */
package app.shape;

import android.graphics.Path;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.FillContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeFill implements ContentModel {
    public final String name;
    public final boolean fillEnabled;
    /**
     * An Android path fill rule, such as winding or even-odd, deciding which regions inside
     * overlapping subpaths get painted.
     */
    public final Path.FillType fillType;

    public final AnimatableValue color;
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType type,
                     AnimatableValue color, AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = type;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
