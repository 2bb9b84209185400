// Stand-in for the app's own backend (not available): area C, film projects (list, detail, cast, progress, disclosure, companies, comments).
package apistub;

final class ProjectApi {
    private ProjectApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
    }
}
