package server;

final class SaleHandler {
    SaleHandler(StubServer s) {
    }
}
