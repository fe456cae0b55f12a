package server;

final class SupplierHandler {
    SupplierHandler(StubServer s) {
    }
}
