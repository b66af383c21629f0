/*
 * Plain type with no fields or methods, and not serializable.
 */
package velbeto.fandine.basis.model.order;

public class OrderItem {
}
