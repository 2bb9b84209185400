// Stand-in for the app's own backend (not available): area D, orders, payment and wallet (orders, coupons, red packets, bank cards, addresses, points goods).
package apistub;

final class OrderApi {
    private OrderApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
    }
}
