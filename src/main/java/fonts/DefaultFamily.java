/*
 * One shared instance stands for the default family, and the constructor is private.
 */
package fonts;

/** The platform's default family. */
public final class DefaultFamily implements FamilySpec {
    public static final DefaultFamily INSTANCE = new DefaultFamily();

    private DefaultFamily() {
    }
}
