package velbeto.fandine.basis.model;

import java.io.Serializable;

/**
 * isValid returns the last flag given to setValid, false until then.
 */
public class PromoCodeCheck implements Serializable {

    private boolean isUsed;

    public PromoCodeCheck() {

    }

    public void setValid(boolean isValid) {
        isUsed = isValid;
    }

    public boolean isValid() {
        return isUsed;
    }
}
