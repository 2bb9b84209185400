// Stand-in for the app's own backend (not available): news, videos, live courses and messages.
package apistub;

final class MediaApi {
    private MediaApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
        NewsApi.register(api);
    }
}
