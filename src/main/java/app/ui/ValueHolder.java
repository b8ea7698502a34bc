package app.ui;

/**
 * Holds a single value of any type.
 */
public class ValueHolder{
    public Object value;

    public ValueHolder(String value, Object value2){
        this.value = value2;
    }

}
