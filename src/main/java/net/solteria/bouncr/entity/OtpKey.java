/*
 * Maps one row of the otp_keys table to a JPA entity that ties one key byte array to a user
 * through the user_id column, with an id the database assigns. The getter and setter pass the
 * array itself, not a copy, so a change to the array shows in the entity.
 */
package net.solteria.bouncr.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "otp_keys")
public class OtpKey implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "otp_key_id")
    private Long id;

    /**
     * The user_id link is written from here by setUser; the persistence test also hands this key
     * to the user with setOtpKey.
     */
    @OneToOne
    @JoinColumn(name = "user_id")
    private User user;

    private byte[] key;

    /**
     * Set the user this key belongs to.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Return the OTP key.
     */
    public byte[] getKey() {
        return key;
    }

    /**
     * Set the OTP key.
     */
    public void setKey(byte[] key) {
        this.key = key;
    }
}
