package server;

final class ProductHandler {
    ProductHandler(StubServer s) {
    }
}
