package text;

/** R8's outlined StringBuilder tail of generated toString methods. */
public final class StringBuilderUtils {
    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }
}
