package server;

final class CustomerHandler {
    CustomerHandler(StubServer s) {
    }
}
