/* Stand-in for Lottie's star content, PolystarContent (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.StarShape;

public class StarContent extends ModelContent {
    public final StarShape model;

    public StarContent(LottieDrawable drawable, BaseLayer layer, StarShape model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
