/* Stand-in for Lottie's ContentGroup (a renderer is not rebuilt here): keeps its drawable, layer and model. */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.ShapeGroup;

public class ContentGroup extends ModelContent {
    public final ShapeGroup model;

    public ContentGroup(LottieDrawable drawable, BaseLayer layer, ShapeGroup model) {
        super(drawable, layer, model.name);
        this.model = model;
    }
}
