/*
 * Maps one row of the password_credentials table to a JPA entity that ties one password byte array
 * to a user through user_id. The id is assigned by the database. The getter and setter pass the
 * array itself, so the test compares contents with assertArrayEquals rather than by reference.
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
@Table(name = "password_credentials")
public class PasswordCredential implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "password_credential_id")
    private Long id;

    /**
     * One-to-one: set through setUser, while the user is given this credential through
     * setPasswordCredential, as the tests do.
     */
    @OneToOne
    @JoinColumn(name = "user_id")
    private User user;

    private byte[] password;

    /**
     * Set the user this credential belongs to.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Return the password hash.
     */
    public byte[] getPassword() {
        return password;
    }

    /**
     * Set the password hash.
     */
    public void setPassword(byte[] password) {
        this.password = password;
    }
}
