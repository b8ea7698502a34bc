/* Stand-in for Lottie's ShapeContent (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.ShapePath;

public class ShapeContent extends ModelContent {
    public final ShapePath model;

    public ShapeContent(LottieDrawable drawable, BaseLayer layer, ShapePath model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
