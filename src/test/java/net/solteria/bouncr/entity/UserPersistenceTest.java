/*
 * Checks the JPA mapping of User and its related entities against an in-memory H2 database, opened
 * once through the bouncr persistence unit for all tests. Each test stores a new user through
 * store, which commits in its own transaction. It then reads the user back through a separate
 * EntityManager and checks the fields, the lookup by lower-cased account and the JSON view. All
 * tests share one database, so each uses its own account name to keep lookups unambiguous.
 */
package net.solteria.bouncr.entity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UserPersistenceTest {
    private static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, so
        // rows committed through one EntityManager are still there for the next one. The map
        // overrides the unit's JDBC URL.
        emf = Persistence.createEntityManagerFactory("bouncr",
                Map.of("javax.persistence.jdbc.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1"));
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    /**
     * Begins a transaction, runs work and commits. An exception from work skips both the commit
     * and close().
     */
    private static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        work.accept(em);
        em.getTransaction().commit();
        em.close();
    }

    /** Stores a user with a group, an email profile value and a lock; returns its id. */
    private static Long store(String account, Consumer<User> more) {
        // Created outside the lambda so that its id, generated on insert, can be read once
        // inTransaction has committed.
        User user = new User();
        user.setAccount(account);
        inTransaction(em -> {
            Group group = new Group();
            group.setName("staff");
            // Group and email are persisted explicitly, while value and lock are only attached to
            // the user before persist.
            em.persist(group);
            UserProfileField email = new UserProfileField();
            email.setJsonName("email");
            em.persist(email);
            UserProfileValue value = new UserProfileValue();
            value.setUser(user);
            value.setUserProfileField(email);
            value.setValue(account + "@example.com");
            UserLock lock = new UserLock();
            lock.setUser(user);
            lock.setLockedAt(new Date(1000L));
            user.setGroups(List.of(group));
            user.setUserProfileValues(List.of(value));
            user.setUserLock(lock);
            // Runs before persist, so whatever the caller attaches to the user is in place when
            // the user is persisted.
            more.accept(user);
            em.persist(user);
        });
        return user.getId();
    }

    /**
     * Matches the stored accountLower, so callers pass the account already lower-cased.
     * getResultList gives an empty list when nothing matches.
     */
    private static List<User> findByAccountLower(EntityManager em, String accountLower) {
        return em.createQuery("SELECT u FROM User u WHERE u.accountLower = :account", User.class)
                .setParameter("account", accountLower)
                .getResultList();
    }

    @Test
    void storesAndLoadsUserWithItsRelations() {
        Long id = store("carol", user -> {
            PasswordCredential credential = new PasswordCredential();
            credential.setUser(user);
            credential.setPassword(new byte[] { 1, 2 });
            user.setPasswordCredential(credential);
            OtpKey otpKey = new OtpKey();
            otpKey.setUser(user);
            otpKey.setKey(new byte[] { 3 });
            user.setOtpKey(otpKey);
            OidcUser oidcUser = new OidcUser();
            oidcUser.setUser(user);
            oidcUser.setOidcSub("sub-1");
            user.setOidcUsers(List.of(oidcUser));
        });

        EntityManager em = emf.createEntityManager();
        // Loaded through an EntityManager other than the one that stored the user, so the
        // relations are read back after the commit.
        User user = em.find(User.class, id);
        assertEquals("carol", user.getAccount());
        assertEquals("staff", user.getGroups().get(0).getName());
        assertEquals("carol@example.com", user.getUserProfileValues().get(0).getValue());
        assertEquals(new Date(1000L), user.getUserLock().getLockedAt());
        assertArrayEquals(new byte[] { 1, 2 }, user.getPasswordCredential().getPassword());
        assertArrayEquals(new byte[] { 3 }, user.getOtpKey().getKey());
        assertEquals("sub-1", user.getOidcUsers().get(0).getOidcSub());
        em.close();
    }

    @Test
    void findsUserByAccountWhateverItsCaseAfterAccountChange() {
        Long id = store("DaVe", user -> { });
        EntityManager em = emf.createEntityManager();
        assertEquals(id, findByAccountLower(em, "dave").get(0).getId());
        em.close();

        // The account change on the managed user is written at commit. The test then expects
        // accountLower to follow: "Erin" is found as erin, and dave no longer matches.
        inTransaction(tx -> tx.find(User.class, id).setAccount("Erin"));

        em = emf.createEntityManager();
        assertEquals(id, findByAccountLower(em, "erin").get(0).getId());
        assertTrue(findByAccountLower(em, "dave").isEmpty());
        em.close();
    }

    @Test
    void jsonViewOfLoadedUser() throws Exception {
        Long id = store("frank", user -> {
            PasswordCredential credential = new PasswordCredential();
            credential.setUser(user);
            credential.setPassword(new byte[] { 1 });
            user.setPasswordCredential(credential);
        });
        ObjectMapper mapper = new ObjectMapper();
        EntityManager em = emf.createEntityManager();
        User user = em.find(User.class, id);

        // Right after find, the test expects the names below to be absent, groups and permissions
        // included, until they are touched or set further down.
        JsonNode json = mapper.valueToTree(user);
        assertEquals(id.longValue(), json.get("id").asLong());
        assertEquals("frank", json.get("account").asText());
        assertEquals(1000L, json.get("lock").get("lockedAt").asLong());
        assertEquals("frank@example.com", json.get("email").asText());
        for (String hidden : List.of("accountLower", "writeProtected", "passwordCredential", "otpKey",
                "oidcUsers", "userProfileValues", "userLock", "permissions", "groups")) {
            assertFalse(json.has(hidden), hidden);
        }

        // Calling size() loads the groups list, and the test then expects it to appear in the JSON
        // with the group's name.
        user.getGroups().size();
        // Set only in memory, never stored; the key appears once the list is non-empty.
        user.setPermissions(List.of("user:read"));
        json = mapper.valueToTree(user);
        assertEquals("staff", json.get("groups").get(0).get("name").asText());
        assertEquals("user:read", json.get("permissions").get(0).asText());

        // phone is never persisted and noPhone gets no value, to check that the field still
        // appears in the JSON, as null.
        UserProfileField phone = new UserProfileField();
        phone.setJsonName("phone");
        UserProfileValue noPhone = new UserProfileValue();
        noPhone.setUserProfileField(phone);
        UserProfileValue otherEmail = new UserProfileValue();
        otherEmail.setUserProfileField(user.getUserProfileValues().get(0).getUserProfileField());
        otherEmail.setValue("frank@example.org");
        user.setUserProfileValues(List.of(user.getUserProfileValues().get(0), noPhone, otherEmail));
        json = mapper.valueToTree(user);
        assertTrue(json.get("phone").isNull());
        assertEquals("frank@example.org", json.get("email").asText());
        em.close();
    }
}
