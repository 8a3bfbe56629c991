package backend;

/** Installs every area's endpoints on the server. */
final class Endpoints {
    static void installAll(StandInServer server) {
        AuthApi.install(server);
        ProfileApi.install(server);
        NotifApi.install(server);
        GroupsApi.install(server);
        CoursesApi.install(server);
        FeedApi.install(server);
        VideoApi.install(server);
        FavouritesApi.install(server);
    }

    private Endpoints() {
    }
}
