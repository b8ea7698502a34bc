/* Stand-in for Lottie's FillContent (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.ShapeFill;

public class FillContent extends ModelContent {
    public final ShapeFill model;

    public FillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
