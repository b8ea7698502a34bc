/*
 * Describes trimming of a path by animatable start, end and offset values, with an integer type
 * and a hidden flag. createContent builds TrimPathContent from the layer and this model only;
 * unlike the other shape models, it does not pass the drawable.
 */
package app.shape;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.animation.content.Content;
import content.TrimPathContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class TrimPath implements ContentModel {
    public final String name;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean hidden;
    public final int type;
    public final AnimatableFloatValue start;

    public TrimPath(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end,
                    AnimatableFloatValue offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new TrimPathContent(layer, this);
    }

    @Override
    public String toString() {
        // Prints the animatable objects themselves, so the output shows their own toString rather
        // than current numbers.
        return "Trim Path: {" +
                "start: " + start +
                ", end: " + end +
                ", offset: " + offset +
                '}';
    }

}
