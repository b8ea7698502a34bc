/* Stand-in for Lottie's EllipseContent (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.RectangleShape;

public class EllipseContent extends ModelContent {
    public final RectangleShape model;

    public EllipseContent(LottieDrawable drawable, BaseLayer layer, RectangleShape model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
