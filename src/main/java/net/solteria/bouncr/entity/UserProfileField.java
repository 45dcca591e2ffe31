package net.solteria.bouncr.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Defines one profile field. jsonName is the key under which a user's value for this field appears
 * in the user's JSON, e.g. "email".
 */
@Entity
@Table(name = "user_profile_fields")
public class UserProfileField implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_profile_field_id")
    private Long id;

    @Column(name = "json_name")
    private String jsonName;

    /**
     * Return the name of the field in the user's JSON.
     */
    public String getJsonName() {
        return jsonName;
    }

    /**
     * Set the name of the field in the user's JSON.
     */
    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }
}
