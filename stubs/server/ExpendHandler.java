package server;

final class ExpendHandler {
    ExpendHandler(StubServer s) {
    }
}
