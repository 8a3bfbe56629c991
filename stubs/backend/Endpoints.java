package backend;

/** Installs every area's endpoints on the server. */
final class Endpoints {
    static void installAll(StandInServer server) {
        AuthApi.install(server);
        ProfileApi.install(server);
        NotifApi.install(server);
        GroupsApi.install(server);
        // Before any route api/courses/{course_id}/{lecture_id}, which would take api/courses/{id}/homeworks.
        HomeworkApi.install(server);
        CoursesApi.install(server);
        AdsApi.install(server);
        FeedApi.install(server);
        VideoApi.install(server);
        FavouritesApi.install(server);
    }

    private Endpoints() {
    }
}
