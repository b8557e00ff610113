package text;

/** The last step of a data-class toString: the last field and the closing text. */
public final class TextOps {
    private TextOps() {
    }

    public static String appendAndFinish(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
