/*
 * Maps one row of user_profile_values, which holds one user's string value for one profile field.
 * Many values can point to the same user and to the same UserProfileField, so a field such as
 * email is stored once and shared by every user's value for it. The row is linked only through the
 * user_id and user_profile_field_id columns.
 */
package net.solteria.bouncr.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "user_profile_values")
public class UserProfileValue implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_profile_value_id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "user_id")
    private User user;

    /**
     * The field decides which JSON name the value appears under, for example email for a field
     * whose jsonName is "email".
     */
    @ManyToOne
    @JoinColumn(name = "user_profile_field_id")
    private UserProfileField userProfileField;

    /**
     * Can stay null; the JSON test expects a field whose value is null to still appear in the
     * user's JSON, as JSON null.
     */
    private String value;

    /**
     * Set the user this value belongs to.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Return the userProfileField value.
     */
    public UserProfileField getUserProfileField() {
        return userProfileField;
    }

    /**
     * Set the userProfileField value.
     */
    public void setUserProfileField(UserProfileField userProfileField) {
        this.userProfileField = userProfileField;
    }

    /**
     * Return the profile value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Set the profile value.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
