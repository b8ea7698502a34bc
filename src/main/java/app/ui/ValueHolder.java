/*
 * Holds one value of any type in a mutable public field.
 */
package app.ui;

public class ValueHolder{
    public Object value;

    public ValueHolder(String action, Object value){
        this.value = value;
    }

}
