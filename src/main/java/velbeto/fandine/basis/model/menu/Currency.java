/*
 * Serializable read-only wrapper around one currency code string, null unless set reflectively.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class Currency implements Serializable {
    private static final long serialVersionUID = 8558816579002715711L;
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }
}
