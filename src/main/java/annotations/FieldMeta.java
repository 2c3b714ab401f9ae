package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class FieldMeta {

    /**
     * Marks a public field that DbModel stores as a column. The type text is appended right after
     * the column name, so it starts with a space; a positive maxLength makes SqlTypes format it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Exposed {
        String type() default " text";

        int maxLength() default 0;

        int point() default 0;

        String defValue() default "";
    }
}
