/*
 * Holds animatable shape data in one of two layouts and turns it into drawable content for a
 * layer. The constructor that is used fixes type, and type then picks both the content class built
 * in createContent and the text returned by toString. Type 0 stores a PointF position and a point
 * size and yields RectangleContent. Type 1 stores a float value as position and a transform as
 * size and yields RepeaterContent. All fields are final, so the layout cannot change after
 * construction.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.RectangleContent;
import content.RepeaterContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class EllipseShape implements ContentModel {

    public final String name;

    // 0: built from position and size, 1: built from two float values and a transform
    public final int type;
    public final AnimatableFloatValue cornerRadius;
    /**
     * Declared as Object because each layout stores a different animatable type here, so readers
     * must cast according to type.
     */
    public final Object position;
    public final Object size;
    public final boolean hidden;

    public EllipseShape(String name, AnimatableValue<PointF, PointF> position,
                        AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean hidden) {
        this.type = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public EllipseShape(String name, AnimatableFloatValue cornerRadius, AnimatableFloatValue position,
                        AnimatableTransform size, boolean hidden) {
        this.type = 1;
        this.name = name;
        this.cornerRadius = cornerRadius;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable drawable, BaseLayer layer) {
        // Any type other than 0 goes to RepeaterContent; only the two constructors set type, so in
        // practice that is type 1.
        switch (type){
            case 0:
                return new RectangleContent(drawable, layer, this);
            default:
                return new RepeaterContent(drawable, layer, this);
        }
    }

    @Override
    public String toString() {
        switch (type){
            case 0:
                return "RectangleShape{" +
                        "position=" + position +
                        ", size=" + size +
                        '}';
            default:
                // Type 1 has no custom text and falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }
}
