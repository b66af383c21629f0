/*
 * A Serializable class with no fields, used as the element type of Restaurant's tax list, so the
 * elements carry no data.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class Tax implements Serializable {
}
