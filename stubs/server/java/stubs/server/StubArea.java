package stubs.server;

/** One area of the stub backend: registers its routes and keeps its own in-memory state. */
public interface StubArea {
    void register(StubServer server);
}
