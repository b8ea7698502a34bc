/*
 * Lets a shape model be turned into Lottie drawing content for the drawable and layer it belongs
 * to.
 */
package app.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/** A shape model that builds its content for a drawable and layer. */
public interface ContentModel {
    Content createContent(LottieDrawable drawable, BaseLayer layer);
}
