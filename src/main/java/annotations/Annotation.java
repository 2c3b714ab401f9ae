package annotations;

import java.util.HashMap;

/**
 * Attributes scanned from an annotation, by name; AnnotationScanner also keys one of these per
 * annotated field.
 */
public class Annotation extends HashMap<String, Object> {
}
