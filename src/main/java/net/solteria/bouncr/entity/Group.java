/*
 * Maps one row of the groups table to a JPA entity that holds a name and an id the database
 * assigns on insert. No setter for the id is shown, so a new Group keeps a null id until the
 * provider fills it in.
 */
package net.solteria.bouncr.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "groups")
public class Group implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "group_id")
    private Long id;

    private String name;

    /**
     * Return the group id.
     */
    public Long getId() {
        return id;
    }

    /**
     * Return the group name.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the group name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Quotes the name and leaves the id bare, so the text reads id=…, name='staff', which is what
     * UserTest looks for inside a user's toString.
     */
    public String toString() {
        return "Group{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
