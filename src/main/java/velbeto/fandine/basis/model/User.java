/*
 * A server user record, filled from JSON whose keys match the field names, such as _id, and
 * storable with Java serialization.
 */
package velbeto.fandine.basis.model;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    private static final long serialVersionUID = 6859591448410459671L;
    private String _id;
    private String email;
    private String userName;
    private List<String> restaurantIds;

    public String get_id() {
        return _id;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getRestaurantIds() {
        return restaurantIds;
    }
}
