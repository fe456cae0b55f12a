package server;

final class StoreHandler {
    StoreHandler(StubServer s) {
    }
}
