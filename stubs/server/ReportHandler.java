package server;

final class ReportHandler {
    ReportHandler(StubServer s) {
    }
}
