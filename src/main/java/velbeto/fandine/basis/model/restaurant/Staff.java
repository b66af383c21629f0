/*
 * Read-only staff record as filled from server data, exposing identity, naming and contact strings
 * through getters. The class assigns none of its fields itself, so any of them may be null. roles
 * comes back unparsed from getRolesJson, and turning it into roles is the caller's job.
 */
package velbeto.fandine.basis.model.restaurant;

/**
 * roles is kept as the JSON string value the server sends.
 */
public class Staff {
    private String _id;
    private String avatarPath;
    private String dispName;
    private String firstName;
    private String lastName;
    private String mobile;
    private String userType;
    private String roles;

    public String get_id() {
        return _id;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getDispName() {
        return dispName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRolesJson() {
        return roles;
    }
}
