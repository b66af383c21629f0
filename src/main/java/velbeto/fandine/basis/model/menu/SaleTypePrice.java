/*
 * Serializable read-only holder of one MoneySchema price, returned as held and possibly null.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class SaleTypePrice implements Serializable {
    private static final long serialVersionUID = -6962822914182327381L;
    private MoneySchema price;

    public MoneySchema getPrice() {
        return price;
    }
}
