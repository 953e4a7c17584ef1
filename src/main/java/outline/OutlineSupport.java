package outline;

/** String building shared by the generated toString methods (a compiler outline of StringBuilder calls). */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndGet(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
