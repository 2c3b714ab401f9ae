/*
 * An ArrayList subtype that adds no members of its own.
 */
package obj;

import java.util.ArrayList;

public class CArrayList<T> extends ArrayList<T> {
}
