/* Stand-in for Lottie's RepeaterContent (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.EllipseShape;

public class RepeaterContent extends ModelContent {
    public final EllipseShape model;

    public RepeaterContent(LottieDrawable drawable, BaseLayer layer, EllipseShape model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
