package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Custom ads and push tokens: the ads shown in the cards' strip, a click on one counted, and the
 * push (Firebase) token the app sends after login.
 */
final class AdsApi {

    static void install(StandInServer server) {
        Store store = server.store;
        server.route("GET", "api/ads", r -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            synchronized (store) {
                for (Store.Ad ad : store.ads) {
                    ads.add(Json.obj("id", String.valueOf(ad.id), "name", ad.name, "image", ad.image, "link", ad.link));
                }
            }
            return Json.ok(ads);
        });
        server.route("POST", "api/ads/clicks/manage", r -> {
            Store.User user = r.requireUser();
            synchronized (store) {
                Store.Ad ad = store.adById(r.intParam("ad_id", -1));
                if (ad == null) {
                    return Json.message(false, "No such ad.");
                }
                ad.clicks.add(user.id);
            }
            return Json.message(true, "Click counted.");
        });
        server.route("POST", "api/auth/save-token", r -> {
            Store.User user = r.requireUser();
            String token = r.param("firebase_token");
            if (token == null || token.trim().isEmpty()) {
                return Json.message(false, "The firebase token is required.");
            }
            store.pushTokens.put(user.id, token.trim());
            return Json.message(true, "Token saved.");
        });
    }

    private AdsApi() {
    }
}
