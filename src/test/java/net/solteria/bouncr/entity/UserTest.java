/*
 * Checks User behavior that needs no database: accountLower following setAccount, including null;
 * equality and hash code by id alone; and the text of toString with a group. The helper sets ids
 * directly, so here the ids are chosen by the test.
 */
package net.solteria.bouncr.entity;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UserTest {
    private static User user(Long id, String account) {
        User user = new User();
        user.setId(id);
        user.setAccount(account);
        return user;
    }

    @Test
    void setAccountKeepsAccountLowerInLocaleUs() {
        User user = user(null, "TITLE");
        assertEquals("title", user.getAccountLower());
        user.setAccount(null);
        assertNull(user.getAccountLower());
    }

    @Test
    void equalsAndHashCodeByIdAndToString() {
        assertEquals(user(1L, "alice"), user(1L, "bob"));
        assertEquals(user(1L, "alice").hashCode(), user(1L, "bob").hashCode());
        assertNotEquals(user(1L, "alice"), user(2L, "alice"));
        User noId = user(null, "alice");
        assertEquals(noId, noId);
        // Two users without an id are unequal even with the same account; only the same instance
        // equals itself.
        assertNotEquals(noId, user(null, "alice"));
        assertNotEquals(user(1L, "alice"), null);

        Group group = new Group();
        group.setName("staff");
        User user = user(7L, "alice");
        user.setGroups(List.of(group));
        String text = user.toString();
        assertTrue(text.contains("id=7") && text.contains("account='alice'") && text.contains("name='staff'"), text);
    }
}
