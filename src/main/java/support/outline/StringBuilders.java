package support.outline;

/**
 * Starts the StringBuilder that generated toString methods append to.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
