package server;

final class PurchaseHandler {
    PurchaseHandler(StubServer s) {
    }
}
