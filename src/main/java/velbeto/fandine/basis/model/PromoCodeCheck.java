package velbeto.fandine.basis.model;

import java.io.Serializable;

/**
 * getIfValid returns the last flag given to checkIfValid, false until then.
 */
public class PromoCodeCheck implements Serializable {

    private boolean isUsed;

    public PromoCodeCheck() {

    }

    public void checkIfValid(boolean isValid) {
        isUsed = isValid;
    }

    public boolean getIfValid() {
        return isUsed;
    }
}
