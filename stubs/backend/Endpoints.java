package backend;

/** Installs every area's endpoints on the server. */
final class Endpoints {
    static void installAll(StandInServer server) {
        AuthApi.install(server);
        ProfileApi.install(server);
        NotifApi.install(server);
        GroupsApi.install(server);
        CoursesApi.install(server);
        AdsApi.install(server);
    }

    private Endpoints() {
    }
}
