package backend;

import java.util.Map;

/**
 * Accounts: register, log in (email and password, or a social account), forgotten password, log
 * out; a disabled account can't log in. One account is bound to the device (mac_addr) of its first login; another device
 * is refused with same_device 0.
 */
final class AuthApi {

    static void install(StandInServer server) {
        Store store = server.store;
        server.route("POST", "api/auth/register", r -> {
            String email = r.param("email");
            String password = r.param("password");
            if (email == null || email.trim().isEmpty() || r.param("name") == null || password == null) {
                return Json.message(false, "The name, email and password are required.");
            }
            if (password.length() < 8) {
                return Json.message(false, "The password must be at least 8 characters.");
            }
            if (!password.equals(r.param("password_confirmation"))) {
                return Json.message(false, "The password confirmation does not match.");
            }
            synchronized (store) {
                if (store.userByEmail(email) != null) {
                    return Json.message(false, "The email has already been taken.");
                }
                Store.User user = new Store.User();
                user.id = store.nextId();
                user.name = r.param("name");
                user.email = email.trim();
                user.phone = r.param("mobile");
                user.gender = r.param("gender");
                user.password = password;
                user.macAddr = r.param("mac_addr");
                store.users.add(user);
                return signedIn(store, user, "Account created.");
            }
        });
        server.route("POST", "api/auth/login", r -> {
            Store.User user = store.userByEmail(String.valueOf(r.param("email")).trim());
            if (user == null || user.password == null || !user.password.equals(r.param("password"))) {
                return Json.message(false, "These credentials do not match our records.");
            }
            return onDevice(store, user, r.param("mac_addr"));
        });
        server.route("POST", "api/auth/social-login", r -> {
            String email = r.param("email");
            if (email == null || r.param("social_id") == null) {
                return Json.message(false, "The social account is required.");
            }
            Store.User user;
            synchronized (store) {
                user = store.userByEmail(email);
                if (user == null) {
                    user = new Store.User();
                    user.id = store.nextId();
                    user.email = email;
                    user.name = r.param("name");
                    store.users.add(user);
                }
                if (user.socialId == null) {
                    user.socialId = r.param("social_id");
                } else if (!user.socialId.equals(r.param("social_id"))) {
                    return Json.message(false, "These credentials do not match our records.");
                }
            }
            return onDevice(store, user, r.param("mac_addr"));
        });
        server.route("POST", "api/auth/forgot-pwd", r -> store.userByEmail(String.valueOf(r.param("email")).trim()) == null
                ? Json.message(false, "We can't find a user with that email address.")
                : Json.message(true, "We have emailed your password reset link."));
        server.route("POST", "api/auth/logout", r -> {
            String auth = r.headers.get("authorization");
            if (r.user != null) {
                store.tokens.remove(auth.substring(7).trim());
            }
            return Json.message(true, "Logged out.");
        });
    }

    /** Binds the account to the first device it logs in from and refuses any other. */
    private static Map<String, Object> onDevice(Store store, Store.User user, String macAddr) {
        synchronized (store) {
            if (store.disabledUsers.contains(user.id)) {
                return Json.message(false, "This account is disabled.");
            }
            if (user.macAddr == null) {
                user.macAddr = macAddr;
            } else if (!user.macAddr.equals(macAddr)) {
                Map<String, Object> answer = Json.message(false, "This account is used on another device.");
                answer.put("same_device", 0);
                return answer;
            }
        }
        return signedIn(store, user, "Logged in.");
    }

    private static Map<String, Object> signedIn(Store store, Store.User user, String message) {
        Map<String, Object> answer = Json.ok(user(user, store.newToken(user)));
        answer.put("message", message);
        answer.put("same_device", 1);
        return answer;
    }

    /** The user as UserData reads it. */
    static Map<String, Object> user(Store.User user, String token) {
        return Json.obj("id", user.id, "name", user.name, "username", user.username == null ? user.name : user.username, "email", user.email,
                "phone", user.phone, "university", user.university, "bio", user.bio,
                "profile_img", user.profileImg, "cover_img", user.coverImg, "user_type", user.userType,
                "status", 1, "email_verified", 1, "phone_verified", 1, "token", token);
    }

    private AuthApi() {
    }
}
