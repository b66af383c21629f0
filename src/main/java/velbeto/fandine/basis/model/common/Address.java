/*
 * Address fields with getters and setters, serializable with a fixed serialVersionUID, plus a
 * joined one-line form for display.
 */
package velbeto.fandine.basis.model.common;

import java.io.Serializable;

public class Address implements Serializable {
    private static final long serialVersionUID = 929154239749101590L;
    private String address1;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    /**
     * The fields in the order the profile editor shows them, separated by ", "; nulls are skipped.
     */
    public String getFullFormattedAddress() {
        // For example, address1 "1 Main St", city null and state "CA" give "1 Main St, CA". An
        // empty string is not skipped, so city "" gives "1 Main St, , CA", and all nulls give an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{address1, city, state, postalCode, countryCode}) {
            if (s != null) {
                sb.append(sb.length() > 0 ? ", " : "").append(s);
            }
        }
        return sb.toString();
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
