package server;

final class PrintHandler {
    PrintHandler(StubServer s) {
    }
}
