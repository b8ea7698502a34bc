/*
 * Declares no members, so implementing it adds no methods and no behaviour to a class.
 */
package core;

public interface Component {
}
