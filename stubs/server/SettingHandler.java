package server;

final class SettingHandler {
    SettingHandler(StubServer s) {
    }
}
