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

/**
 * Links a user to one OpenID Connect subject, stored in oidc_sub. Many rows may point to the same
 * user through user_id.
 */
@Entity
@Table(name = "oidc_users")
public class OidcUser implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "oidc_user_id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "user_id")
    private User user;

    @Column(name = "oidc_sub")
    private String oidcSub;

    /**
     * Set the user this OpenID Connect subject belongs to.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Return the subject that the OpenID Connect provider gives the user.
     */
    public String getOidcSub() {
        return oidcSub;
    }

    /**
     * Set the subject that the OpenID Connect provider gives the user.
     */
    public void setOidcSub(String oidcSub) {
        this.oidcSub = oidcSub;
    }
}
