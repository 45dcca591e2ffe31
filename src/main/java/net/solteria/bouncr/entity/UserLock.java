/*
 * Maps one row of the user_locks table to a JPA entity that records, for one user, when that
 * user's account was locked. The id is assigned by the database.
 */
package net.solteria.bouncr.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "user_locks")
public class UserLock implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_lock_id")
    private Long id;

    /**
     * Left out of JSON so that writing a user's lock does not lead back to the user; the user's
     * JSON carries the lock under "lock".
     */
    @OneToOne
    @JoinColumn(name = "user_id")
    @JsonIgnore
    private User user;

    /**
     * TIMESTAMP keeps the time of day as well as the day. Jackson writes a Date as epoch
     * milliseconds by default, so a lock made with new Date(1000L) shows lockedAt as 1000.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "locked_at")
    private Date lockedAt;

    /**
     * Set the locked user.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Return when the account was locked.
     */
    public Date getLockedAt() {
        return lockedAt;
    }

    /**
     * Set when the account was locked.
     */
    public void setLockedAt(Date lockedAt) {
        this.lockedAt = lockedAt;
    }
}
