package backend;

/** Installs every area's endpoints on the server. */
final class Endpoints {
    static void installAll(StandInServer server) {
        AuthApi.install(server);
        HomeworkApi.install(server);
    }

    private Endpoints() {
    }
}
