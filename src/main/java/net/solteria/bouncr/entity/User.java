/*
 * Maps the users table to a JPA entity and carries the EclipseLink interfaces for lazy loading,
 * fetch groups, attribute change tracking and REST links. The public getters and setters delegate
 * to the _persistence_get_/_persistence_set_ accessors. Those accessors first load an attribute
 * missing from the fetch group, then report each change to the attached PropertyChangeListener.
 * The otpKey, passwordCredential and userLock relations are also kept in step with value holders
 * that a getter or setter creates on first use. Jackson serializes the entity using the
 * annotations on the fields plus a flattened map of profile values, and identity is decided only
 * by the database id.
 */
package net.solteria.bouncr.entity;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import net.solteria.bouncr.json.IndirectListFilter;

import org.eclipse.persistence.internal.descriptors.PersistenceObject;

/**
 * Stored in the users table; the implemented interfaces let the persistence provider track
 * changes, load unfetched attributes, hold lazy references and keep cache and REST link state on
 * the instance itself.
 */
@Entity
@Table(name = "users")
public class User implements Serializable, Cloneable,
        org.eclipse.persistence.internal.weaving.PersistenceWeaved,
        org.eclipse.persistence.internal.descriptors.PersistenceEntity,
        org.eclipse.persistence.internal.descriptors.PersistenceObject,
        org.eclipse.persistence.queries.FetchGroupTracker,
        org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups,
        org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy,
        org.eclipse.persistence.descriptors.changetracking.ChangeTracker,
        org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking,
        org.eclipse.persistence.internal.weaving.PersistenceWeavedRest {
    /**
     * Assigned by the database's identity column on insert, so it stays null for a user that has
     * not been persisted yet, and equals and hashCode depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "user_id")
    private Long id;

    private String account;

    /**
     * Lower-cased copy of account kept in its own column and hidden from JSON; setAccount keeps it
     * in step.
     */
    @JsonIgnore
    @Column(name = "account_lower")
    private String accountLower;

    /**
     * Hidden from JSON; kept as a nullable Boolean, so "not set" (null) is distinct from false.
     */
    @JsonIgnore
    @Column(name = "write_protected")
    private Boolean writeProtected;

    /**
     * Many-to-many through the memberships join table (user_id to group_id); serialization of the
     * list is decided by IndirectListFilter rather than always written.
     */
    @ManyToMany
    @JoinTable(name = "memberships",
            joinColumns = { @JoinColumn(name = "user_id") },
            inverseJoinColumns = { @JoinColumn(name = "group_id") })
    @JsonInclude(value = JsonInclude.Include.CUSTOM, valueFilter = IndirectListFilter.class)
    private List<Group> groups;

    /**
     * Owned by UserProfileValue.user and cascaded for every operation; not serialized directly but
     * exposed through getUserProfiles.
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL)
    @JsonIgnore
    private List<UserProfileValue> userProfileValues;

    /**
     * Lazily loaded lock record, written to JSON as "lock" only when one is present.
     */
    @OneToOne(mappedBy = "user", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("lock")
    private UserLock userLock;

    /**
     * orphanRemoval means that replacing or nulling this reference on a managed user deletes the
     * previous credential row; cascades every operation and never appears in JSON.
     */
    @OneToOne(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JsonIgnore
    private PasswordCredential passwordCredential;

    /**
     * Same ownership rules as passwordCredential: cascaded, orphan-removed, lazy and hidden from
     * JSON.
     */
    @OneToOne(mappedBy = "user", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    @JsonIgnore
    private OtpKey otpKey;

    /**
     * Linked OIDC identities, cascaded but not orphan-removed, so dropping one from the list does
     * not by itself delete its row.
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JsonIgnore
    private List<OidcUser> oidcUsers;

    /**
     * Not a column; filled by callers and serialized only when non-null, so an unset list is
     * omitted from JSON instead of written as null.
     */
    @Transient
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<String> permissions;

    /**
     * Java-transient, so serialization never carries the provider's primary key or cache key;
     * _persistence_post_clone clears the primary key but not the cache key.
     */
    protected transient Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    /**
     * Holder for the lazy otpKey reference; it stays null until _persistence_initialize_otpKey_vh
     * wraps the current field value in a ValueHolder.
     */
    @XmlTransient
    @Transient
    protected   org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_otpKey_vh;

    /**
     * Return the otpKey value.
     */
    public OtpKey getOtpKey()  {
        // Goes through the accessor so the holder is resolved and the field refreshed; reading the
        // otpKey field directly could see a stale or unloaded value.
        return _persistence_get_otpKey();
    }

    /**
     * Set the otpKey value.
     */
    public void setOtpKey(OtpKey otpKey)  {
        _persistence_set_otpKey(otpKey);
    }
    @XmlTransient
    @Transient
    protected   org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_passwordCredential_vh;

    /**
     * Return the passwordCredential value.
     */
    public PasswordCredential getPasswordCredential()  {
        return _persistence_get_passwordCredential();
    }

    /**
     * Set the passwordCredential value.
     */
    public void setPasswordCredential(PasswordCredential passwordCredential)  {
        _persistence_set_passwordCredential(passwordCredential);
    }
    @XmlTransient
    @Transient
    protected   org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_userLock_vh;

    /**
     * Return the userLock value.
     */
    public UserLock getUserLock()  {
        return _persistence_get_userLock();
    }

    /**
     * Set the userLock value.
     */
    public void setUserLock(UserLock userLock)  {
        _persistence_set_userLock(userLock);
    }
    /**
     * Listener attached by the provider for change tracking; while it is null, setters change
     * fields without raising any events.
     */
    protected  transient java.beans.PropertyChangeListener _persistence_listener;
    /**
     * When null, every attribute counts as fetched; otherwise only the group's attributes are
     * loaded and the rest are fetched on first access.
     */
    @XmlTransient
    @Transient
    protected   org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    protected  transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * Session used by the provider for this instance; it is cleared on clone so a copy does not
     * point at the original's session.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * Return the user id.
     */
    public java.lang.Long getId()  {
        // Every public accessor below goes through a _persistence_ method, so fetch-group loading
        // and change events happen; assigning the fields directly would skip both.
        return _persistence_get_id();
    }

    /**
     * Set the user id.
     */
    public void setId(java.lang.Long id)  {
        _persistence_set_id(id);
    }
    /**
     * Fixed so that serialized users stay readable as long as the persistent field layout is
     * unchanged.
     */
    static final long serialVersionUID = -8610827853884088003L;

    /**
     * Return the user account.
     */
    public java.lang.String getAccount()  {
        return _persistence_get_account();
    }

    /**
     * Set the user account.
     */
    public void setAccount(java.lang.String account)  {
        _persistence_set_account(account);
        // Derives accountLower with Locale.US, so the result does not depend on the JVM's default
        // locale: "Alice" becomes "alice", and a null account gives a null accountLower. Both
        // values then raise their own change events.
        _persistence_set_accountLower(Optional.ofNullable(account)
            .map(acc -> acc.toLowerCase(Locale.US))
                .orElse(null));
    }

    /**
     * Return the accountLower value.
     */
    public java.lang.String getAccountLower()  {
        return _persistence_get_accountLower();
    }

    /**
     * Set the accountLower value.
     */
    public void setAccountLower(java.lang.String accountLower)  {
        // Sets accountLower on its own, without touching account, so a caller can leave the two
        // out of step; setAccount is the method that keeps them aligned.
        _persistence_set_accountLower(accountLower);
    }

    /**
     * Return the writeProtected value.
     */
    public java.lang.Boolean getWriteProtected()  {
        return _persistence_get_writeProtected();
    }

    /**
     * Set the writeProtected value.
     */
    public void setWriteProtected(java.lang.Boolean writeProtected)  {
        _persistence_set_writeProtected(writeProtected);
    }

    /**
     * Return the groups value.
     */
    public java.util.List<Group> getGroups()  {
        // Returns the list held by the entity, so changes made by the caller act on the mapped
        // collection itself.
        return _persistence_get_groups();
    }

    /**
     * Set the groups value.
     */
    public void setGroups(java.util.List<Group> groups)  {
        _persistence_set_groups(groups);
    }

    public java.util.List<net.solteria.bouncr.entity.UserProfileValue> getUserProfileValues()  {
        return _persistence_get_userProfileValues();
    }

    public void setUserProfileValues(java.util.List<net.solteria.bouncr.entity.UserProfileValue> userProfileValues)  {
        _persistence_set_userProfileValues(userProfileValues);
    }

    /**
     * Exposes each profile value under the JSON name of its field.
     */
    @JsonAnyGetter
    public Map<String,Object> getUserProfiles() {
        // Flattens the profile values into top-level JSON properties keyed by each field's JSON
        // name. A null list yields an empty map, LinkedHashMap keeps the list order, and when two
        // values share a JSON name the later one wins. For example, values for fields named
        // "email" and "name" become {"email": ..., "name": ...}. Map::putAll is the combiner and
        // runs only for a parallel stream.
        return Optional.ofNullable(getUserProfileValues()).orElse(Collections.emptyList())
            .stream().collect(LinkedHashMap::new, (m, u) -> m.put(u.getUserProfileField().getJsonName(), u.getValue()), Map::putAll);
    }

    public java.util.List<net.solteria.bouncr.entity.OidcUser> getOidcUsers()  {
        return _persistence_get_oidcUsers();
    }

    public void setOidcUsers(java.util.List<net.solteria.bouncr.entity.OidcUser> oidcUsers)  {
        _persistence_set_oidcUsers(oidcUsers);
    }

    protected  transient java.util.List _persistence_relationshipInfo;
    protected  transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;
    protected  transient org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks _persistence_links;

    /**
     * Plain field access with no change tracking, since permissions is not persisted.
     */
    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Reference equality short-cuts the check; otherwise the other object must be an instance of
     * this runtime class (a subclass passes) and have an equal, non-null id.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because a null id never matches, two unsaved users are equal only when they are the same
        // object.
        return Optional.ofNullable(obj)
                .filter(o -> this.getClass().isInstance(o))
                .map(o -> this.getClass().cast(o))
                .filter(o -> getId() != null && getId().equals(o.getId()))
                .isPresent();
    }

    /**
     * Consistent with equals: hashes the id alone, so every unsaved user hashes to 0 and the hash
     * changes once the id is assigned, which matters if the user sits in a hash-based set across
     * persist.
     */
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    public String toString() {
        // Reads through the accessors, so printing may load unfetched attributes; groups is
        // printed with each Group's own toString, and the credential, OTP key and lock relations
        // are left out.
        return "User{" +
                "id=" + _persistence_get_id() +
                ", account='" + _persistence_get_account() + '\'' +
                ", writeProtected=" + _persistence_get_writeProtected() +
                ", groups=" + _persistence_get_groups() +
                '}';
    }

    /**
     * Clones the weaved value holders and clears the listener, fetch group, session and primary key.
     */
    public Object _persistence_post_clone() {
        // Gives the clone its own copy of each existing value holder so that resolving or setting
        // a lazy relation on one instance does not change the other.
        if (_persistence_otpKey_vh != null) {
            this._persistence_otpKey_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)this._persistence_otpKey_vh.clone();
        }
        if (_persistence_passwordCredential_vh != null) {
            this._persistence_passwordCredential_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)this._persistence_passwordCredential_vh.clone();
        }
        if (_persistence_userLock_vh != null) {
            this._persistence_userLock_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)this._persistence_userLock_vh.clone();
        }
        // Detaches the copy from the original's tracking: no listener, fetch group, session or
        // provider primary key, so changes to the clone raise no events until the provider sets
        // them again.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Method returns shallow clone of this entity.
     */
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field by reference, including the collections; the class
            // implements Cloneable, so the catch is reached only if that changes, and it rethrows
            // the checked exception unchecked.
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Method is responsible for primary key.
     */
    public Object _persistence_getId() {
        // Provider-side key kept apart from the id field; it is set through _persistence_setId and
        // cleared on clone.
        return this._persistence_primaryKey;
    }

    /**
     * Method is responsible for primary key.
     */
    public void _persistence_setId(Object id)  {
        this._persistence_primaryKey = id;
    }

    /**
     * Method is responsible for returning CacheKey of this entity.
     */
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    /**
     * Method is responsible for setting CacheKey of this entity.
     */
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Method is responsible for creating new instance of this entity and returning it.
     */
    public Object _persistence_new(PersistenceObject original)  {
        // Always builds an empty User; the original argument is not read.
        return new User();
    }

    /**
     * Reads the raw field by attribute name, with no fetch check or holder resolution. Names are
     * compared with ==, so only the same String instance as the literal matches, and any other
     * name returns null.
     */
    public Object _persistence_get(String attributeName) {
        if(attributeName == "accountLower") {
            return this.accountLower;
        }
        if(attributeName == "otpKey") {
            return this.otpKey;
        }
        if(attributeName == "passwordCredential") {
            return this.passwordCredential;
        }
        if(attributeName == "oidcUsers") {
            return this.oidcUsers;
        }
        if(attributeName == "userProfileValues") {
            return this.userProfileValues;
        }
        if(attributeName == "groups") {
            return this.groups;
        }
        if(attributeName == "writeProtected") {
            return this.writeProtected;
        }
        if(attributeName == "id") {
            return this.id;
        }
        if(attributeName == "userLock") {
            return this.userLock;
        }
        if(attributeName == "account") {
            return this.account;
        }
        return null;
    }

    /**
     * Writes the raw field without change events or holder updates; names are matched by reference
     * as in _persistence_get, a non-matching name is ignored, and a value of the wrong type throws
     * ClassCastException.
     */
    public void _persistence_set(String attributeName, Object attributeValue) {
        if(attributeName == "accountLower") {
            this.accountLower = (java.lang.String)attributeValue;
            return;
        }
        if(attributeName == "otpKey") {
            this.otpKey = (OtpKey)attributeValue;
            return;
        }
        if(attributeName == "passwordCredential") {
            this.passwordCredential = (PasswordCredential)attributeValue;
            return;
        }
        if(attributeName == "oidcUsers") {
            this.oidcUsers = (java.util.List)attributeValue;
            return;
        }
        if(attributeName == "userProfileValues") {
            this.userProfileValues = (java.util.List)attributeValue;
            return;
        }
        if(attributeName == "groups") {
            this.groups = (java.util.List)attributeValue;
            return;
        }
        if(attributeName == "writeProtected") {
            this.writeProtected = (java.lang.Boolean)attributeValue;
            return;
        }
        if(attributeName == "id") {
            this.id = (java.lang.Long)attributeValue;
            return;
        }
        if(attributeName == "userLock") {
            this.userLock = (UserLock)attributeValue;
            return;
        }
        if(attributeName == "account") {
            this.account = (java.lang.String)attributeValue;
            return;
        }
    }

    /**
     * Return the accountLower value.
     */
    public java.lang.String _persistence_get_accountLower()  {
        // Loads accountLower first if the fetch group left it out, so a partly fetched user never
        // returns a placeholder null.
        this._persistence_checkFetched("accountLower");
        return this.accountLower;
    }

    /**
     * Set the accountLower value.
     */
    public void _persistence_set_accountLower(java.lang.String accountLower)  {
        // Checks the fetch state before the change event so the event's old value is the loaded
        // one, then stores the new value.
        this._persistence_checkFetchedForSet("accountLower");
        this._persistence_propertyChange("accountLower", this.accountLower, accountLower);
        this.accountLower = accountLower;
    }

    /**
     * Creates the holder on first use from whatever the field holds, and flags it as newly created
     * so _persistence_get_otpKey_vh reconciles it with the field.
     */
    protected  void _persistence_initialize_otpKey_vh() {
        if (_persistence_otpKey_vh == null) {
            _persistence_otpKey_vh = new org.eclipse.persistence.indirection.ValueHolder(this.otpKey);
            _persistence_otpKey_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a holder that is coordinated with the property or newly created, reads the value through
     * the getter and, if it differs by reference from the holder's value, pushes it back through
     * the setter so holder and field agree before the holder is handed out.
     */
    public  org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_otpKey_vh() {
        _persistence_initialize_otpKey_vh();
        if(_persistence_otpKey_vh.isCoordinatedWithProperty() || _persistence_otpKey_vh.isNewlyWeavedValueHolder()) {
            net.solteria.bouncr.entity.OtpKey otpKey = this._persistence_get_otpKey();
            if (otpKey != _persistence_otpKey_vh.getValue()) {
                _persistence_set_otpKey(otpKey);
            }
        }
        return _persistence_otpKey_vh;
    }

    /**
     * Installs a holder supplied from outside; when it is already instantiated, its value is
     * copied into the field through the setter only if the references differ.
     */
    public  void _persistence_set_otpKey_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_otpKey_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            if (this._persistence_get_otpKey() != _persistence_otpKey_vh.getValue()) {
                _persistence_set_otpKey((net.solteria.bouncr.entity.OtpKey)valueHolder.getValue());
            }
        } else {
            // An uninstantiated holder means the value is not loaded yet, so the field is cleared
            // rather than left holding an object the holder does not match.
            this.otpKey = null;
        }
    }

    /**
     * Return the otpKey value.
     */
    public net.solteria.bouncr.entity.OtpKey _persistence_get_otpKey()  {
        // The holder is the source of truth: its value is copied into the field on every read, so
        // a holder that resolves late still ends up in the field.
        this._persistence_checkFetched("otpKey");
        _persistence_initialize_otpKey_vh();
        this.otpKey = (net.solteria.bouncr.entity.OtpKey)_persistence_otpKey_vh.getValue();
        return this.otpKey;
    }

    /**
     * Set the otpKey value.
     */
    public void _persistence_set_otpKey(net.solteria.bouncr.entity.OtpKey otpKey)  {
        this._persistence_checkFetchedForSet("otpKey");
        _persistence_initialize_otpKey_vh();
        // Refreshes the field from the holder before the change event so the event's old value is
        // the current one, then updates the field and the holder together so the two never
        // diverge.
        this.otpKey = (net.solteria.bouncr.entity.OtpKey)_persistence_otpKey_vh.getValue();
        _persistence_propertyChange("otpKey", this.otpKey, otpKey);
        this.otpKey = otpKey;
        _persistence_otpKey_vh.setValue(otpKey);
    }

    protected  void _persistence_initialize_passwordCredential_vh() {
        if (_persistence_passwordCredential_vh == null) {
            _persistence_passwordCredential_vh = new org.eclipse.persistence.indirection.ValueHolder(this.passwordCredential);
            _persistence_passwordCredential_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public  org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_passwordCredential_vh() {
        _persistence_initialize_passwordCredential_vh();
        if(_persistence_passwordCredential_vh.isCoordinatedWithProperty() || _persistence_passwordCredential_vh.isNewlyWeavedValueHolder()) {
            PasswordCredential passwordCredential = this._persistence_get_passwordCredential();
            if (passwordCredential != _persistence_passwordCredential_vh.getValue()) {
                _persistence_set_passwordCredential(passwordCredential);
            }
        }
        return _persistence_passwordCredential_vh;
    }

    public  void _persistence_set_passwordCredential_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_passwordCredential_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            if (this._persistence_get_passwordCredential() != _persistence_passwordCredential_vh.getValue()) {
                _persistence_set_passwordCredential((PasswordCredential)valueHolder.getValue());
            }
        } else {
            this.passwordCredential = null;
        }
    }

    /**
     * Return the passwordCredential value.
     */
    public PasswordCredential _persistence_get_passwordCredential()  {
        this._persistence_checkFetched("passwordCredential");
        _persistence_initialize_passwordCredential_vh();
        // Same steps as the otpKey getter: fetch check, holder creation, then the field is
        // overwritten with the holder's value.
        this.passwordCredential = (PasswordCredential)_persistence_passwordCredential_vh.getValue();
        return this.passwordCredential;
    }

    /**
     * Set the passwordCredential value.
     */
    public void _persistence_set_passwordCredential(PasswordCredential passwordCredential)  {
        this._persistence_checkFetchedForSet("passwordCredential");
        _persistence_initialize_passwordCredential_vh();
        // Same order as the otpKey setter; dropping the refresh would let the change event carry a
        // stale old value.
        this.passwordCredential = (PasswordCredential)_persistence_passwordCredential_vh.getValue();
        _persistence_propertyChange("passwordCredential", this.passwordCredential, passwordCredential);
        this.passwordCredential = passwordCredential;
        _persistence_passwordCredential_vh.setValue(passwordCredential);
    }

    /**
     * Return the oidcUsers value.
     */
    public java.util.List _persistence_get_oidcUsers()  {
        // Collection relations have no value holder; the fetch check alone decides whether the
        // list is loaded before it is returned.
        this._persistence_checkFetched("oidcUsers");
        return this.oidcUsers;
    }

    /**
     * Set the oidcUsers value.
     */
    public void _persistence_set_oidcUsers(java.util.List oidcUsers)  {
        this._persistence_checkFetchedForSet("oidcUsers");
        this._persistence_propertyChange("oidcUsers", this.oidcUsers, oidcUsers);
        this.oidcUsers = oidcUsers;
    }

    /**
     * Return the userProfileValues value.
     */
    public java.util.List _persistence_get_userProfileValues()  {
        this._persistence_checkFetched("userProfileValues");
        return this.userProfileValues;
    }

    /**
     * Set the userProfileValues value.
     */
    public void _persistence_set_userProfileValues(java.util.List userProfileValues)  {
        // A new list instance fires one change event for the whole attribute; adding to or
        // removing from the existing list does not pass through here.
        this._persistence_checkFetchedForSet("userProfileValues");
        this._persistence_propertyChange("userProfileValues", this.userProfileValues, userProfileValues);
        this.userProfileValues = userProfileValues;
    }

    /**
     * Return the groups value.
     */
    public java.util.List _persistence_get_groups()  {
        this._persistence_checkFetched("groups");
        return this.groups;
    }

    /**
     * Set the groups value.
     */
    public void _persistence_set_groups(java.util.List groups)  {
        this._persistence_checkFetchedForSet("groups");
        this._persistence_propertyChange("groups", this.groups, groups);
        this.groups = groups;
    }

    /**
     * Return the writeProtected value.
     */
    public java.lang.Boolean _persistence_get_writeProtected()  {
        this._persistence_checkFetched("writeProtected");
        return this.writeProtected;
    }

    /**
     * Set the writeProtected value.
     */
    public void _persistence_set_writeProtected(java.lang.Boolean writeProtected)  {
        this._persistence_checkFetchedForSet("writeProtected");
        this._persistence_propertyChange("writeProtected", this.writeProtected, writeProtected);
        this.writeProtected = writeProtected;
    }

    /**
     * Return the user id.
     */
    public java.lang.Long _persistence_get_id()  {
        // Reading the id may trigger a fetch, and equals and hashCode both read it this way.
        this._persistence_checkFetched("id");
        return this.id;
    }

    /**
     * Set the user id.
     */
    public void _persistence_set_id(java.lang.Long id)  {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    protected  void _persistence_initialize_userLock_vh() {
        if (_persistence_userLock_vh == null) {
            // Same lazy-holder setup as for otpKey, applied to userLock.
            _persistence_userLock_vh = new org.eclipse.persistence.indirection.ValueHolder(this.userLock);
            _persistence_userLock_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public  org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_userLock_vh() {
        _persistence_initialize_userLock_vh();
        // Brings the userLock holder and field into line before returning it, following the steps
        // used for otpKey.
        if(_persistence_userLock_vh.isCoordinatedWithProperty() || _persistence_userLock_vh.isNewlyWeavedValueHolder()) {
            net.solteria.bouncr.entity.UserLock userLock = this._persistence_get_userLock();
            if (userLock != _persistence_userLock_vh.getValue()) {
                _persistence_set_userLock(userLock);
            }
        }
        return _persistence_userLock_vh;
    }

    public  void _persistence_set_userLock_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_userLock_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            if (this._persistence_get_userLock() != _persistence_userLock_vh.getValue()) {
                _persistence_set_userLock((net.solteria.bouncr.entity.UserLock)valueHolder.getValue());
            }
        } else {
            // Clears the field while the supplied userLock holder is still unresolved.
            this.userLock = null;
        }
    }

    /**
     * Return the userLock value.
     */
    public net.solteria.bouncr.entity.UserLock _persistence_get_userLock()  {
        this._persistence_checkFetched("userLock");
        _persistence_initialize_userLock_vh();
        // Copies the holder's value into the field on every read, as for the other lazy relations.
        this.userLock = (net.solteria.bouncr.entity.UserLock)_persistence_userLock_vh.getValue();
        return this.userLock;
    }

    /**
     * Set the userLock value.
     */
    public void _persistence_set_userLock(net.solteria.bouncr.entity.UserLock userLock)  {
        this._persistence_checkFetchedForSet("userLock");
        _persistence_initialize_userLock_vh();
        this.userLock = (net.solteria.bouncr.entity.UserLock)_persistence_userLock_vh.getValue();
        _persistence_propertyChange("userLock", this.userLock, userLock);
        this.userLock = userLock;
        // Keeps the holder in step with the field so a later read through the holder sees the new
        // lock.
        _persistence_userLock_vh.setValue(userLock);
    }

    /**
     * Return the user account.
     */
    public java.lang.String _persistence_get_account()  {
        this._persistence_checkFetched("account");
        return this.account;
    }

    /**
     * Set the user account.
     */
    public void _persistence_set_account(java.lang.String account)  {
        this._persistence_checkFetchedForSet("account");
        this._persistence_propertyChange("account", this.account, account);
        // Sets account only; unlike setAccount it does not update accountLower.
        this.account = account;
    }

    /**
     * Method is responsible for returning PropertyChangeListener.
     */
    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    /**
     * Method is responsible for setting PropertyChangeListener.
     */
    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Method is responsible for notifying changes to PropertyChangeListener.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Fires only when a listener is attached and the values differ by reference: setting the
        // same String instance raises nothing, but an equal String in a new instance does, and
        // null to null raises nothing.
        if ((this._persistence_listener != null) && (oldValue != newValue)) {
            this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /**
     * Method is responsible to return session.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * Method is responsible to set session.
     */
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    /**
     * Method is responsible to return FetchGroup.
     */
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * Method is responsible to set FetchGroup.
     */
    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Method is responsible to return if FetchGroup should be refreshed after refresh operation.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * Method is responsible to set if FetchGroup should be refreshed after refresh operation.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * Method is responsible for checking if attributeName is fetched.
     */
    public boolean _persistence_isAttributeFetched(String attributeName) {
        // A null fetch group means the entity was fully loaded, so every attribute counts as
        // fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    /**
     * Loads attributeName if it has not been fetched yet.
     */
    public void _persistence_checkFetched(String attributeName) {
        // Asks the entity manager to load the missing attribute before a getter returns it.
        if (!this._persistence_isAttributeFetched(attributeName)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    /**
     * Method is responsible for checking if attributeName is fetched for set operation.
     */
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!this._persistence_isAttributeFetched(attributeName)) {
            // Loads the missing attribute before a setter runs, so the change event and the write
            // see its real current value.
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    /**
     * Method is responsible to return Relationships information.
     */
    public java.util.List _persistence_getRelationships() {
        // Relationship data used for REST output; held on the instance, java-transient and never
        // serialized.
        return this._persistence_relationshipInfo;
    }

    /**
     * Method is responsible to set Relationships information.
     */
    public void _persistence_setRelationships(java.util.List relationshipInfo) {
        this._persistence_relationshipInfo = relationshipInfo;
    }

    /**
     * Method is responsible for returning Rest href link.
     */
    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return this._persistence_href;
    }

    /**
     * Method is responsible for setting Rest href link.
     */
    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link link) {
        // Stores the REST link as given; it is java-transient, so it does not survive
        // serialization.
        this._persistence_href = link;
    }

    /**
     * Method is responsible for returning Rest links.
     */
    public org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks _persistence_getLinks() {
        return this._persistence_links;
    }

    /**
     * Method is responsible for setting Rest links.
     */
    public void _persistence_setLinks(org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks links) {
        this._persistence_links = links;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type, so a checked
        // exception leaves the method undeclared; the RuntimeException return type lets callers
        // write "throw sneakyThrow(e)" even though the method itself always throws.
        throw (T) thrown;
    }
}
