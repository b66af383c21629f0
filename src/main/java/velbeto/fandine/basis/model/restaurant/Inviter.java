/*
 * Serializable record of three strings about an inviter: a user id, a name and an avatar path. It
 * has no naming annotations, so a reflective serializer sees the underscore field names as
 * written.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class Inviter implements Serializable {

    /**
     * The fixed id keeps Java-serialized instances readable after field changes, and altering it
     * makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -2442855572649751971L;
    private String inviter_user_id;
    private String inviter_name;
    private String inviter_avatar_path;

    public String getInviter_user_id() {
        return inviter_user_id;
    }

    public void setInviter_user_id(String inviter_user_id) {
        this.inviter_user_id = inviter_user_id;
    }

    public String getInviter_name() {
        return inviter_name;
    }

    public void setInviter_name(String inviter_name) {
        this.inviter_name = inviter_name;
    }

    public String getInviter_avatar_path() {
        return inviter_avatar_path;
    }

    public void setInviter_avatar_path(String inviter_avatar_path) {
        this.inviter_avatar_path = inviter_avatar_path;
    }

}
