/*
 * Stand-in for Lottie's renderer contents (a renderer is not rebuilt here): each content keeps the
 * drawable, layer and app.shape model it was built from and reports the model's name.
 */
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public abstract class ModelContent implements Content {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    private final String name;

    protected ModelContent(LottieDrawable drawable, BaseLayer layer, String name) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Empty in this stub, whereas Lottie's contents use this call to find neighbouring contents
     * such as trim paths.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
