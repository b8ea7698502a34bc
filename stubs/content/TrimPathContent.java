/* Stand-in for Lottie's TrimPathContent (a renderer is not rebuilt here): keeps its layer and model. */
package content;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.shape.TrimPath;

public class TrimPathContent extends ModelContent {
    public final TrimPath model;

    /**
     * Adds no trim animations to the layer, unlike Lottie.
     */
    public TrimPathContent(BaseLayer layer, TrimPath model) {
        super(null, layer, model.name);
        this.model = model;
    }
}
