package server;

final class StockHandler {
    StockHandler(StubServer s) {
    }
}
