// Stand-in for the app's own backend (not available): area F, publishing (sponsors' projects, articles, e-contracts).
package apistub;

final class PublishApi {
    private PublishApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
    }
}
