package checks;

public final class Checks {
    private Checks() {
    }
}
