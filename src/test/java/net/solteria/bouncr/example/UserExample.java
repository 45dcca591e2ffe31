/*
 * Example program that builds a JPA factory on an in-memory H2 database. In one transaction it
 * persists a shared staff group, a shared email profile field and, for each argument, a user
 * linked to both, with an email value and a lock stamped with the current time. After the commit
 * it opens a second EntityManager, queries each user by its account lower-cased in Locale.US, and
 * prints the user's toString and Jackson JSON.
 */
package net.solteria.bouncr.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import net.solteria.bouncr.entity.Group;
import net.solteria.bouncr.entity.User;
import net.solteria.bouncr.entity.UserLock;
import net.solteria.bouncr.entity.UserProfileField;
import net.solteria.bouncr.entity.UserProfileValue;

/**
 * Stores a user for each account given, then finds each by its account lower-cased and prints it.
 */
public class UserExample {
    public static void main(String[] args) throws Exception {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("bouncr",
                Map.of("javax.persistence.jdbc.url", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1"));

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        Group group = new Group();
        group.setName("staff");
        em.persist(group);
        UserProfileField email = new UserProfileField();
        email.setJsonName("email");
        em.persist(email);
        // With no arguments, no users are stored and nothing is printed.
        for (String account : args) {
            User user = new User();
            user.setAccount(account);
            user.setGroups(List.of(group));
            UserProfileValue value = new UserProfileValue();
            value.setUser(user);
            value.setUserProfileField(email);
            // Lower-cased with Locale.US, the same way as the lookup below, so the address matches
            // the lower-cased account.
            value.setValue(account.toLowerCase(Locale.US) + "@example.com");
            user.setUserProfileValues(List.of(value));
            UserLock lock = new UserLock();
            lock.setUser(user);
            lock.setLockedAt(new Date());
            user.setUserLock(lock);
            em.persist(user);
        }
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        ObjectMapper mapper = new ObjectMapper();
        for (String account : args) {
            // getSingleResult throws when no user or more than one matches. Two arguments that
            // differ only in case, such as Ann and ANN, both match ann and stop the run here.
            User user = em.createQuery("SELECT u FROM User u WHERE u.accountLower = :account", User.class)
                    .setParameter("account", account.toLowerCase(Locale.US))
                    .getSingleResult();
            System.out.println(user);
            System.out.println(mapper.writeValueAsString(user));
        }
        em.close();
        emf.close();
    }
}
