/*
 * Backs a family with the list it is given, stored as is rather than copied.
 */
package fonts;

import java.util.ArrayList;

/** A family made of the given fonts; a request picks among them by weight and style. */
public final class ListFamily implements FamilySpec {
    public final ArrayList<FontEntry> fonts;

    public ListFamily(ArrayList<FontEntry> fonts) {
        this.fonts = fonts;
    }
}
