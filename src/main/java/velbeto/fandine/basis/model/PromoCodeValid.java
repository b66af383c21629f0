/*
 * Serializable holder for a promo code validity flag: getValid returns the last value set, false
 * until then.
 */
package velbeto.fandine.basis.model;

import java.io.Serializable;

public class PromoCodeValid implements Serializable {

    private boolean validResult;

    public PromoCodeValid() {

    }

    public void setValid(boolean isValid) {
        validResult = isValid;
    }

    public boolean getValid() {
        return validResult;
    }
}
