package outline;

/** String building shared by the generated toString methods (a compiler outline of StringBuilder calls). */
public final class Outline {
    private Outline() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String build(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
